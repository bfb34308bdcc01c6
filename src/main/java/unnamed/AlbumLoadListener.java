/*
 * The one callback through which PhotoLoader.load delivers its album, possibly null.
 */
package unnamed;

/**
 * Told on the main thread when the loaders have read the device's albums. AppConstants.album
 * already holds the same value when this runs; it is null when no picture was found.
 */
public interface AlbumLoadListener {

    void onAlbumLoaded(Album album);
}
