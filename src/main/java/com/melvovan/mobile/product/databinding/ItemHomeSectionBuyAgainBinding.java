/*
 * Binds the item_home_section_buy_again layout, whose root is itself a BuyAgainView, with no child
 * lookups. bind casts the root once and stores it in both rootView and
 * homepageRecommendationsWrapper, so the two fields refer to the same object. An Exception in any
 * public method goes to HandleExceptionUtils.handleException tagged with the method name, after
 * which null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.buyagain.BuyAgainView;

public final class ItemHomeSectionBuyAgainBinding implements ViewBinding {
  @NonNull
  private final BuyAgainView rootView;

  /**
   * The same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final BuyAgainView homepageRecommendationsWrapper;

  private ItemHomeSectionBuyAgainBinding(@NonNull BuyAgainView rootView,
      @NonNull BuyAgainView homepageRecommendationsWrapper) {
    this.rootView = rootView;
    this.homepageRecommendationsWrapper = homepageRecommendationsWrapper;
  }

  @Override
  @NonNull
  public BuyAgainView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so attaching happens only through the addView below. That path
      // needs a non-null parent.
      View root = inflater.inflate(R.layout.item_home_section_buy_again, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBuyAgainBinding bind(@NonNull View rootView) {
    try {
      // The explicit check turns a null argument into a NullPointerException with the message
      // rootView, which the catch handles like any other failure.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a BuyAgainView throws ClassCastException here, before any binding is
      // built.
      BuyAgainView homepageRecommendationsWrapper = (BuyAgainView) rootView;

      return new ItemHomeSectionBuyAgainBinding((BuyAgainView) rootView,
          homepageRecommendationsWrapper);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
