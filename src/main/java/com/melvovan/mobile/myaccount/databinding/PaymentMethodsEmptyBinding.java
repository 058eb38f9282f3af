/*
 * Binds the empty-state layout for payment methods, whose root is a LinearLayout, and exposes an
 * illustration image view and two text views as typed fields. Both inflate overloads pass the
 * inflated root to bind. bind looks up iv_illustration, tv_1 and tv_2 in order and builds the
 * binding only when all three exist. Any exception in any method is handed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", followed by a null
 * return.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class PaymentMethodsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The constructor is private, so instances are created only by bind once all three children are
   * found.
   */
  private PaymentMethodsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {

      return rootView;
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static PaymentMethodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attaching.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static PaymentMethodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With false, the inflater returns the layout root, which bind needs. parent only shapes the
      // layout params.
      View root = inflater.inflate(R.layout.payment_methods_empty, parent, false);
      // A true flag with a null parent throws on the next line, and the catch yields null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static PaymentMethodsEmptyBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // Only a break gets past this block, because its last statement returns.
      missingId: {
        id = R.id.iv_illustration;
        ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
        if (ivIllustration == null) {
          break missingId;
        }

        id = R.id.tv_1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
          break missingId;
        }

        id = R.id.tv_2;
        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
          break missingId;
        }

        // The root must be a LinearLayout. Another type throws ClassCastException, and the catch
        // returns null.
        return new PaymentMethodsEmptyBinding((LinearLayout) rootView, ivIllustration, tv1, tv2);
      }
      // Example: if iv_illustration and tv_1 are found but tv_2 is not, id still equals R.id.tv_2,
      // and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      // This catches the NullPointerException above as well, so a missing child gives a null
      // result.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
    
  }
}
