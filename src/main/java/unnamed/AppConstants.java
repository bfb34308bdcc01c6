package unnamed;

import android.graphics.Bitmap;

/**
 * Values handed between screens. The screen that saves a collage sets imagePath and bitmap before
 * it starts ShareActivity; the photo loaders store the device's albums in album before they call
 * their listener.
 */
public class AppConstants {

    public static String imagePath;
    public static Bitmap bitmap;
    public static Album album;
}
