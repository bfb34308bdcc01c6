package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which is not rebuilt here. Its Builder makes one with
 * build(); the request carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
