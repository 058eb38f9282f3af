/*
 * Binds RmaReturnFragment to its layout. Two CustomFloatingEditTextSpinner fields, two
 * LinearLayout containers and two shipping TextViews are looked up as required views. Clicks on
 * both spinners and the submit button go through debounced listeners to the fragment's onClick.
 * The three clicked views are held here so that unbind can detach them after clearing the six
 * fields.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

public class RmaReturnFragment_ViewBinding implements Unbinder {
  private RmaReturnFragment target;

  private View returnOptionSpinnerView;

  private View refundReshipSpinnerView;

  private View submitButtonView;

  public RmaReturnFragment_ViewBinding(final RmaReturnFragment target, View source) {
    this.target = target;

    View view;
    // Looking the view up once and casting it keeps returnOptionSpinner and
    // returnOptionSpinnerView the same object, so the listener removed on unbind is the one added
    // here.
    view = Utils.findRequiredView(source, R.id.rma_return_option_spinner, "field 'returnOptionSpinner' and method 'onClick'");
    target.returnOptionSpinner = Utils.castView(view, R.id.rma_return_option_spinner, "field 'returnOptionSpinner'", CustomFloatingEditTextSpinner.class);
    returnOptionSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_refund_reship_option_spinner, "field 'refundReshipSpinner' and method 'onClick'");
    target.refundReshipSpinner = Utils.castView(view, R.id.rma_refund_reship_option_spinner, "field 'refundReshipSpinner'", CustomFloatingEditTextSpinner.class);
    refundReshipSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these four lookups throws IllegalStateException naming the field when its id is
    // missing or has another view type. Fields assigned earlier stay set, leaving the fragment
    // partly bound.
    target.refundReshipContainer = Utils.findRequiredViewAsType(source, R.id.rma_refund_reship_container, "field 'refundReshipContainer'", LinearLayout.class);
    target.reshipWarningContainer = Utils.findRequiredViewAsType(source, R.id.rma_reship_warning_container, "field 'reshipWarningContainer'", LinearLayout.class);
    target.shippingName = Utils.findRequiredViewAsType(source, R.id.rma_shipping_name, "field 'shippingName'", TextView.class);
    target.shippingAddress = Utils.findRequiredViewAsType(source, R.id.rma_shipping_address, "field 'shippingAddress'", TextView.class);
    // submit_button is required here, unlike continue_button in the issue fragments, so a layout
    // without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RmaReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after this.target is set to null, which makes a
    // second unbind throw.
    this.target = null;

    target.returnOptionSpinner = null;
    target.refundReshipSpinner = null;
    target.refundReshipContainer = null;
    target.reshipWarningContainer = null;
    target.shippingName = null;
    target.shippingAddress = null;

    returnOptionSpinnerView.setOnClickListener(null);
    returnOptionSpinnerView = null;
    refundReshipSpinnerView.setOnClickListener(null);
    refundReshipSpinnerView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
