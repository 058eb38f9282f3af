/*
 * Connects RmaIssueTypeFragment to its layout. The constructor fills five view fields and routes
 * clicks from three views, the continue button and the entire-order and individual-products rows,
 * through debounced listeners to the fragment's single onClick, which must tell them apart by the
 * clicked view. The three clickable views are also kept here so that unbind can detach their
 * listeners after nulling the fragment's fields.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class RmaIssueTypeFragment_ViewBinding implements Unbinder {
  private RmaIssueTypeFragment target;

  private View continueButtonView;

  private View entireOrderView;

  private View individualProductsView;

  public RmaIssueTypeFragment_ViewBinding(final RmaIssueTypeFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then type-checked by castView. The same object is therefore stored on the fragment and in
    // continueButtonView.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onClick'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", TextView.class);
    continueButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous debounced click has
    // been handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderRadioButton = Utils.findRequiredViewAsType(source, R.id.entire_order_radio_btn, "field 'orderRadioButton'", RadioButton.class);
    target.itemRadioButton = Utils.findRequiredViewAsType(source, R.id.individual_items_radio_btn, "field 'itemRadioButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rma_entire_order, "field 'rmaEntireOrderContainer' and method 'onClick'");
    target.rmaEntireOrderContainer = Utils.castView(view, R.id.rma_entire_order, "field 'rmaEntireOrderContainer'", LinearLayout.class);
    entireOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rmaEntireOrderSeparator = Utils.findRequiredView(source, R.id.rma_entire_order_separator, "field 'rmaEntireOrderSeparator'");
    // The individual-products row is not a fragment field; its only reference is
    // individualProductsView.
    view = Utils.findRequiredView(source, R.id.rma_individual_products, "method 'onClick'");
    individualProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RmaIssueTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.orderRadioButton = null;
    target.itemRadioButton = null;
    target.rmaEntireOrderContainer = null;
    target.rmaEntireOrderSeparator = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    entireOrderView.setOnClickListener(null);
    entireOrderView = null;
    individualProductsView.setOnClickListener(null);
    individualProductsView = null;
  }
}
