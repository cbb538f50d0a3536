/*
 * Caches a row's button and wrapper, and plays the bound animal's sound with a spin when the
 * button is tapped. AnimalAdapter sets animal before each display, and the click listener reads it
 * at tap time.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;

public class ItemAnimalAdapterViewHolder
{
    @Bind(R.id.activity_selected_item_linearlayout_wrapper)
    LinearLayout linearLayoutWrapper;
    @Bind(R.id.activity_selected_item_imageButton1)
    ImageButton itemActivitySelectedImageButton1;
    /**
     * Three full turns about the view's center, wrapped in a per-holder set whose duration is set
     * in the constructor.
     */
    RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    AnimationSet animationSet = new AnimationSet(true);
    Context context;
    Animal animal;

    View.OnClickListener playSound = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            v.startAnimation(animationSet);
            // A new player is made per tap, so quick repeated taps overlap; each one frees itself
            // when its sound finishes.
            MediaPlayer mp = MediaPlayer.create(context, animal.sound);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    mp.release();
                }
            });

            mp.start();
        }
    };

    ItemAnimalAdapterViewHolder(View view)
    {
        // Binding comes first so the view fields exist. Field initializers have already built the
        // animation objects used below.
        ButterKnife.bind(this, view);
        context = view.getContext();
        animationSet.addAnimation(rotateAnimation);
        animationSet.setDuration(SelectedRegionActivity.DURATION_MILLIS);
    }
}
