/*
 * Runs one MediaStore query on the calling thread and feeds each row into Album.add under its
 * bucket name, so albums and their photos follow PickerConfig's sort order. load publishes the
 * result to AppConstants right away and queues the listener call on the main looper; setListener
 * must have run before that queued call executes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Reads the images of the device's MediaStore and groups them into albums by their folder's name.
 */
public class PhotoLoader {

    /**
     * The order here fixes the indexes that query reads: 0 is the id, 1 the file path, 2 the
     * bucket name.
     */
    private static final String[] COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    private final Context context;
    private final PickerConfig config;
    private AlbumLoadListener listener;

    public PhotoLoader(Context context, PickerConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setListener(AlbumLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the albums in AppConstants.album at once, null when the store holds no picture, then
     * hands the same value to the listener from the main thread's queue, so the caller has finished
     * setting up its screen when the listener runs.
     */
    public void load() {
        final Album album = query();
        AppConstants.album = album;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAlbumLoaded(album);
            }
        });
    }

    private Album query() {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, null, null, config.sortOrder);
        // A null cursor and a store with no rows both end as null, so neither AppConstants nor the
        // listener can tell them apart.
        if (cursor == null)
            return null;
        Album album = new Album();
        try {
            while (cursor.moveToNext()) {
                album.add(cursor.getString(2), new Photo(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return album.size() == 0 ? null : album;
    }
}
