/*
 * Keeps the chosen Photo objects in step with this layout's child thumbnails, so that photo n is
 * shown by child n as long as only addPhoto adds children. That pairing is what lets a tap find
 * its photo by the child's index. addPhoto grows both up to max, a thumbnail tap shrinks both and
 * calls onSelectionChanged, and confirm reports the whole pick. A listener must be set before a
 * thumbnail is tapped or confirm runs, since both call it directly.
 */
package research.visulizations.photocollage1000.data.extra;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import research.visulizations.photocollage1000.R;

import unnamed.Photo;

/**
 * The bar of chosen photos. It holds at most max of them, one thumbnail each; tapping a thumbnail
 * takes that photo out again.
 */
public class PhotoChooseBarView extends LinearLayout {

    /**
     * Only onSelectionChanged and the two-list onImagesChosen are called by this view; the
     * URI-only variant is never called from here.
     */
    public interface OnChooseClickListener {

        void onImagesChosen(List<Uri> photoUris, List<Photo> photos);

        void onImagesChosen(List<Uri> photoUris);

        void onSelectionChanged();
    }

    private final List<Photo> photos = new ArrayList<Photo>();
    /**
     * A single pick until setMax, as on the selector screen.
     */
    private int max = 1;
    private OnChooseClickListener listener;

    public PhotoChooseBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChooseClickListener(OnChooseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Lowering max below the count already held removes nothing; it only blocks later adds.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Adds the photo while fewer than max are held; past that nothing is added.
     */
    public void addPhoto(Photo photo) {
        // With max 1 and one photo held, 1 >= 1 returns at once, and no listener is told.
        if (photos.size() >= max)
            return;
        photos.add(photo);
        ImageView thumb = (ImageView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_photo, this, false);
        thumb.setImageBitmap(photo.getThumbnail());
        thumb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time rather than when the thumbnail is added,
                // because an earlier removal shifts later children down.
                int index = indexOfChild(v);
                photos.remove(index);
                removeViewAt(index);
                listener.onSelectionChanged();
            }
        });
        addView(thumb);
    }

    public int getItemCount() {
        return photos.size();
    }

    /**
     * Hands the chosen photos, and their URIs in the same order, to the listener.
     */
    public void confirm() {
        // With nothing chosen the listener still gets two empty lists.
        List<Uri> uris = new ArrayList<Uri>();
        for (Photo photo : photos)
            uris.add(photo.getUri());
        // The copy keeps later taps on the bar from changing the list the listener received.
        listener.onImagesChosen(uris, new ArrayList<Photo>(photos));
    }
}
