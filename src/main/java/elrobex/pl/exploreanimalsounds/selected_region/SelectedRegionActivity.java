/*
 * Shows the animals of one region as a column of image buttons, each of which plays the animal's
 * sound while it spins. onCreate builds the Region from the intent extras, puts its name in the
 * action bar and starts a loader. onCreateLoader hands that region to AnimalsLoader, and
 * onLoadFinished inflates one row per returned animal into linearLayout. The region field has to
 * be set before the loader is created, because the loader is built from it.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import elrobex.pl.exploreanimalsounds.MyUtils;
import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;
import elrobex.pl.exploreanimalsounds.objects.Region;

import java.util.ArrayList;

public class SelectedRegionActivity extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<ArrayList<Animal>> {

    /**
     * Length of the spin in milliseconds; the sound is not stopped when the spin ends.
     */
    public static final int DURATION_MILLIS =5000;
    /**
     * Id passed to initLoader; onCreateLoader ignores its id argument and always builds an
     * AnimalsLoader.
     */
    private final static int LOADER_ANIMALS = 1;

    @Bind(R.id.activity_selected_LinearLayout)
    LinearLayout linearLayout;
    ActionBar actionBar;
    Region region;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_region);
        // Must follow setContentView so the bound view exists; otherwise the required-view lookup
        // fails.
        ButterKnife.bind(this);

        Intent i = getIntent();
        if (i != null) {
            // A missing id extra falls back to 0, and a missing name extra gives a null name.
            region = new Region(i.getIntExtra(MyUtils.SELECTED_REGION_ID, 0)
                    ,i.getStringExtra(MyUtils.SELECTED_REGION));

            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(region.getName());
            }
        }
        // forceLoad starts loading at once, even when initLoader hands back a loader that already
        // exists.
        getSupportLoaderManager().initLoader(LOADER_ANIMALS, null, this).forceLoad();
    }

    @Override
    public Loader<ArrayList<Animal>> onCreateLoader(int id, Bundle args) {
        // Takes the region set in onCreate; if the intent was null, region is still null here.
        return new AnimalsLoader(getBaseContext(), region);

    }

    @Override
    public void onLoadFinished(Loader<ArrayList<Animal>> loader, final ArrayList<Animal> data) {

        // Each delivery replaces the rows, so a redelivery after rotation shows each animal once.
        linearLayout.removeAllViews();
        for (final Animal animal : data) {

            // With a null parent the row's XML layout attributes are not applied; addView gives it
            // the container's default layout params instead.
            View v = LayoutInflater.from(this).inflate(R.layout.item_activity_selected_region, null);

            ImageButton itemActivitySelectedImageButton1 = v.findViewById(R.id.activity_selected_item_imageButton1);
            Picasso.with(this).load(animal.drawable).into(itemActivitySelectedImageButton1);

            itemActivitySelectedImageButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // three full turns around the view's centre while the sound plays
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 3 * 360.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(rotateAnimation);
                    animationSet.setDuration(DURATION_MILLIS);
                    v.startAnimation(animationSet);

                    // Each click creates a new player, so quick repeated clicks play overlapping
                    // sounds; each player releases itself once its sound completes.
                    MediaPlayer mp = MediaPlayer.create(SelectedRegionActivity.this, animal.sound);

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mp.start();

                }
            });
            linearLayout.addView(v);
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<Animal>> loader) {

    }
}
