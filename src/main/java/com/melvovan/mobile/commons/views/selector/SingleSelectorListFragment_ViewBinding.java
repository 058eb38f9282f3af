/*
 * Binds the selector fragment's item container and apply button to its fields and routes
 * apply-button clicks to apply_OnClick. unbind reverses this and may run only once per binding.
 */
package com.melvovan.mobile.commons.views.selector;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class SingleSelectorListFragment_ViewBinding implements Unbinder {
  private SingleSelectorListFragment target;

  private View applyButtonView;

  public SingleSelectorListFragment_ViewBinding(final SingleSelectorListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails here rather than later.
    target.selectorContainer = Utils.findRequiredViewAsType(source, R.id.selector_item_container, "field 'selectorContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'applyButton' and method 'apply_OnClick'");
    target.applyButton = Utils.castView(view, R.id.btn_apply, "field 'applyButton'", TextView.class);
    // Keeps the button's view so unbind can detach the listener.
    applyButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so apply_OnClick is not called twice by
    // a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.apply_OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSelectorListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectorContainer = null;
    target.applyButton = null;

    // Removes the listener so the button's anonymous listener no longer holds the fragment.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
