/*
 * Wraps the fourth-section skeleton layout, whose LinearLayout root is the only bound view. There
 * are no child lookups, so bind only checks the root for null and casts it. As in the other
 * bindings, inflate routes through bind, and each failure is passed to
 * HandleExceptionUtils.handleException and turned into a null return.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOrderDetailFourthSectionSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderDetailFourthSectionSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated without attaching so bind gets the layout root, not parent.
      View root = inflater.inflate(R.layout.layout_order_detail_fourth_section_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionSkeletonBinding bind(@NonNull View rootView) {
    try {
      // This check covers the lone bound view; a null root throws here and, like a root that fails
      // the LinearLayout cast below, ends with bind returning null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new LayoutOrderDetailFourthSectionSkeletonBinding((LinearLayout) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
