/*
 * Asks an AnimalAdapter for rows directly, with no activity, placing them in a bare ListView
 * parent. The adapter holds two Africa animals. The row made for position 0 is then passed back in
 * for position 1, to check that getView reuses the view and rebinds both the side and the button's
 * sound to the new animal. Sounds are checked through the MediaPlayer shadows that recordPlayers
 * collects in the order they are created.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import elrobex.pl.exploreanimalsounds.MyUtils;
import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimalAdapterTest
{
    @Test
    public void rowsAlternateSidesShowPicturesAndPlayTheBoundAnimal() throws InterruptedException
    {
        // This must run before any click, because only players created after the listener is set
        // get recorded.
        List<ShadowMediaPlayer> players = SelectedRegionActivityTest.recordPlayers();
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Animal> animals = new ArrayList<>();
        animals.add(new Animal("lew", MyUtils.Regions.AFRICA, R.drawable.i_lew, R.raw.s_lew5));
        animals.add(new Animal("goryl", MyUtils.Regions.AFRICA, R.drawable.i_goryl, R.raw.s_goryl_5));
        AnimalAdapter adapter = new AnimalAdapter(context, R.layout.item_activity_selected_region, animals);
        ListView parent = new ListView(context);

        View row = adapter.getView(0, null, parent);
        LinearLayout wrapper = row.findViewById(R.id.activity_selected_item_linearlayout_wrapper);
        ImageButton button = row.findViewById(R.id.activity_selected_item_imageButton1);
        // The mask keeps only the horizontal part of the gravity. Position 0 sits on the left and
        // position 1 on the right.
        assertEquals(Gravity.LEFT, wrapper.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The picture is loaded in the background, so the drawable is null until the wait lets
        // that load finish.
        SelectedRegionActivityTest.waitForPicture(button);
        assertNotNull(button.getDrawable());
        button.performClick();
        assertEquals(R.raw.s_lew5, players.get(0).getSourceResId());

        // Because the same row comes back, wrapper and button still point at that row, which is
        // now bound to position 1.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(Gravity.RIGHT, wrapper.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        button.performClick();
        // The second click made a second player, and it plays the gorilla's sound rather than the
        // lion's.
        assertEquals(R.raw.s_goryl_5, players.get(1).getSourceResId());
    }
}
