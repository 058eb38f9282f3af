/*
 * Binds a warning row layout that has a LinearLayout root and one required text view, error_text,
 * with the same shape as the top-warning binding. Both inflate overloads end in bind, and each
 * public method passes any Exception to HandleExceptionUtils.handleException with its name and
 * "Checkout", then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * A view binding for the checkoutcart_warning_item.xml layout.
 */
public final class CheckoutcartWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  private CheckoutcartWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
		return rootView;
}catch (Exception e){
		HandleExceptionUtils.handleException("getRoot", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		// Inflates without a parent, so no container layout params are applied and nothing is
		// attached.
		return inflate(inflater, null, false);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// Inflating with attach false makes the call return this layout's root; with
		// attachToParent true the parent must be non-null, or the NullPointerException from
		// addView is caught and null is returned.
		View root = inflater.inflate(R.layout.checkoutcart_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartWarningItemBinding bind(@NonNull View rootView) {
    try {
		// The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single lookup, id can only ever name error_text in the error message below.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise the ClassCastException is
      // handled by the catch and null comes back.
      return new CheckoutcartWarningItemBinding((LinearLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}catch (Exception e){
		HandleExceptionUtils.handleException("bind", e,"Checkout");
	}
		return null;
  }
}
