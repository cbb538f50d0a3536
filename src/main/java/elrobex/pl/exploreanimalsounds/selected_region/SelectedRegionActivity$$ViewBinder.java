/*
 * Connects a SelectedRegionActivity's linearLayout field to the view with id
 * activity_selected_LinearLayout: bind finds and casts that view, and unbind clears the field.
 */
package elrobex.pl.exploreanimalsounds.selected_region;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import elrobex.pl.exploreanimalsounds.R;

public class SelectedRegionActivity$$ViewBinder<T extends SelectedRegionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, and the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.activity_selected_LinearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.activity_selected_LinearLayout, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.linearLayout = null;
  }
}
