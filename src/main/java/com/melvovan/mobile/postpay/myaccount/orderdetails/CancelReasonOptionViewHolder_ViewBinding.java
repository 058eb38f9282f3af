/*
 * Looks up the option's wrapper layout, radio button and label in the row view and assigns them to
 * the view holder. unbind releases them, and it may run only once per binding.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails;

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

    // Every lookup is required: if an id is missing from the row layout, or its view has a
    // different class, construction throws and names the field.
    target.cancelOptionWrapper = Utils.findRequiredViewAsType(source, R.id.cancel_option_wrapper, "field 'cancelOptionWrapper'", LinearLayout.class);
    target.cancelOptionRadio = Utils.findRequiredViewAsType(source, R.id.cancel_option_radio, "field 'cancelOptionRadio'", RadioButton.class);
    target.cancelOptionText = Utils.findRequiredViewAsType(source, R.id.cancel_option_text, "field 'cancelOptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelReasonOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any further unbind call hits the check above and
    // throws.
    this.target = null;

    target.cancelOptionWrapper = null;
    target.cancelOptionRadio = null;
    target.cancelOptionText = null;
  }
}
