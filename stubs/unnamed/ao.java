package unnamed;

/**
 * Stand-in for the ad service's request, which is not rebuilt here. Its builder ao.a makes one
 * with a(); the request carries nothing.
 */
public class ao {

    public static class a {

        public ao a() {
            return new ao();
        }
    }
}
