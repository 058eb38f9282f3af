/*
 * Wraps the fragment_sales_and_offers_compose layout, whose root is itself a ComposeView, so the
 * rootView and cvSalesAndOffers fields both point at that one view. inflate builds the view and
 * passes it to bind; inflate and getRoot report any exception through HandleExceptionUtils under
 * "MyAccount" and return null.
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

public final class FragmentSalesAndOffersComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvSalesAndOffers;

  private FragmentSalesAndOffersComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvSalesAndOffers) {
    this.rootView = rootView;
    this.cvSalesAndOffers = cvSalesAndOffers;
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
  public static FragmentSalesAndOffersComposeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentSalesAndOffersComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToParent is forced to false here so the parent only shapes layout params; the view
      // is added below when requested.
      View root = inflater.inflate(R.layout.fragment_sales_and_offers_compose, parent, false);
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
  public static FragmentSalesAndOffersComposeBinding bind(@NonNull View rootView) {
    // Unlike the inflate methods, bind has no catch. A null root, or a root that is not a
    // ComposeView, throws straight to a direct caller. The same failure reached through inflate is
    // caught there and turned into null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView cvSalesAndOffers = (ComposeView) rootView;

    return new FragmentSalesAndOffersComposeBinding((ComposeView) rootView, cvSalesAndOffers);
  }
}
