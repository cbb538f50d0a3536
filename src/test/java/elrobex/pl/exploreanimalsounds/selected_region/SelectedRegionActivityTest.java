/*
 * Opens the region screen with the exact intent MainActivity builds when Asia is tapped, then
 * waits for its loader to add one row per animal to linearLayout. Each wait sleeps in real time
 * and then idles the main looper, because the loader and Picasso work off the main thread and post
 * their results back to it. recordPlayers and waitForPicture are shared with AnimalAdapterTest.
 * The last test calls AnimalsLoader.loadInBackground directly to check each region's list of
 * animals.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;

import elrobex.pl.exploreanimalsounds.MainActivity;
import elrobex.pl.exploreanimalsounds.MyUtils;
import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;
import elrobex.pl.exploreanimalsounds.objects.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectedRegionActivityTest
{
    /**
     * Taps Asia in MainActivity and starts the region screen with the intent that the tap made.
     */
    private ActivityController<SelectedRegionActivity> openAsia()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((ListView) main.findViewById(R.id.activity_main_listView)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Starting from the intent that the tap made keeps the extras' names and values the same
        // as those MainActivity sends.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SelectedRegionActivity.class, intent).setup();
    }

    private void waitFor(int rows, SelectedRegionActivity activity) throws InterruptedException
    {
        // This waits at most 500 rounds of 10 ms, about five seconds. It stops only when the row
        // count is reached and no loader is still running, so a late loader cannot add rows after
        // the check. If time runs out, the assertion reports the count it saw.
        for (int i = 0; i < 500 && (activity.linearLayout.getChildCount() < rows
                || activity.getSupportLoaderManager().hasRunningLoaders()); i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, activity.linearLayout.getChildCount());
    }

    private ImageButton button(SelectedRegionActivity activity, int row)
    {
        return activity.linearLayout.getChildAt(row).findViewById(R.id.activity_selected_item_imageButton1);
    }

    /**
     * Records each MediaPlayer that the app creates; each one plays for 100 ms.
     */
    static List<ShadowMediaPlayer> recordPlayers()
    {
        // MediaInfo(100, 0) gives each sound a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Players are added in creation order, so index 0 is the first sound played.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /**
     * Gives Picasso's background load time to set the button's picture.
     */
    static void waitForPicture(ImageButton button) throws InterruptedException
    {
        // This waits at most 500 rounds of 5 ms sleep plus 50 ms of looper time. It asserts
        // nothing itself, so each caller checks the drawable.
        for (int i = 0; i < 500 && button.getDrawable() == null; i++)
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aRegionShowsItsNameAndOnePictureForEachOfItsAnimals() throws InterruptedException
    {
        ActivityController<SelectedRegionActivity> controller = openAsia();
        waitFor(10, controller.get());
        // Turning the screen keeps one row per animal.
        SelectedRegionActivity activity = controller.recreate().get();
        waitFor(10, activity);

        assertEquals("Asia", activity.getSupportActionBar().getTitle());
        // This waits on the last row only, and the loop below then asserts a picture on every row.
        waitForPicture(button(activity, 9));
        for (int row = 0; row < 10; row++)
        {
            assertNotNull("picture of row " + row, button(activity, row).getDrawable());
        }
    }

    @Test
    public void tappingAnAnimalSpinsItAndPlaysItsOwnSound() throws InterruptedException
    {
        List<ShadowMediaPlayer> players = recordPlayers();
        SelectedRegionActivity activity = openAsia().get();
        waitFor(10, activity);

        // The two quick taps create two players: row 0 is czapla_siwa and row 1 is golab.
        button(activity, 0).performClick();
        button(activity, 1).performClick();

        assertEquals(5000, button(activity, 0).getAnimation().getDuration());
        assertEquals(R.raw.s_czapla_siwa5, players.get(0).getSourceResId());
        assertEquals(R.raw.s_golab5, players.get(1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        // 200 ms is longer than each 100 ms sound, so both players have finished and reached END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    @Test
    public void theLoaderGivesEachRegionItsOwnAnimals()
    {
        // The last id, 0, belongs to no region and gives an empty list, as do ANTARCTICA and
        // AUSTRALIA. first covers only the first five ids, which is why the name check is guarded
        // by i < first.length.
        int[] ids = {MyUtils.Regions.ASIA, MyUtils.Regions.AFRICA, MyUtils.Regions.EUROPE,
                MyUtils.Regions.NORTH_AMERICA, MyUtils.Regions.SOUTH_AMERICA,
                MyUtils.Regions.ANTARCTICA, MyUtils.Regions.AUSTRALIA, 0};
        int[] counts = {10, 10, 10, 10, 7, 0, 0, 0};
        String[] first = {"czapla_siwa", "goryl", "bobr", "aligator", "ara"};
        for (int i = 0; i < ids.length; i++)
        {
            // Only the region id changes between rounds. The name is "r" in every round.
            ArrayList<Animal> animals = new AnimalsLoader(RuntimeEnvironment.getApplication(), new Region(ids[i], "r")).loadInBackground();
            assertEquals("animals of region " + ids[i], counts[i], animals.size());
            for (Animal animal : animals)
            {
                assertEquals(ids[i], animal.region);
            }
            if (i < first.length)
            {
                assertEquals(first[i], animals.get(0).name);
            }
        }
    }
}
