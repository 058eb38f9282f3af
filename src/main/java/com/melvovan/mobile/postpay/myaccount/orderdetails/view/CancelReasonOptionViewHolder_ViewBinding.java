/*
 * Binds a cancel-reason row's wrapper, radio button and label view to the holder's fields by id.
 * unbind clears them again and rejects being called twice.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class CancelReasonOptionViewHolder_ViewBinding implements Unbinder {
  private CancelReasonOptionViewHolder target;

  public CancelReasonOptionViewHolder_ViewBinding(CancelReasonOptionViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the row layout lacks the id or the found view is not the expected class,
    // so a layout change shows up when the holder is built.
    target.cancelOptionWrapper = Utils.findRequiredViewAsType(source, R.id.cancel_option_wrapper, "field 'cancelOptionWrapper'", LinearLayout.class);
    target.cancelOptionRadio = Utils.findRequiredViewAsType(source, R.id.cancel_option_radio, "field 'cancelOptionRadio'", RadioButton.class);
    target.cancelOptionText = Utils.findRequiredViewAsType(source, R.id.cancel_option_text, "field 'cancelOptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelReasonOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a repeated unbind fail at the null check instead of
    // clearing fields again.
    this.target = null;

    target.cancelOptionWrapper = null;
    target.cancelOptionRadio = null;
    target.cancelOptionText = null;
  }
}
