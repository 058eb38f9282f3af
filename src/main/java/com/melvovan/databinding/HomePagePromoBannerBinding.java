/*
 * Binds the home-page promo banner layout, a RelativeLayout root holding a CustomSliderLayout, a
 * PagerIndicator from the daimajia slider library and next and previous arrow images. inflate
 * builds the tree and bind looks up the four children by ID, returning a binding only when all of
 * them were found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout;

public final class HomePagePromoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final CustomSliderLayout slider;

  private HomePagePromoBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerIndicator customIndicator, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull CustomSliderLayout slider) {
    this.rootView = rootView;
    this.customIndicator = customIndicator;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePagePromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagePromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_page_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagePromoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator, next, previous, slider, and id is updated before each, so if only the
    // slider is missing the error names R.id.slider after the three earlier views were already
    // found.
    missingId: {
      id = R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.slider;
      CustomSliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded; a root of
      // another type throws ClassCastException.
      return new HomePagePromoBannerBinding((RelativeLayout) rootView, customIndicator, ivNext,
          ivPrevious, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
