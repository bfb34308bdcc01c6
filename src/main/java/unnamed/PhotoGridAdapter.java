/*
 * Turns an Album into list rows: row i shows album i's name, its photo count and its first photo's
 * thumbnail, and getItem hands out that album's photo list. setAlbum replaces the album and
 * redraws. With no album set, getCount reports 0, so the list asks for no row or item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import research.visulizations.photocollage1000.R;

/**
 * The album list: one row an album, with its name, its photo count and its first photo. Each item
 * is that album's list of photos.
 */
public class PhotoGridAdapter extends BaseAdapter {

    private final Context context;
    private ListView listView;
    private Album album;

    public PhotoGridAdapter(Context context) {
        this.context = context;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setAlbum(Album album) {
        this.album = album;
        notifyDataSetChanged();
    }

    public String getAlbumName(int position) {
        return album.getName(position);
    }

    @Override
    public int getCount() {
        return album == null ? 0 : album.size();
    }

    @Override
    public Object getItem(int position) {
        return album.getPhotos(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows an earlier album's values, so all three fields are rewritten
        // each time. get(0) can't fail, because Album only opens an album while adding a photo to
        // it. The thumbnail is decoded from the file on every draw.
        View row = convertView;
        if (row == null)
            row = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(album.getName(position));
        ((TextView) row.findViewById(R.id.tv_count)).setText(
                String.valueOf(album.getPhotos(position).size()));
        ((ImageView) row.findViewById(R.id.iv_thumb)).setImageBitmap(
                album.getPhotos(position).get(0).getThumbnail());
        return row;
    }
}
