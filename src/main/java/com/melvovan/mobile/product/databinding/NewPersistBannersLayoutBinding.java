/*
 * Binds the new_persist_banners_layout, whose root is a LinearLayout, exposing its FrameLayout,
 * LinearLayouts, AppCompatImageViews, TextViews, a ShimmerFrameLayout and a TriangleSpiltView as
 * final fields. The inflate overloads inflate this layout and hand the root to bind. bind resolves
 * fifteen children by id before calling the private constructor. Failures such as a missing view,
 * a root of the wrong type or a null parent when attaching are caught, reported through
 * HandleExceptionUtils with the method name and the "Product" tag, and turned into a null return.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView;
import com.melvovan.mobile.product.R;

/**
 * Every field is final and assigned once in the private constructor; rootView is private and
 * reachable only through getRoot.
 */
public final class NewPersistBannersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewStickyBanner;

  /**
   * bind sets this to the root view cast to LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout homepageStickyBannerWrapper;

  @NonNull
  public final AppCompatImageView ivDoubleLeft;

  @NonNull
  public final AppCompatImageView ivSingle;

  @NonNull
  public final LinearLayout llBannerDouble;

  @NonNull
  public final LinearLayout llBannerLeft;

  @NonNull
  public final LinearLayout llBannerRight;

  @NonNull
  public final LinearLayout llBannerSingle;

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
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingLeft;

  @NonNull
  public final TextView tvTimeRemainingRight;

  /**
   * The parameter order must match the argument list in bind's return statement; many parameters
   * share a type, six of them TextView, so a swapped argument would still compile but would bind
   * the wrong view.
   */
  private NewPersistBannersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewStickyBanner, @NonNull LinearLayout homepageStickyBannerWrapper,
      @NonNull AppCompatImageView ivDoubleLeft, @NonNull AppCompatImageView ivSingle,
      @NonNull LinearLayout llBannerDouble, @NonNull LinearLayout llBannerLeft,
      @NonNull LinearLayout llBannerRight, @NonNull LinearLayout llBannerSingle,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TriangleSpiltView tsv,
      @NonNull TextView tvDisplay, @NonNull TextView tvDisplayLeft,
      @NonNull TextView tvDisplayRight, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingLeft, @NonNull TextView tvTimeRemainingRight) {
    this.rootView = rootView;
    this.flNewStickyBanner = flNewStickyBanner;
    this.homepageStickyBannerWrapper = homepageStickyBannerWrapper;
    this.ivDoubleLeft = ivDoubleLeft;
    this.ivSingle = ivSingle;
    this.llBannerDouble = llBannerDouble;
    this.llBannerLeft = llBannerLeft;
    this.llBannerRight = llBannerRight;
    this.llBannerSingle = llBannerSingle;
    this.shimmer = shimmer;
    this.tsv = tsv;
    this.tvDisplay = tvDisplay;
    this.tvDisplayLeft = tvDisplayLeft;
    this.tvDisplayRight = tvDisplayRight;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingLeft = tvTimeRemainingLeft;
    this.tvTimeRemainingRight = tvTimeRemainingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { 
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewPersistBannersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
      // Passes a null parent and attachToParent false, so the root gets no layout params generated
      // from a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewPersistBannersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
      // attachToRoot stays false; parent is used only for layout params, and attaching is done by
      // the explicit addView when attachToParent is true.
      View root = inflater.inflate(R.layout.new_persist_banners_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind handles its own failures and returns null, so a binding failure gives null here with
      // the report tagged "bind", not "inflate".
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewPersistBannersLayoutBinding bind(@NonNull View rootView) {
    try { 
      int id;
      // Each lookup first stores its id; a null result breaks out of this labeled block, skipping
      // the return, with id naming the first view that was not found.
      missingId: {
        id = R.id.fl_new_sticky_banner;
        FrameLayout flNewStickyBanner = ViewBindings.findChildViewById(rootView, id);
        if (flNewStickyBanner == null) {
          break missingId;
        }

        // The cast comes after the fl_new_sticky_banner lookup, so a missing fl_new_sticky_banner
        // is reported even if the root is not a LinearLayout; otherwise a root of another type
        // throws ClassCastException here and bind returns null.
        LinearLayout homepageStickyBannerWrapper = (LinearLayout) rootView;

        id = R.id.iv_double_left;
        AppCompatImageView ivDoubleLeft = ViewBindings.findChildViewById(rootView, id);
        if (ivDoubleLeft == null) {
          break missingId;
        }

        id = R.id.iv_single;
        AppCompatImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
        if (ivSingle == null) {
          break missingId;
        }

        id = R.id.ll_banner_double;
        LinearLayout llBannerDouble = ViewBindings.findChildViewById(rootView, id);
        if (llBannerDouble == null) {
          break missingId;
        }

        id = R.id.ll_banner_left;
        LinearLayout llBannerLeft = ViewBindings.findChildViewById(rootView, id);
        if (llBannerLeft == null) {
          break missingId;
        }

        id = R.id.ll_banner_right;
        LinearLayout llBannerRight = ViewBindings.findChildViewById(rootView, id);
        if (llBannerRight == null) {
          break missingId;
        }

        id = R.id.ll_banner_single;
        LinearLayout llBannerSingle = ViewBindings.findChildViewById(rootView, id);
        if (llBannerSingle == null) {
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

        // Reached only when all fifteen lookups found a view; the root is cast to LinearLayout
        // again for the rootView parameter.
        return new NewPersistBannersLayoutBinding((LinearLayout) rootView, flNewStickyBanner,
            homepageStickyBannerWrapper, ivDoubleLeft, ivSingle, llBannerDouble, llBannerLeft,
            llBannerRight, llBannerSingle, shimmer, tsv, tvDisplay, tvDisplayLeft, tvDisplayRight,
            tvTimeRemaining, tvTimeRemainingLeft, tvTimeRemainingRight);
      }
      // Example: if tv_display_left is absent, every lookup before it succeeds, id holds
      // R.id.tv_display_left at the break, and the message ends with that id's resource name; this
      // method's own catch then reports it and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
