/*
 * Drives ShareActivity under Robolectric with AppConstants filled in as the selector's OK would
 * fill them, and checks what each control starts. It covers the targeted sends to four apps, the
 * system chooser, back and home, the rate dialog keyed on "SetRateUs", and the ad container online
 * and offline. No real app or network is reached: started intents are read from the shadow queue,
 * and installed packages are faked through the shadow package manager.
 */
package research.visulizations.photocollage1000.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import research.visulizations.photocollage1000.R;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * Must match the screen's toast text exactly, since the check is assertEquals.
     */
    private static final String NOT_INSTALLED = "Sorry You have No Application Installed";

    /**
     * buttons and packages are parallel: buttons[i] must send to packages[i], so their order has
     * to stay in step.
     */
    private final int[] buttons = {R.id.sharewhatsapp, R.id.share_facebook, R.id.share_instagram,
            R.id.share_twitter};
    private final String[] packages = {"com.whatsapp", "com.facebook.katana",
            "com.instagram.android", "com.twitter.android"};

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppConstants.bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // The cache file is never written; the tests only compare its path with the stream the
        // share intent carries.
        AppConstants.imagePath = new File(context.getCacheDir(), "collage.jpg").getPath();
    }

    private ShareActivity open() {
        return Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    /** Opens the screen with the rate dialog already answered, so it doesn't show. */
    private ShareActivity openRated() {
        // commit rather than apply, so the flag is stored before setup creates the activity.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("SetRateUs", true).commit();
        return open();
    }

    @Test
    public void showsTheSavedBitmap() {
        ImageView image = openRated().findViewById(R.id.ivshareimage);

        // assertSame: the view must show the very bitmap object from AppConstants, not a copy or a
        // rescaled one.
        assertSame(AppConstants.bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void eachTargetedShareSendsTheImageToItsInstalledApp() {
        // Installing all four first means no button can take the not-installed branch in this
        // test.
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        ShareActivity activity = openRated();

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Reading the queue after each click pairs each button with the intent that click
            // started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Facebook, Instagram and Twitter go through a chooser limited to their package.
            Intent send = i == 0 ? started : (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(i == 0 ? Intent.ACTION_SEND : Intent.ACTION_CHOOSER, started.getAction());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("image/jpeg", send.getType());
            // A file URI with its scheme, so the receiving app can open the stream.
            assertEquals(Uri.fromFile(new File(AppConstants.imagePath)),
                    send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void aShareToAMissingAppShowsTheToastInstead() {
        ShareActivity activity = openRated();

        // Nothing is installed in this test, so every button must take the toast branch; resetting
        // ShadowToast before each click makes the checked toast the one that click raised.
        for (int button : buttons) {
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(NOT_INSTALLED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOpensTheSystemChooserWithTheImage() {
        ShareActivity activity = openRated();

        activity.findViewById(R.id.btShare).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A null package leaves the choice of app to the user, unlike the four targeted buttons.
        assertNull(send.getPackage());
        assertEquals(Uri.fromFile(new File(AppConstants.imagePath)),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backFinishesAndHomeReturnsToMainClearingTheTop() {
        ShareActivity back = openRated();
        back.findViewById(R.id.btBack).performClick();
        assertTrue(back.isFinishing());

        ShareActivity home = openRated();
        home.findViewById(R.id.btHome).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP brings an existing MainActivity forward and finishes the screens above it,
        // rather than stacking a second copy on top.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateDialogShowsUntilTheUserRates() {
        // open, not openRated: the flag is unset in a fresh test, so the dialog must show on
        // create.
        ShareActivity first = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's queued work and the dialog's dismissal finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SetRateUs", false));
        Intent store = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(),
                store.getData().toString());

        // reset clears the record of shown dialogs, so a null below means the second screen showed
        // none, rather than reporting the first screen's dialog.
        ShadowAlertDialog.reset();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterOnlyDismissesTheRateDialog() {
        ShareActivity activity = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Later writes nothing, so the flag stays at its default false and the dialog would show
        // again on the next open.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("SetRateUs", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adContainerShowsOnlineAndHidesOffline() {
        // By default Robolectric reports a connected network, so a fresh screen shows the
        // container.
        assertEquals(View.VISIBLE, openRated().findViewById(R.id.linerdata).getVisibility());

        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the screen see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<ShareActivity> offline =
                Robolectric.buildActivity(ShareActivity.class).setup();
        assertEquals(View.GONE, offline.get().findViewById(R.id.linerdata).getVisibility());
        // Pause, resume and destroy reach the ad view of a screen whose ad never loaded.
        offline.pause().resume().pause().stop().destroy();
        // Reaching this line means the lifecycle calls above didn't throw; the ad view must still
        // be found after destroy.
        assertNotNull(offline.get().findViewById(R.id.adView));
    }
}
