/*
 * Connects MainActivity's annotated fields to views in its layout and routes clicks on the image
 * button to its thanx method. bind must run after the layout is inflated, and unbind clears the
 * same three fields.
 */
package elrobex.pl.exploreanimalsounds;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field in that error message.
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.activity_main_listView, "field 'activityMainListView'");
        target.activityMainListView = finder.castView(view, R.id.activity_main_listView, "field 'activityMainListView'");
        view = finder.findRequiredView(source, R.id.activity_main_imagebutton, "field 'activityMainthanx' and method 'thanx'");
        target.activityMainthanx = finder.castView(view, R.id.activity_main_imagebutton, "field 'activityMainthanx'");
        // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
        // double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.thanx(p0);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        target.textView = null;
        target.activityMainListView = null;
        target.activityMainthanx = null;
    }
}
