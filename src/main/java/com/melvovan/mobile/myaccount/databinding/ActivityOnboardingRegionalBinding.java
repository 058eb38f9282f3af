/*
 * Binds a layout whose only bound view is its LinearLayout root. There are no child lookups, so
 * bind only checks for null and casts the root. inflate builds the layout and passes it to bind.
 * Failures, including a null or wrongly typed root, are handed to
 * HandleExceptionUtils.handleException with "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.myaccount.R;

public final class ActivityOnboardingRegionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps only the root; no child views are held.
   */
  private ActivityOnboardingRegionalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityOnboardingRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Inflates detached, with no parent-derived layout parameters.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityOnboardingRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The parent only informs layout parameters. When attachToParent is true, addView attaches
      // the root and needs parent to be non-null.
      View root = inflater.inflate(R.layout.activity_onboarding_regional, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityOnboardingRegionalBinding bind(@NonNull View rootView) {
    try{
      // Explicit check, since no lookup would otherwise touch rootView before the cast. A null
      // root throws NullPointerException with the message "rootView", and the catch turns it into
      // null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout throws ClassCastException here, and null is returned.
      return new ActivityOnboardingRegionalBinding((LinearLayout) rootView);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
