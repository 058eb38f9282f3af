/*
 * Wraps fragment_app_exclusive_offer, whose whole layout is one ComposeView, so the binding holds
 * only the root and needs no child lookups. inflate builds the detached view, adds it to the
 * parent if asked, and calls bind. getRoot and both inflate methods report any exception to
 * HandleExceptionUtils and return null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentAppExclusiveOfferBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentAppExclusiveOfferBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentAppExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentAppExclusiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    View root = inflater.inflate(R.layout.fragment_app_exclusive_offer, parent, false);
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
  public static FragmentAppExclusiveOfferBinding bind(@NonNull View rootView) {
    // Unlike the other methods, bind has no catch: a null root, or a root that is not a
    // ComposeView, throws to the caller. When bind is reached through inflate, that exception is
    // caught there and null is returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppExclusiveOfferBinding((ComposeView) rootView);
  }
}
