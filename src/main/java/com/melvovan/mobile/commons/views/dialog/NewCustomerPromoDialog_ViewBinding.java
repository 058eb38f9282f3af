/*
 * Wires a NewCustomerPromoDialog to its layout: five optional views are stored on the dialog, and
 * a required close button gets a click listener that calls the dialog's close method. unbind nulls
 * the views and then detaches that listener, and it may run only once.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class NewCustomerPromoDialog_ViewBinding implements Unbinder {
  private NewCustomerPromoDialog target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View closeView;

  public NewCustomerPromoDialog_ViewBinding(final NewCustomerPromoDialog target, View source) {
    this.target = target;

    // Optional lookups accept layouts that lack these ids, and the matching fields stay null.
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findOptionalViewAsType(source, R.id.message, "field 'mMessageTextView'", TextView.class);
    target.mButton = Utils.findOptionalViewAsType(source, R.id.btn, "field 'mButton'", Button.class);
    target.mMessage2TextView = Utils.findOptionalViewAsType(source, R.id.message_2, "field 'mMessage2TextView'", TextView.class);
    View view;
    // Unlike the fields above, the close button must exist, or construction throws.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has already
    // handled, so rapid taps do not call close repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerPromoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mButton = null;
    target.mMessage2TextView = null;

    // Clearing the listener stops a later tap from calling close on a dialog that is no longer
    // bound.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
