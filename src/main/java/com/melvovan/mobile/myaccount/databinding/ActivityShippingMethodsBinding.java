/*
 * Binds the shipping-methods layout, which has a RelativeLayout root, to a save button and a
 * LinearLayout wrapper. It follows the same path as the sibling bindings: inflate creates the view
 * tree, bind finds each required child by id, and the private constructor stores them. Any
 * exception in a public method is passed to HandleExceptionUtils.handleException with the method
 * name and the tag "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ActivityShippingMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView saveBtn;

  @NonNull
  public final LinearLayout shipMethodWrap;

  private ActivityShippingMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView saveBtn, @NonNull LinearLayout shipMethodWrap) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.shipMethodWrap = shipMethodWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as calling the three-argument overload with a null parent and false, so the result is
      // unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps root as the inflated layout rather than the parent, so bind receives
      // the right view. Attaching happens by hand on the next lines.
      View root = inflater.inflate(R.layout.activity_shipping_methods, parent, false);
      if (attachToParent) {
        // When attachToParent is true, a null parent throws here, and the catch then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingMethodsBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Only two lookups happen here. If both views are missing, the exception names save_btn,
      // because the chain stops at the first failure.
      missingId: {
        id = R.id.save_btn;
        CustomTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
        if (saveBtn == null) {
          break missingId;
        }

        id = R.id.ship_method_wrap;
        LinearLayout shipMethodWrap = ViewBindings.findChildViewById(rootView, id);
        if (shipMethodWrap == null) {
          break missingId;
        }

        // Requires the layout root to be a RelativeLayout; otherwise ClassCastException goes to
        // the catch, and the method returns null.
        return new ActivityShippingMethodsBinding((RelativeLayout) rootView, saveBtn, shipMethodWrap);
      }
      // id still holds the failed lookup's id, so for a missing ship_method_wrap the message ends
      // with the resource's full "package:id/ship_method_wrap" name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
