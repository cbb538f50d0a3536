/*
 * Builds list rows for animals, reusing each row's view holder and alternating the row content
 * left and right. It loads the animal's drawable into the row button with Picasso and wires the
 * button to the holder's sound player.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.squareup.picasso.Picasso;

import elrobex.pl.exploreanimalsounds.R;
import elrobex.pl.exploreanimalsounds.objects.Animal;

import java.util.ArrayList;
import java.util.List;

public class AnimalAdapter extends ArrayAdapter<Animal>
{

    ArrayList<Animal> animalArrayList;
    Context ctx;

    public AnimalAdapter(Context context, int resource, List<Animal> animalArrayList)
    {
        super(context, resource, animalArrayList);
        this.ctx = context;
        // The cast requires callers to pass an ArrayList.
        this.animalArrayList = (ArrayList<Animal>) animalArrayList;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        ItemAnimalAdapterViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_activity_selected_region, null);
            holder = new ItemAnimalAdapterViewHolder(convertView);
            // The tag carries the holder so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else
        {
            holder = (ItemAnimalAdapterViewHolder) convertView.getTag();
        }

        final Animal animal = animalArrayList.get(position);
        // The holder's click listener reads this field, so updating it on every bind makes a
        // recycled row play its current animal.
        holder.animal = animal;

        // Odd positions align right and even ones left, giving a zigzag. Both branches are set
        // because a recycled row keeps its old gravity.
        if (position % 2 == 1)
        {
            holder.linearLayoutWrapper.setGravity(Gravity.RIGHT);
        } else
        {
            holder.linearLayoutWrapper.setGravity(Gravity.LEFT);
        }

        Picasso.with(ctx)
                .load(animal.drawable)
                .into(holder.itemActivitySelectedImageButton1);

        holder.itemActivitySelectedImageButton1.setOnClickListener(holder.playSound);

        return convertView;
    }
}
