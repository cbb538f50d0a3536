/*
 * Drives MainActivity under Robolectric the way a user would: it launches the activity from the
 * package's launch intent, taps region rows, taps the smile image and presses dialog buttons.
 * After each action the main looper is idled, so that clicks, dialog callbacks and activity starts
 * have run before the assertions read state. The unlocked-region count is read back from shared
 * preferences through MyUtils. The last test destroys the activity and launches it again to check
 * that this count is kept. The InterstitialAd used here becomes loaded as soon as loadAd runs and
 * unloaded once show() runs, so isLoaded tells whether the ad was shown.
 */
package elrobex.pl.exploreanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import elrobex.pl.exploreanimalsounds.selected_region.SelectedRegionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Starts the activity that the manifest names as the launcher, as a user's tap on its icon does.
     */
    private ActivityController<MainActivity> launch()
    {
        // The assertion below fails if the manifest's launcher entry names any class other than
        // MainActivity. setup() takes the activity through create, start, resume and visible.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Taps the region row at position and returns the activity that the tap started, or null.
     */
    private Intent tapRegion(MainActivity activity, int position)
    {
        shadowOf(activity.activityMainListView).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null when the tap started nothing, which is how the tests detect a locked
        // region.
        return shadowOf(activity).getNextStartedActivity();
    }

    private AlertDialog tapSmile(MainActivity activity)
    {
        activity.activityMainthanx.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails if the latest dialog is of another kind. The dialog is null if the tap
        // showed none.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button)
    {
        // Idling after the click runs the button's handler and anything it posts, so the saved
        // count is up to date when the caller reads it.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int savedUnlocked(Context context)
    {
        // The default of -1 tells "nothing saved" apart from any real count.
        return MyUtils.getObjectFromSharedPrefs(MyUtils.UNLOCKED, context, Integer.class, -1);
    }

    @Test
    public void startShowsTitleRegionsSmileAndAsksForAnAd()
    {
        MainActivity activity = launch().get();

        assertEquals(activity.getString(R.string.main_title), activity.textView.getText().toString());
        String[] regions = {"Asia", "Africa", "Europe", "North America", "South America"};
        // getChildCount counts only the rows that the list has laid out, so this check relies on
        // all five rows fitting in the window.
        assertEquals(regions.length, activity.activityMainListView.getChildCount());
        for (int p = 0; p < regions.length; p++)
        {
            assertEquals(regions[p], ((TextView) activity.activityMainListView.getChildAt(p)).getText().toString());
        }
        assertEquals(View.VISIBLE, activity.activityMainthanx.getVisibility());
        assertNotNull(activity.activityMainthanx.getDrawable());
        assertEquals(activity.getString(R.string.full_screen_add), activity.mInterstitialAd.getAdUnitId());
        // The ad is already loaded at start because loadAd marks it loaded at once.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void tappingAsiaOpensItsRegion()
    {
        // Asia at position 0 opens on a fresh start, while position 1 is still locked, as the next
        // test shows.
        Intent started = tapRegion(launch().get(), 0);

        assertEquals(SelectedRegionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Asia", started.getStringExtra(MyUtils.SELECTED_REGION));
        assertEquals(MyUtils.Regions.ASIA, started.getIntExtra(MyUtils.SELECTED_REGION_ID, 0));
    }

    @Test
    public void tappingALockedRegionSpinsTheSmileAndShowsAToast()
    {
        MainActivity activity = launch().get();

        // This runs only two queued tasks instead of idling, so later posted work has not run yet
        // when the animation and toast are checked.
        shadowOf(activity.activityMainListView).performItemClick(1);
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();

        // A null result proves that the locked row started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2000, activity.activityMainthanx.getAnimation().getDuration());
        ArrayList<View> found = new ArrayList<>();
        // The toast is not in the activity's view tree, so it is searched for by its text across
        // every window root. Exactly one match means one toast is showing.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews())
        {
            root.findViewsWithText(found, "You need to unlock regions - click on smile", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, found.size());
        // Lets the toast run out, so that no later test finds it in SuperToast's static queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachDialogButtonUnlocksTheNextRegionAndTheCountIsKept()
    {
        // The controller is kept so the activity can later be taken through pause, stop and
        // destroy.
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        AlertDialog dialog = tapSmile(activity);
        assertTrue(dialog.isShowing());
        // The positive button raises the count to 1 and shows the loaded ad. After that, Africa at
        // position 1 opens.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, savedUnlocked(activity));
        assertFalse("the loaded ad was shown", activity.mInterstitialAd.isLoaded());
        assertEquals("Africa", tapRegion(activity, 1).getStringExtra(MyUtils.SELECTED_REGION));

        dialog = tapSmile(activity);
        // The negative button also unlocks a region, so each button adds one to the count and
        // closes the dialog.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, savedUnlocked(activity));
        assertFalse(dialog.isShowing());

        // A fresh launch after destroy finds the saved count of 2. Europe at position 2 then opens
        // while position 3 starts nothing, so the count lives in preferences, not in the first
        // activity.
        controller.pause().stop().destroy();
        MainActivity restarted = launch().get();
        assertEquals("Europe", tapRegion(restarted, 2).getStringExtra(MyUtils.SELECTED_REGION));
        assertNull("North America stays locked", tapRegion(restarted, 3));
    }
}
