/*
 * Binds the checkout_container layout: a LinearLayout root, exposed both as the root and as
 * checkoutContainer, and the CustomTextView with id checkout_btn found under it. The inflate
 * methods create the layout and call bind, and bind needs only that one child. Each method hands
 * any exception to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CheckoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView checkoutBtn;

  /**
   * The same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout checkoutContainer;

  private CheckoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView checkoutBtn, @NonNull LinearLayout checkoutContainer) {
    this.rootView = rootView;
    this.checkoutBtn = checkoutBtn;
    this.checkoutContainer = checkoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is left to the addView below, which needs a non-null parent.
      View root = inflater.inflate(R.layout.checkout_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CheckoutContainerBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      // With only one lookup, reaching the code after this block always means checkout_btn was not
      // found.
      missingId: {
        id = R.id.checkout_btn;
        CustomTextView checkoutBtn = ViewBindings.findChildViewById(rootView, id);
        if (checkoutBtn == null) {
          break missingId;
        }

        // Cast instead of looked up, since findChildViewById does not return the root; a root that
        // is not a LinearLayout throws and the catch yields null.
        LinearLayout checkoutContainer = (LinearLayout) rootView;

        return new CheckoutContainerBinding((LinearLayout) rootView, checkoutBtn, checkoutContainer);
      }
      // Names the missing id in the error; the NullPointerException is then caught below like any
      // other failure.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
