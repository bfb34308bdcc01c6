/*
 * Lets the user pick one photo from the device's albums and opens the share screen with it. Photos
 * are loaded through PhotoLoader on very old platform versions and through the PhotoManager
 * singleton otherwise. Either load listener ignores its callback argument and shows
 * AppConstants.album as a list of groups. Tapping a group opens AlbumFragment in the container,
 * and onPhotoClick adds the tapped photo to PhotoChooseBarView. The OK button asks the bar to
 * confirm, and onImagesChosen stores the first photo's path and decoded bitmap in AppConstants
 * before starting ShareActivity.
 */
package research.visulizations.photocollage1000.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import research.visulizations.photocollage1000.R;
import research.visulizations.photocollage1000.data.extra.PhotoChooseBarView;

import unnamed.AlbumFragment;
import unnamed.AlbumLoadListener;
import unnamed.AnalyticsSession;
import unnamed.Album;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.PhotoGridAdapter;
import unnamed.PhotoLoader;
import unnamed.PhotoManager;
import unnamed.PickerConfig;
import unnamed.Photo;

public class SinglePhotoSelectorActivity extends BaseActivity implements
        AlbumFragment.AlbumListener, PhotoChooseBarView.OnChooseClickListener {

    TextView okButton;
    TextView titleText;
    TextView counterText;
    /**
     * Only setMaxCount pushes a new limit to the choose bar; until then the counter uses this
     * default of 1.
     */
    int maxCount = 1;
    int selectedCount = 1;
    /**
     * Format string from photo_selected; every counter update passes the chosen count and then
     * maxCount to it.
     */
    String selectedText;
    ListView photoList;
    PhotoChooseBarView photoChooseBar;
    RelativeLayout backButton;
    /**
     * Created on the first group tap and afterwards reused by showing and hiding it.
     */
    AlbumFragment albumFragment;
    FrameLayout container;
    PhotoGridAdapter adapter;
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_selector);
        initAds();
        initViews();
    }

    /**
     * Same network gate as the share screen: when offline, the ad container is hidden, but adView
     * stays set for the lifecycle calls.
     */
    private void initAds() {
        LinearLayout adLayout = findViewById(R.id.linerdata);
        adView = findViewById(R.id.adView);
        if (isNetworkAvailable()) {
            // Add Ads
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            adLayout.setVisibility(View.GONE);


        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Must run before setMaxCount or any selection callback, because those read counterText,
     * selectedText and photoChooseBar, which are assigned here.
     */
    private void initViews() {

        AnalyticsSession.start();

        photoList = findViewById(R.id.listView1);
        okButton = findViewById(R.id.btOK);

        selectedText = getResources().getString(
                R.string.photo_selected);
        counterText = findViewById(R.id.tx_middle);
        // Starts the counter at zero chosen out of maxCount; with the default limit, format
        // receives 0 and 1.
        counterText.setText(String
                .format(selectedText, 0, maxCount));

        container = findViewById(R.id.container);

        okButton.setOnClickListener(new OkClickListener());

        // Versions up to GINGERBREAD_MR1 (API 10) use PhotoLoader; newer ones call
        // PhotoManager.init before getInstance, and this code depends on that order.
        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion <= Build.VERSION_CODES.GINGERBREAD_MR1) {

            PhotoLoader loader = new PhotoLoader(getContext(), new PickerConfig());
            loader.setListener(new PhotoLoadListener());
            loader.load();
        } else {
            PhotoManager.init(this, new PickerConfig());
            PhotoManager manager = PhotoManager.getInstance();
            manager.setListener(new PhotoLoadFinishListener());
            manager.load();
        }
        titleText = findViewById(R.id.tx_title);
        backButton = findViewById(R.id.btBack);
        backButton.setOnClickListener(new BackClickListener());
        photoChooseBar = findViewById(R.id.photoChooseBarView1);
        photoChooseBar.setOnChooseClickListener(this);
        photoList.setOnItemClickListener(new PhotoItemClickListener());

    }

    /**
     * Shows the loaded album, calls PhotoManager.clear once the adapter has it, and then refreshes
     * the counter from the choose bar.
     */
    class PhotoLoadFinishListener implements AlbumLoadListener {
        @Override
        public void onAlbumLoaded(Album album) {

            showPhotos(AppConstants.album);
            PhotoManager.clear();
            onSelectionChanged();
        }
    }

    /**
     * Counterpart for the legacy loader path, without the PhotoManager cleanup.
     */
    class PhotoLoadListener implements AlbumLoadListener {

        @Override
        public void onAlbumLoaded(Album album) {

            showPhotos(AppConstants.album);
            onSelectionChanged();
        }

    }

    /**
     * A null album shows a toast and leaves the list without an adapter; otherwise each load
     * builds a new adapter that replaces any previous one.
     */
    private void showPhotos(Album album) {

        if (album != null) {
            adapter = new PhotoGridAdapter(this);

            if (photoList != null)
                adapter.setListView(photoList);

            adapter.setAlbum(album);
            photoList.setAdapter(adapter);
        } else
            Toast.makeText(this, "No picture!", Toast.LENGTH_SHORT).show();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onStart() {

        AnalyticsSession.start();
        super.onStart();
    }

    @Override
    public void onStop() {

        AnalyticsSession.stop();
        super.onStop();
    }

    /**
     * Back steps out one level at a time. With no fragment yet, it defers to default back
     * handling. With the list visible and the fragment hidden, it finishes. With the fragment
     * shown, it resets and hides the fragment and restores the album title. Exceptions are
     * printed, not thrown, so a failing transaction does not crash the click.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                if (albumFragment == null) {

                    onBackPressed();
                } else {
                    if (photoList.getVisibility() == View.VISIBLE
                            && albumFragment.isHidden()) {
                        SinglePhotoSelectorActivity.this.finish();
                    } else {
                        if (!albumFragment.isHidden()) {
                            titleText.setText(getResources().getString(
                                    R.string.lib_album));
                            FragmentTransaction t = getSupportFragmentManager()
                                    .beginTransaction();
                            albumFragment.reset();
                            albumFragment.setContext(SinglePhotoSelectorActivity.this);
                            t.hide(albumFragment);
                            // commitAllowingStateLoss lets the hide go through even after state
                            // has been saved; the change is then lost if the activity is restored.
                            t.commitAllowingStateLoss();
                            photoList.setVisibility(View.VISIBLE);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    /**
     * Keeps the counter text, the choose bar limit and the field in step; call it only after
     * initViews. With max 3 the counter is formatted with 0 and 3.
     */
    public void setMaxCount(int max) {

        counterText.setText(String.format(selectedText, 0, max));
        photoChooseBar.setMax(max);
        maxCount = max;
    }

    class OkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            photoChooseBar.confirm();
        }
    }



    /**
     * Returning true lets the options menu show, even though no items are inflated into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }




    /**
     * Each tap appends to the choose bar and recomputes the counter from the bar's item count; a
     * first tap with the default limit formats 1 and 1.
     */
    @Override
    public void onPhotoClick(Photo photo, View thumb) {
        photoChooseBar.addPhoto(photo);
        counterText.setText(String.format(selectedText,
                photoChooseBar.getItemCount(), maxCount));

    }



    /**
     * An empty list does nothing, and otherwise only the first photo is used even if more were
     * chosen. decodeFile returns null for an unreadable file, in which case ShareActivity shows no
     * preview but still shares the stored path.
     */
    @Override
    public void onImagesChosen(List<Uri> phoUris, List<Photo> photos) {
        if (photos.isEmpty())
            return;
        AppConstants.imagePath = photos.get(0).getPath();
        AppConstants.bitmap = BitmapFactory.decodeFile(AppConstants.imagePath);
        startActivity(new Intent(this, ShareActivity.class));

    }

    /**
     * The URI-only variant does nothing; sharing starts only from the overload that carries Photo
     * objects.
     */
    @Override
    public void onImagesChosen(List<Uri> phoUris) {


    }

    /**
     * Each adapter item is the photo list of one group, hence the unchecked cast. The first tap
     * adds a new fragment to the container. Later taps reset the existing fragment, load the new
     * list with the true flag and show it again.
     */
    class PhotoItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                long id) {

            @SuppressWarnings("unchecked")
            List<Photo> singleContent = (List<Photo>) adapter.getItem(position);

            if (albumFragment == null) {

                albumFragment = new AlbumFragment();

                albumFragment.setContext(SinglePhotoSelectorActivity.this);
                albumFragment.setAlbumListener(SinglePhotoSelectorActivity.this);
                albumFragment.setPhotos(singleContent, false);

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, albumFragment)
                        .commitAllowingStateLoss();
            } else {
                albumFragment.reset();
                albumFragment.setContext(SinglePhotoSelectorActivity.this);
                albumFragment.setPhotos(singleContent, true);

                FragmentTransaction t = getSupportFragmentManager()
                        .beginTransaction();
                t.show(albumFragment);
                t.commitAllowingStateLoss();
            }
            // Because the list is made visible here, the back handler's finish case turns only on
            // whether the fragment is hidden.
            titleText.setText(adapter.getAlbumName(position));
            photoList.setVisibility(View.VISIBLE);
        }

    }
    public void setSelectedCount(int count){
        this.selectedCount = count;
    }

    /**
     * Both load listeners call this as well, so the counter is correct as soon as the album first
     * appears.
     */
    @Override
    public void onSelectionChanged() {
        counterText.setText(String.format(selectedText,
                photoChooseBar.getItemCount(), maxCount));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
