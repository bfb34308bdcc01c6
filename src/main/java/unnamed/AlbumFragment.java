/*
 * Keeps its own copy of the photo list, which the grid adapter reads on every redraw, so callers
 * change what is shown through setPhotos and reset without touching the view. setContext must run
 * before the grid draws its first cell, since getView inflates through that context and not the
 * fragment's own. setAlbumListener must run before a cell is tapped. onCreateView builds a fresh
 * GridView bound to the one adapter, so photos set before the view exists appear once it is
 * created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import research.visulizations.photocollage1000.R;

/**
 * Shows one album's photos in a grid and tells its listener which photo was tapped.
 */
public class AlbumFragment extends Fragment {

    public interface AlbumListener {

        void onPhotoClick(Photo photo, View thumb);
    }

    private Context context;
    private AlbumListener albumListener;
    private final List<Photo> photos = new ArrayList<Photo>();

    private final BaseAdapter gridAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is a recycled cell when the grid has one, so only a null view inflates a
            // new thumbnail; the image is set every time because a recycled cell still shows its
            // old photo.
            ImageView thumb = (ImageView) convertView;
            if (thumb == null)
                thumb = (ImageView) LayoutInflater.from(context)
                        .inflate(R.layout.item_photo, parent, false);
            // getThumbnail decodes the file on each call, here on the UI thread, and a null result
            // leaves the cell blank.
            thumb.setImageBitmap(photos.get(position).getThumbnail());
            return thumb;
        }
    };

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAlbumListener(AlbumListener albumListener) {
        this.albumListener = albumListener;
    }

    /**
     * Replaces the photos; refresh redraws a grid that is already shown.
     */
    public void setPhotos(List<Photo> photos, boolean refresh) {
        this.photos.clear();
        this.photos.addAll(photos);
        if (refresh)
            gridAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the grid.
     */
    public void reset() {
        photos.clear();
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_album, container, false);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                albumListener.onPhotoClick(photos.get(position), view);
            }
        });
        return grid;
    }
}
