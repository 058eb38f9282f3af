/*
 * Binds spinner_rewards_page_item, whose root is a single TextView, so the binding holds only that
 * root and bind does no child lookups. As in every method here, any exception is passed to
 * HandleExceptionUtils with the method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class SpinnerRewardsPageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerRewardsPageItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SpinnerRewardsPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static SpinnerRewardsPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, when given, only supplies layout parameters; attaching happens in the next
      // step. That step needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.spinner_rewards_page_item, parent, false);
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
  public static SpinnerRewardsPageItemBinding bind(@NonNull View rootView) {
    try {
      // A null root is turned into an explicit exception, which the catch below reports before
      // returning null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // This cast throws ClassCastException, caught below, if the inflated root is not a TextView.
      return new SpinnerRewardsPageItemBinding((TextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
