/*
 * Holds typed references to the views of the law_promo_banner layout, a RelativeLayout with a
 * slider, a page indicator, and next and previous arrow images. inflate inflates the layout with
 * attachToParent forced to false, adds the root to the parent only on request, and then calls
 * bind. bind looks up the four children in a fixed order and stops at the first one that is
 * missing. Any exception in getRoot, inflate or bind is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout;
import com.melvovan.mobile.commons.views.customview.legacy.PagerIndicatorSupportRtl;
import com.melvovan.mobile.product.R;

public final class LawPromoBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final PagerIndicatorSupportRtl customIndicator;

  public final ImageView ivNext;

  public final ImageView ivPrevious;

  /**
   * A CustomSliderLayout found by R.id.slider. Whether it is wired to customIndicator is not set
   * up here.
   */
  public final CustomSliderLayout slider;

  private LawPromoBannerBinding(RelativeLayout rootView, PagerIndicatorSupportRtl customIndicator,
      ImageView ivNext, ImageView ivPrevious, CustomSliderLayout slider) {
    this.rootView = rootView;
    this.customIndicator = customIndicator;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.slider = slider;
  }

  @Override
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  /**
   * Same as calling the overload below with a null parent and false, so the new root is never
   * added to a parent.
   */
  public static LawPromoBannerBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LawPromoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      // Inflated without attaching. When attachToParent is true, addView below attaches the root,
      // and a null parent in that case ends in a handled exception and a null result.
      View root = inflater.inflate(R.layout.law_promo_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static LawPromoBannerBinding bind(View rootView) {
    try {
      int id;
      // The lookup order is custom_indicator, iv_next, iv_previous, slider. If only slider is
      // missing, id is R.id.slider when control reaches the error path.
      missingId: {
        id = R.id.custom_indicator;
        PagerIndicatorSupportRtl customIndicator = ViewBindings.findChildViewById(rootView, id);
        if (customIndicator == null) {
          break missingId;
        }

        id = R.id.iv_next;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext == null) {
          break missingId;
        }

        id = R.id.iv_previous;
        ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
        if (ivPrevious == null) {
          break missingId;
        }

        id = R.id.slider;
        CustomSliderLayout slider = ViewBindings.findChildViewById(rootView, id);
        if (slider == null) {
          break missingId;
        }

        // Reached only when all four lookups returned non-null. A root that is not a
        // RelativeLayout throws ClassCastException here, which is handled and yields null.
        return new LawPromoBannerBinding((RelativeLayout) rootView, customIndicator, ivNext, ivPrevious, slider);
      }
      // The resource name of the last id tried is added to the message. The exception is caught
      // right away, so callers see only the null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
