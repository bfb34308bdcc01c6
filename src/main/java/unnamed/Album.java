/*
 * Keeps names and photos as parallel lists, index i of both being one album; add is their only
 * writer and grows both together, so they always have the same length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's albums, in the order their first picture was read, each a name and its photos in
 * the order they were read.
 */
public class Album {

    private final List<String> names = new ArrayList<String>();
    private final List<List<Photo>> photos = new ArrayList<List<Photo>>();

    /**
     * Adds the photo to the album of that name, which is opened at the end the first time.
     */
    public void add(String name, Photo photo) {
        // indexOf scans the names with equals, so an add is linear in the album count; a null name
        // still forms an album of its own.
        int index = names.indexOf(name);
        if (index < 0) {
            index = names.size();
            names.add(name);
            photos.add(new ArrayList<Photo>());
        }
        photos.get(index).add(photo);
    }

    public int size() {
        return names.size();
    }

    public String getName(int position) {
        return names.get(position);
    }

    public List<Photo> getPhotos(int position) {
        return photos.get(position);
    }
}
