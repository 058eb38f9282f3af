/*
 * Holds typed references to the five child views of the section_promo_banner layout, with the root
 * kept as a PromoBannerView. inflate inflates the layout and calls bind; bind looks up each child,
 * builds the binding through the private constructor, and on any exception calls
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.promobanner.PromoBannerView;

public final class SectionPromoBannerBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to PromoBannerView; getRoot returns it as a View and
   * getRoot_2 with its own type.
   */
  @NonNull
  private final PromoBannerView rootView;

  @NonNull
  public final ConstraintLayout clPromoBanner;

  /**
   * bind casts this child to LinearLayout, so a view of another class under fl_bottom_card makes
   * bind return null.
   */
  @NonNull
  public final LinearLayout flBottomCard;

  @NonNull
  public final FlexboxLayout flGridCard;

  @NonNull
  public final FrameLayout flZeroCard;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SectionPromoBannerBinding(@NonNull PromoBannerView rootView,
      @NonNull ConstraintLayout clPromoBanner, @NonNull LinearLayout flBottomCard,
      @NonNull FlexboxLayout flGridCard, @NonNull FrameLayout flZeroCard,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.clPromoBanner = clPromoBanner;
    this.flBottomCard = flBottomCard;
    this.flGridCard = flGridCard;
    this.flZeroCard = flZeroCard;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public PromoBannerView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates without a parent, so the root receives no parent layout params and is not attached.
   */
  public static SectionPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static SectionPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached so the returned view is the layout root; the parent only lends layout
      // params until addView below attaches it.
      View root = inflater.inflate(R.layout.section_promo_banner, parent, false);
      // attachToParent true with a null parent throws on addView; the catch then returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Returns null instead of throwing when any of the five children is missing or of the wrong
   * class, or when rootView is not a PromoBannerView.
   */
  public static SectionPromoBannerBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; id keeps the first one that is missing.
      int id;
      missingId: {
        id = R.id.cl_promo_banner;
        ConstraintLayout clPromoBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clPromoBanner == null) {
          break missingId;
        }

        id = R.id.fl_bottom_card;
        LinearLayout flBottomCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (flBottomCard == null) {
          break missingId;
        }

        id = R.id.fl_grid_card;
        FlexboxLayout flGridCard = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
        if (flGridCard == null) {
          break missingId;
        }

        id = R.id.fl_zero_card;
        FrameLayout flZeroCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flZeroCard == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the root cast here can still fail, and that
        // failure also ends in the catch.
        return new SectionPromoBannerBinding((PromoBannerView) rootView, clPromoBanner, flBottomCard,
            flGridCard, flZeroCard, shimmer);
      }
      // For example, a layout without fl_grid_card but with cl_promo_banner and fl_bottom_card
      // stops at the third lookup, so the message names fl_grid_card.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
