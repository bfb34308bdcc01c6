/*
 * Plain public static fields with no locking: any reader sees the last value stored, or null
 * before the first write.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Values handed between screens. The photo selector's OK sets imagePath and bitmap from the first
 * chosen photo before it starts ShareActivity; the photo loaders store the device's albums in album
 * before they call their listener.
 */
public class AppConstants {

    public static String imagePath;
    public static Bitmap bitmap;
    public static Album album;
}
