/*
 * Drives SinglePhotoSelectorActivity end to end under Robolectric with a fake picture store, and
 * with real PNG files so that thumbnails decode. The tests cover the album list, opening and
 * closing the album fragment, picking through the choose bar up to its limit, handing the pick to
 * ShareActivity, an empty store and offline ads, plus PhotoLoader on its own. setUp empties the
 * static rows and AppConstants.album, because both outlive a single test.
 */
package research.visulizations.photocollage1000.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import research.visulizations.photocollage1000.R;
import research.visulizations.photocollage1000.data.extra.PhotoChooseBarView;

import unnamed.Album;
import unnamed.AlbumLoadListener;
import unnamed.AppConstants;
import unnamed.PhotoLoader;
import unnamed.PickerConfig;

@RunWith(RobolectricTestRunner.class)
public class SinglePhotoSelectorActivityTest {

    /** The device's picture store: the rows a test puts in rows, whatever the query asks. */
    public static class MediaProvider extends ContentProvider {

        /**
         * Static, so the provider instance Robolectric creates reads the rows the test wrote; each
         * row holds id, path and bucket name, in the order of the columns list below.
         */
        static final List<Object[]> rows = new ArrayList<Object[]>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                            String sortOrder) {
            // Maps each requested column to its place in a stored row, so any projection order
            // works; a column outside these three gives indexOf −1 and the array read throws.
            List<String> columns = Arrays.asList(MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            // Selection, arguments and sortOrder are ignored, so rows always come back in the
            // order they were added.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++)
                    values[i] = row[columns.indexOf(projection[i])];
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SinglePhotoSelectorActivity activity;

    @Before
    public void setUp() throws Exception {
        MediaProvider.rows.clear();
        AppConstants.album = null;
        // create("media") registers the provider under the authority of MediaStore's URIs, so the
        // activity's query lands here.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    /** Two albums: Camera with photos 11, 12 and 13, Screenshots with 21 and 22. */
    private void storePictures() throws Exception {
        // The ids are interleaved on purpose so both albums grow out of order; Album keeps
        // first-seen order, so 11 makes Camera album 0 and 21 makes Screenshots album 1, holding
        // 11, 12, 13 and 21, 22.
        long[] ids = {11, 21, 12, 13, 22};
        for (long id : ids) {
            File file = folder.newFile(id + ".png");
            // A real 4×3 PNG, so getThumbnail decodes an actual bitmap; the OK test checks those 4
            // and 3 on the bitmap handed over.
            ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file);
            MediaProvider.rows.add(new Object[]{id, file.getPath(), id < 20 ? "Camera" : "Screenshots"});
        }
    }

    private SinglePhotoSelectorActivity open() {
        activity = Robolectric.buildActivity(SinglePhotoSelectorActivity.class).setup().get();
        return activity;
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.tx_middle)).getText().toString();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tx_title)).getText().toString();
    }

    private PhotoChooseBarView bar() {
        return activity.findViewById(R.id.photoChooseBarView1);
    }

    private void tapAlbum(int position) {
        ListView list = activity.findViewById(R.id.listView1);
        // performItemClick needs a row view, so one is built through the adapter. Idling lets
        // anything the click posted to the main looper finish before the test checks the screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GridView grid() {
        // albumFragment is read straight from the activity, so it must stay a field this package
        // can see.
        return (GridView) activity.albumFragment.getView();
    }

    private void tapPhoto(int position) {
        GridView grid = grid();
        // Unlike tapAlbum, no idle follows: the tests expect the bar to change within the click
        // itself.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void listsOneRowPerAlbumWithItsNameAndCount() throws Exception {
        storePictures();
        open();

        ListView list = activity.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        // Two bucket names give two rows, and the counts 3 and 2 follow from splitting the ids at
        // 20.
        assertEquals(2, adapter.getCount());
        View camera = adapter.getView(0, null, list);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3", ((TextView) camera.findViewById(R.id.tv_count)).getText().toString());
        View shots = adapter.getView(1, null, list);
        assertEquals("Screenshots", ((TextView) shots.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) shots.findViewById(R.id.tv_count)).getText().toString());
        // The counter reads chosen/limit; 0/1 is the single-pick default before any tap.
        assertEquals("0/1", counter());
    }

    @Test
    public void aRowTapShowsTheAlbumAndALaterTapReusesTheFragment() throws Exception {
        storePictures();
        open();

        tapAlbum(0);
        assertSame(activity.albumFragment,
                activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(activity.albumFragment.isVisible());
        assertEquals(3, grid().getAdapter().getCount());
        assertEquals("Camera", title());

        Object first = activity.albumFragment;
        tapAlbum(1);
        // assertSame proves the second tap reuses the first fragment instead of adding another;
        // its grid then holds Screenshots' 2 photos.
        assertSame(first, activity.albumFragment);
        assertEquals(2, grid().getAdapter().getCount());
        assertEquals("Screenshots", title());
    }

    @Test
    public void aPhotoTapPicksUpToTheLimitAndABarTapUnpicks() throws Exception {
        storePictures();
        open();
        tapAlbum(0);

        tapPhoto(0);
        assertEquals(1, bar().getItemCount());
        assertEquals("1/1", counter());

        // The bar holds at most its max of 1, so a second tap leaves both the count and the
        // counter at 1.
        tapPhoto(1);
        assertEquals(1, bar().getItemCount());
        assertEquals("1/1", counter());

        // Tapping the bar's child 0 removes photo 0 and calls onSelectionChanged; the counter must
        // then read 0/1.
        bar().getChildAt(0).performClick();
        assertEquals(0, bar().getItemCount());
        assertEquals("0/1", counter());
    }

    @Test
    public void okHandsTheFirstChosenPhotoToTheShareScreenAndWithNoneStartsNothing() throws Exception {
        storePictures();
        open();
        activity.findViewById(R.id.btOK).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Album 1 is Screenshots, and given storePictures' order its photo 1 is id 22, so
        // imagePath must end in 22.png.
        tapAlbum(1);
        tapPhoto(1);
        activity.findViewById(R.id.btOK).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(AppConstants.imagePath.endsWith("22.png"));
        assertEquals(4, AppConstants.bitmap.getWidth());
        assertEquals(3, AppConstants.bitmap.getHeight());
        // Building ShareActivity from the started intent checks the hand-over: the new screen must
        // show the very bitmap that OK stored.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        ImageView image = share.findViewById(R.id.ivshareimage);
        assertSame(AppConstants.bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void setMaxCountResetsTheCounterAndRaisesTheBarsLimit() throws Exception {
        storePictures();
        open();
        tapAlbum(0);

        // Nothing is picked yet, so only the limit part of the counter changes.
        activity.setMaxCount(3);
        assertEquals("0/3", counter());
        for (int i = 0; i < 3; i++)
            tapPhoto(i);
        // This fourth tap, on photo 0 again, meets the limit of 3, so the count stays 3 instead of
        // reaching 4.
        tapPhoto(0);

        assertEquals(3, bar().getItemCount());
        assertEquals("3/3", counter());
    }

    @Test
    public void backWithNoAlbumOpenLeavesTheScreen() throws Exception {
        storePictures();
        open();

        activity.findViewById(R.id.btBack).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenAlbumThenLeaves() throws Exception {
        storePictures();
        open();
        tapAlbum(0);

        activity.findViewById(R.id.btBack).performClick();
        // As in tapAlbum, idling lets main-looper work from the click finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.albumFragment.isHidden());
        // The closed album's grid is emptied as well as hidden, and the title returns to Albums;
        // the screen stays open until a second back.
        assertEquals(0, grid().getAdapter().getCount());
        assertEquals("Albums", title());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoPicturesNoAlbumIsStoredAndTheToastShows() {
        // With no rows stored the loader hands null; the list gets no adapter at all, and the
        // toast must read exactly No picture!.
        open();

        assertNull(AppConstants.album);
        assertNull(((ListView) activity.findViewById(R.id.listView1)).getAdapter());
        assertEquals("No picture!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoLoaderStoresTheAlbumBeforeItsListenerRuns() throws Exception {
        storePictures();
        final List<Album> handed = new ArrayList<Album>();
        PhotoLoader loader = new PhotoLoader(RuntimeEnvironment.getApplication(), new PickerConfig());
        loader.setListener(new AlbumLoadListener() {
            @Override
            public void onAlbumLoaded(Album album) {
                assertSame(AppConstants.album, album);
                handed.add(album);
            }
        });

        // load queries on the test thread and stores AppConstants.album at once, but the listener
        // is only queued, so handed stays empty until the looper is idled.
        loader.load();
        Album album = AppConstants.album;
        assertEquals(2, album.size());
        assertEquals("Camera", album.getName(0));
        assertEquals(3, album.getPhotos(0).size());
        assertEquals("Screenshots", album.getName(1));
        assertTrue(handed.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, exactly one call has delivered that same album.
        assertEquals(Arrays.asList(album), handed);
    }

    @Test
    public void theAdContainerHidesOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the screen sees as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        open();

        assertEquals(View.GONE, activity.findViewById(R.id.linerdata).getVisibility());
    }
}
