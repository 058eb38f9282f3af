/*
 * Binds a small warning row whose LinearLayout root holds a single required text view, error_text.
 * inflate passes the inflated root to bind, which checks for that child, and each public method
 * reports any Exception through HandleExceptionUtils.handleException under "Checkout" and returns
 * null.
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
 * A view binding for the checkoutcart_top_warning_item.xml layout.
 */
public final class CheckoutcartTopWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Private; bind is the only caller, and it calls this only after errorText has been found.
   */
  private CheckoutcartTopWarningItemBinding(@NonNull LinearLayout rootView,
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
  public static CheckoutcartTopWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartTopWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// Attach is false so the returned view is the row's root, not the parent; attaching, when
		// requested, happens next and needs a non-null parent.
		View root = inflater.inflate(R.layout.checkoutcart_top_warning_item, parent, false);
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
  public static CheckoutcartTopWarningItemBinding bind(@NonNull View rootView) {
    try {
		// The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which the catch turns
      // into a null result.
      return new CheckoutcartTopWarningItemBinding((LinearLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when error_text is missing; the exception is caught just below, so bind returns
    // null after reporting it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}catch (Exception e){
		HandleExceptionUtils.handleException("bind", e,"Checkout");
	}
		return null;
  }
}
