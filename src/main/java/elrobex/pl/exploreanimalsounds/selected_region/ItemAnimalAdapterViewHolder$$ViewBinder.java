/*
 * Fills the view holder's button and wrapper fields from a row view by id, throwing if either is
 * missing, and clears both on unbind. The holder calls this through ButterKnife.bind in its
 * constructor.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import elrobex.pl.exploreanimalsounds.R;

public class ItemAnimalAdapterViewHolder$$ViewBinder<T extends ItemAnimalAdapterViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        // The description strings appear only in the error thrown when a view is absent.
        view = finder.findRequiredView(source, R.id.activity_selected_item_imageButton1, "field 'itemActivitySelectedImageButton1'");
        target.itemActivitySelectedImageButton1 = finder.castView(view, R.id.activity_selected_item_imageButton1, "field 'itemActivitySelectedImageButton1'");
        view = finder.findRequiredView(source, R.id.activity_selected_item_linearlayout_wrapper, "field 'linearLayoutWrapper'");
        target.linearLayoutWrapper = finder.castView(view, R.id.activity_selected_item_linearlayout_wrapper, "field 'linearLayoutWrapper'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling both fields drops the holder's references to the row views.
        target.itemActivitySelectedImageButton1 = null;
        target.linearLayoutWrapper = null;
    }
}
