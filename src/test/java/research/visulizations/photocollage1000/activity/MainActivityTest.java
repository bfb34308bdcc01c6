/*
 * Checks the launcher under Robolectric: after setup runs create, start and resume, a click on
 * btStart must leave a started intent aimed at SinglePhotoSelectorActivity.
 */
package research.visulizations.photocollage1000.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import research.visulizations.photocollage1000.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startControlOpensThePhotoSelector() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btStart).performClick();

        // getNextStartedActivity takes the queued intent without launching it, so no code of the
        // selector runs here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinglePhotoSelectorActivity.class.getName(),
                started.getComponent().getClassName());
    }
}
