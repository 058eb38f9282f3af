/*
 * Binds RmaItemIssueFragment's item ListView and add-another-item TextView. Clicks from the add
 * view and, when present, a continue button go to the fragment's onClick. unbind nulls both fields
 * and removes the listeners.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class RmaItemIssueFragment_ViewBinding implements Unbinder {
  private RmaItemIssueFragment target;

  private View addAnotherItemView;

  private View continueButtonView;

  public RmaItemIssueFragment_ViewBinding(final RmaItemIssueFragment target, View source) {
    this.target = target;

    View view;
    target.itemList = Utils.findRequiredViewAsType(source, R.id.rma_info_item_list, "field 'itemList'", ListView.class);
    // Looked up once and then cast to TextView, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.rma_info_item_add, "field 'addAnotherItem'");
    target.addAnotherItem = Utils.castView(view, R.id.rma_info_item_add, "field 'addAnotherItem'", TextView.class);
    addAnotherItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The continue button is optional. If findViewById returns null, continueButtonView stays null
    // and no listener is bound, instead of throwing as the required lookups do.
    view = source.findViewById(R.id.continue_button);
    if (view != null) {
      continueButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RmaItemIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemList = null;
    target.addAnotherItem = null;

    addAnotherItemView.setOnClickListener(null);
    addAnotherItemView = null;
    // The null check mirrors the optional lookup; for a layout without continue_button there is
    // nothing to detach.
    if (continueButtonView != null) {
      continueButtonView.setOnClickListener(null);
      continueButtonView = null;
    }
  }
}
