package unnamed;

import android.provider.MediaStore;

/**
 * Settings of the photo loaders.
 */
public class PickerConfig {

    /**
     * Order of the pictures read from the store, and so of the albums: newest first.
     */
    public String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
}
