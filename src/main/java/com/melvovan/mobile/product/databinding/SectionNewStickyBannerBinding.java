/*
 * Wraps the inflated sticky-banner section layout in an object holding typed references to its
 * root and fifteen views under it, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind, which looks up each required view by id in a fixed order and
 * builds the instance through the private constructor. Every public method catches any exception,
 * hands it to HandleExceptionUtils.handleException with the method name as tag, and returns null
 * instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerView;

public final class SectionNewStickyBannerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given, so it
   * is the same object as homepageStickyBannerWrapper.
   */
  @NonNull
  private final StickyBannerView rootView;

  @NonNull
  public final LinearLayout clBannerLeft;

  @NonNull
  public final ConstraintLayout clBannerRight;

  @NonNull
  public final ConstraintLayout clBannerSingle;

  @NonNull
  public final FrameLayout flNewStickyBanner;

  /**
   * Not looked up by id: bind sets this to the root view itself, cast to StickyBannerView.
   */
  @NonNull
  public final StickyBannerView homepageStickyBannerWrapper;

  @NonNull
  public final LinearLayout llBannerDouble;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TriangleSpiltView tsv;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvDisplayLeft;

  @NonNull
  public final TextView tvDisplayRight;

  @NonNull
  public final AppCompatImageView tvStickyBannerTagDoubleLeft;

  @NonNull
  public final AppCompatImageView tvStickyBannerTagSingle;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingLeft;

  @NonNull
  public final TextView tvTimeRemainingRight;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given,
   * without further checks.
   */
  private SectionNewStickyBannerBinding(@NonNull StickyBannerView rootView,
      @NonNull LinearLayout clBannerLeft, @NonNull ConstraintLayout clBannerRight,
      @NonNull ConstraintLayout clBannerSingle, @NonNull FrameLayout flNewStickyBanner,
      @NonNull StickyBannerView homepageStickyBannerWrapper, @NonNull LinearLayout llBannerDouble,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TriangleSpiltView tsv,
      @NonNull TextView tvDisplay, @NonNull TextView tvDisplayLeft,
      @NonNull TextView tvDisplayRight, @NonNull AppCompatImageView tvStickyBannerTagDoubleLeft,
      @NonNull AppCompatImageView tvStickyBannerTagSingle, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingLeft, @NonNull TextView tvTimeRemainingRight) {
    this.rootView = rootView;
    this.clBannerLeft = clBannerLeft;
    this.clBannerRight = clBannerRight;
    this.clBannerSingle = clBannerSingle;
    this.flNewStickyBanner = flNewStickyBanner;
    this.homepageStickyBannerWrapper = homepageStickyBannerWrapper;
    this.llBannerDouble = llBannerDouble;
    this.shimmer = shimmer;
    this.tsv = tsv;
    this.tvDisplay = tvDisplay;
    this.tvDisplayLeft = tvDisplayLeft;
    this.tvDisplayRight = tvDisplayRight;
    this.tvStickyBannerTagDoubleLeft = tvStickyBannerTagDoubleLeft;
    this.tvStickyBannerTagSingle = tvStickyBannerTagSingle;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingLeft = tvTimeRemainingLeft;
    this.tvTimeRemainingRight = tvTimeRemainingRight;
  }

  @Override
  @NonNull
  public StickyBannerView getRoot() {
    // Returns the stored root; the catch reports under the tag getRoot and yields null.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e);

        return null;
    }
  }

  @NonNull
  public static SectionNewStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a parent and is never
      // attached; failures in the three-argument overload already come back as null.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNewStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false even when a parent is given: the parent still supplies layout
      // params, and the call returns the layout's own root rather than the parent, which is what
      // bind needs.
      View root = inflater.inflate(R.layout.section_new_sticky_banner, parent, false);
      // Attaching is done by hand afterwards; with attachToParent true and a null parent, addView
      // throws a NullPointerException that the catch below turns into a null result.
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNewStickyBannerBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out of the block with its id still held in `id`.
      int id;
      // Lookups run in a fixed order and stop at the first missing view, so only the first absent
      // id is reported; for example, if tsv and tvDisplay are both absent, id still holds R.id.tsv
      // when the block is left.
      missingId:
      {
        id = R.id.cl_banner_left;
        // findChildViewById yields null when no view with this id exists under rootView; a view
        // with the id but of another class fails the implicit cast with ClassCastException, which
        // skips the missing-id path and goes straight to the catch.
        LinearLayout clBannerLeft = ViewBindings.findChildViewById(rootView, id);
        if (clBannerLeft == null) {
            break missingId;
        }

        id = R.id.cl_banner_right;
        ConstraintLayout clBannerRight = ViewBindings.findChildViewById(rootView, id);
        if (clBannerRight == null) {
            break missingId;
        }

        id = R.id.cl_banner_single;
        ConstraintLayout clBannerSingle = ViewBindings.findChildViewById(rootView, id);
        if (clBannerSingle == null) {
            break missingId;
        }

        id = R.id.fl_new_sticky_banner;
        FrameLayout flNewStickyBanner = ViewBindings.findChildViewById(rootView, id);
        if (flNewStickyBanner == null) {
            break missingId;
        }

        // The wrapper is the root itself, so a root that is not a StickyBannerView throws
        // ClassCastException here rather than breaking out of the block.
        StickyBannerView homepageStickyBannerWrapper = (StickyBannerView) rootView;

        id = R.id.ll_banner_double;
        LinearLayout llBannerDouble = ViewBindings.findChildViewById(rootView, id);
        if (llBannerDouble == null) {
            break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
            break missingId;
        }

        id = R.id.tsv;
        TriangleSpiltView tsv = ViewBindings.findChildViewById(rootView, id);
        if (tsv == null) {
            break missingId;
        }

        id = R.id.tv_display;
        TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
        if (tvDisplay == null) {
            break missingId;
        }

        id = R.id.tv_display_left;
        TextView tvDisplayLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvDisplayLeft == null) {
            break missingId;
        }

        id = R.id.tv_display_right;
        TextView tvDisplayRight = ViewBindings.findChildViewById(rootView, id);
        if (tvDisplayRight == null) {
            break missingId;
        }

        id = R.id.tv_sticky_banner_tag_double_left;
        AppCompatImageView tvStickyBannerTagDoubleLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvStickyBannerTagDoubleLeft == null) {
            break missingId;
        }

        id = R.id.tv_sticky_banner_tag_single;
        AppCompatImageView tvStickyBannerTagSingle = ViewBindings.findChildViewById(rootView, id);
        if (tvStickyBannerTagSingle == null) {
            break missingId;
        }

        id = R.id.tv_time_remaining;
        TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeRemaining == null) {
            break missingId;
        }

        id = R.id.tv_time_remaining_left;
        TextView tvTimeRemainingLeft = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeRemainingLeft == null) {
            break missingId;
        }

        id = R.id.tv_time_remaining_right;
        TextView tvTimeRemainingRight = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeRemainingRight == null) {
            break missingId;
        }

        // Reached only when all fifteen lookups returned non-null; the root is cast again for the
        // private field, so rootView and homepageStickyBannerWrapper refer to the same view.
        return new SectionNewStickyBannerBinding((StickyBannerView) rootView, clBannerLeft,
            clBannerRight, clBannerSingle, flNewStickyBanner, homepageStickyBannerWrapper,
            llBannerDouble, shimmer, tsv, tvDisplay, tvDisplayLeft, tvDisplayRight,
            tvStickyBannerTagDoubleLeft, tvStickyBannerTagSingle, tvTimeRemaining,
            tvTimeRemainingLeft, tvTimeRemainingRight);
      }
      // Reached only through a break; getResourceName turns the held id into its full resource
      // name for the message, and if the id were unknown to these resources the exception it
      // throws is absorbed by the same catch.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it never leaves this method: the catch below reports it under
      // the tag bind and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e);

        return null;
    }
  }
}
