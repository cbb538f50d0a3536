/*
 * Shows a list of regions and lets the user open only those whose position is within a persisted
 * unlock counter, launching SelectedRegionActivity with the chosen region's name and id. The
 * counter is read from shared preferences in onCreate. It is raised by one each time the smile
 * button's dialog is answered either way, and compared against list positions in the item click
 * handler. An interstitial ad is requested once at startup and shown from the dialog's positive
 * button only if it has finished loading.
 */
package elrobex.pl.exploreanimalsounds;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.johnpersano.supertoasts.SuperToast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import elrobex.pl.exploreanimalsounds.objects.Region;
import elrobex.pl.exploreanimalsounds.selected_region.SelectedRegionActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
{

    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.activity_main_listView)
    ListView activityMainListView;
    @Bind(R.id.activity_main_imagebutton)
    ImageButton activityMainthanx;
    ArrayAdapter<Region> arrayAdapter;
    ArrayList<Region> regionArrayList = new ArrayList<>();
    /**
     * Count of extra regions opened beyond the first. Position p is open when p <= unlocked, so 0
     * opens only Asia and 4 or more opens all five.
     */
    Integer unlocked = 0;
    InterstitialAd mInterstitialAd;

    @OnClick(R.id.activity_main_imagebutton)
    public void thanx(final View view)
    {
        new AlertDialog.Builder(this)
                .setTitle("Nice to see you :)")
                .setMessage("If you wanna say thanx\n" +
                        "just install application from this adds\n" +
                        "I will be verry happy :)\n\n" +
                        "If not - maybe next time...\n\n" +
                        "Anyway - you unlocked new area")
                .setPositiveButton("Thank you friend", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The pre-increment stores the new value, so from 0 one press saves 1 and
                        // opens Africa at position 1. The change applies to later taps without
                        // reloading the list.
                        MyUtils.putObjectIntoSharedPrefs(MyUtils.UNLOCKED, MainActivity.this, ++unlocked);
                        // The ad loads asynchronously, so an early press just skips showing it.
                        if (mInterstitialAd.isLoaded())
                        {
                            mInterstitialAd.show();
                        }
                    }
                })
                .setNegativeButton("No...", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        MyUtils.putObjectIntoSharedPrefs(MyUtils.UNLOCKED, MainActivity.this, ++unlocked);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Loading before the click listener is set means the first tap already sees the saved
        // count. When nothing is stored, the current 0 is kept.
        unlocked = MyUtils.getObjectFromSharedPrefs(MyUtils.UNLOCKED, this, Integer.class, unlocked);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initRegions();

        // Created before any dialog can open, since the dialog's positive button calls isLoaded on
        // it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_screen_add));
        requestNewInterstitial();

        arrayAdapter = new ArrayAdapter<Region>(MainActivity.this,
                android.R.layout.simple_list_item_1,
                regionArrayList
        )
        {
            @NonNull
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
            {
                // Reuses a recycled row when given one. The platform row layout's root is a
                // TextView, which makes the cast below valid.
                if (convertView == null)
                {
                    convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView).setText(getItem(position).getName());

                return convertView;
            }
        };
        activityMainListView.setAdapter(arrayAdapter);
        activityMainListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // if regions are not unlocked
                if (position > unlocked)
                {
                    // Spins the smile button three full turns about its center over two seconds to
                    // point the user at it.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(rotateAnimation);
                    animationSet.setDuration(2000);

                    activityMainthanx.startAnimation(animationSet);
                    // Cancelling first stops repeated taps from stacking toasts.
                    SuperToast.cancelAllSuperToasts();
                    SuperToast toast = SuperToast.create(MainActivity.this,
                            "You need to unlock regions - click on smile",
                            SuperToast.Duration.VERY_SHORT);
                    toast.show();
                    return;
                }
                // if they are

                Region region = ((ArrayAdapter<Region>) parent.getAdapter()).getItem(position);

                Intent intent = new Intent(MainActivity.this, SelectedRegionActivity.class);
                // Both the name and the numeric id travel as extras under MyUtils keys.
                intent.putExtra(MyUtils.SELECTED_REGION, region.getName());
                intent.putExtra(MyUtils.SELECTED_REGION_ID, region.getId());
                startActivity(intent);
            }
        });
    }


    /**
     * List order defines each region's position and so the unlock order: Asia, Africa, Europe,
     * North America, South America.
     */
    private void initRegions()
    {
        regionArrayList.add(new Region(MyUtils.Regions.ASIA, "Asia"));
        regionArrayList.add(new Region(MyUtils.Regions.AFRICA, "Africa"));
        regionArrayList.add(new Region(MyUtils.Regions.EUROPE, "Europe"));
        regionArrayList.add(new Region(MyUtils.Regions.NORTH_AMERICA, "North America"));
        regionArrayList.add(new Region(MyUtils.Regions.SOUTH_AMERICA, "South America"));
    }

}
