/*
 * Holds a MediaStore row's id and file path, both fixed at construction; getUri rebuilds the
 * content URI from the id and getThumbnail rereads the file on every call, so nothing is cached.
 */
package unnamed;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One picture of the device's store: its row id there and the path of its file.
 */
public class Photo {

    /**
     * Thumbnails are decoded to about this many pixels on their shorter side.
     */
    private static final int THUMB_SIZE = 160;

    private final long id;
    private final String path;

    public Photo(long id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * Decodes the file scaled down by a whole factor, so that a large picture is never read whole
     * for a small cell. Null when the file can't be decoded.
     */
    public Bitmap getThumbnail() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example: 4000×3000 gives 3000 / 160 = 18, which the decoder lowers to the power of two
        // 16, so about 250×187 pixels are read. A file that yields no positive size keeps the
        // factor at 1 through the max.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / THUMB_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
