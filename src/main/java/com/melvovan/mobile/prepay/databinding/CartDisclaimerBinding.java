/*
 * Binds the cart_disclaimer layout to typed fields: a FrameLayout root holding an image and a
 * message text view. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id and builds the binding only when all are found. Every method but the
 * constructor reports an exception to HandleExceptionUtils and returns null, so a failed
 * inflation, lookup or cast gives callers null rather than an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartDisclaimerImage;

  @NonNull
  public final TextView cartDisclaimerMsg;

  /**
   * Reached only through bind, after both children have been found.
   */
  private CartDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartDisclaimerImage, @NonNull TextView cartDisclaimerMsg) {
    this.rootView = rootView;
    this.cartDisclaimerImage = cartDisclaimerImage;
    this.cartDisclaimerMsg = cartDisclaimerMsg;
  }

  /**
   * Returns the same root as getRoot_2, typed as a plain View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise addView throws and null is
   * returned.
   */
  @NonNull
  public static CartDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with attach set to false lets the inflater build layout params from the
      // parent without attaching the view yet.
      View root = inflater.inflate(R.layout.cart_disclaimer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartDisclaimerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id always holds the last id tried, so a break out of this block leaves the id of the first
      // missing child for the error message.
      missingId: {
        id = R.id.cart_disclaimer_image;
        ImageView cartDisclaimerImage = ViewBindings.findChildViewById(rootView, id);
        if (cartDisclaimerImage == null) {
          break missingId;
        }

        id = R.id.cart_disclaimer_msg;
        TextView cartDisclaimerMsg = ViewBindings.findChildViewById(rootView, id);
        if (cartDisclaimerMsg == null) {
          break missingId;
        }

        // The root must be a FrameLayout; any other root type throws here and bind returns null.
        return new CartDisclaimerBinding((FrameLayout) rootView, cartDisclaimerImage,
            cartDisclaimerMsg);
      }
      // The exception thrown here is caught just below, so a missing child results in a reported
      // error and a null binding.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
