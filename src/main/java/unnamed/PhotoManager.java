/*
 * Holds one PhotoLoader in a static field: getInstance returns null before init and after clear,
 * and each init builds a new loader, so a listener set on the old one is lost.
 */
package unnamed;

import android.content.Context;

/**
 * The one photo loader of screens on SDK 11 and later: init makes it, getInstance hands it out
 * and clear drops it, with the context it holds, once the screen has its albums.
 */
public class PhotoManager {

    private static PhotoManager instance;

    private final PhotoLoader loader;

    private PhotoManager(Context context, PickerConfig config) {
        loader = new PhotoLoader(context, config);
    }

    public static void init(Context context, PickerConfig config) {
        instance = new PhotoManager(context, config);
    }

    public static PhotoManager getInstance() {
        return instance;
    }

    /**
     * A listener call already queued by load still runs after clear.
     */
    public static void clear() {
        instance = null;
    }

    public void setListener(AlbumLoadListener listener) {
        loader.setListener(listener);
    }

    /**
     * Same contract as PhotoLoader.load.
     */
    public void load() {
        loader.load();
    }
}
