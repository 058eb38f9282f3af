/*
 * Holds typed references to the views of the new_persist_banners_v2_layout resource so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child by id, stops at the first one absent, and hands
 * all of them to the private constructor. Every public method catches any Exception, reports it
 * through HandleExceptionUtils under the method name and the "Product" tag, and then returns null,
 * so callers can receive null despite the NonNull annotations. The fields are final, so a binding
 * keeps pointing at the tree it was bound to.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView;
import com.melvovan.mobile.product.R;

public final class NewPersistBannersV2LayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to LinearLayout, so a root of any other type
   * makes bind report the failure and return null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final FrameLayout flNewStickyBanner;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child by
   * id.
   */
  @NonNull
  public final LinearLayout homepageStickyBannerWrapper;

  @NonNull
  public final AppCompatImageView ivDoubleLeft;

  @NonNull
  public final AppCompatImageView ivSingle;

  @NonNull
  public final ConstraintLayout llBannerDouble;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llBannerLeft;

  @NonNull
  public final LinearLayout llBannerLeftContent;

  @NonNull
  public final View llBannerRight;

  @NonNull
  public final LinearLayout llBannerRightContent;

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
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * it as null.
   */
  private NewPersistBannersV2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull FrameLayout flNewStickyBanner,
      @NonNull LinearLayout homepageStickyBannerWrapper, @NonNull AppCompatImageView ivDoubleLeft,
      @NonNull AppCompatImageView ivSingle, @NonNull ConstraintLayout llBannerDouble,
      @NonNull View llBannerLeft, @NonNull LinearLayout llBannerLeftContent,
      @NonNull View llBannerRight, @NonNull LinearLayout llBannerRightContent,
      @NonNull LinearLayout llBannerSingle, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TriangleSpiltView tsv, @NonNull TextView tvDisplay, @NonNull TextView tvDisplayLeft,
      @NonNull TextView tvDisplayRight, @NonNull TextView tvTimeRemaining,
      @NonNull TextView tvTimeRemainingLeft, @NonNull TextView tvTimeRemainingRight) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.flNewStickyBanner = flNewStickyBanner;
    this.homepageStickyBannerWrapper = homepageStickyBannerWrapper;
    this.ivDoubleLeft = ivDoubleLeft;
    this.ivSingle = ivSingle;
    this.llBannerDouble = llBannerDouble;
    this.llBannerLeft = llBannerLeft;
    this.llBannerLeftContent = llBannerLeftContent;
    this.llBannerRight = llBannerRight;
    this.llBannerRightContent = llBannerRightContent;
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

  /**
   * Returns the root that was passed to bind; the catch wraps nothing but a field read.
   */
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

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static NewPersistBannersV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView throws, the exception is reported, and null is returned.
   */
  @NonNull
  public static NewPersistBannersV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that the call returns the layout root itself rather than parent;
      // a non-null parent still supplies layout params for that root.
      View root = inflater.inflate(R.layout.new_persist_banners_v2_layout, parent, false);
      // Attaching happens before bind, so if a required view is missing the root stays added to
      // parent even though this method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Expects rootView to be the root of this layout; ViewBindings.findChildViewById searches below
   * rootView, so an id carried only by rootView itself is not found.
   */
  @NonNull
  public static NewPersistBannersV2LayoutBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      // On success the block ends in the constructor return; any break jumps past it with id still
      // naming the lookup that failed.
      missingId: {
        // Lookups run in a fixed order, so when several views are missing only the first is
        // reported; for example, if both barrier_bottom and tv_display are absent the message
        // names barrier_bottom.
        id = R.id.barrier_bottom;
        Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
        if (barrierBottom == null) {
          break missingId;
        }

        id = R.id.fl_new_sticky_banner;
        FrameLayout flNewStickyBanner = ViewBindings.findChildViewById(rootView, id);
        if (flNewStickyBanner == null) {
          break missingId;
        }

        // The root is used directly with no lookup; if it is not a LinearLayout this cast throws
        // ClassCastException, which the outer catch reports.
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
        ConstraintLayout llBannerDouble = ViewBindings.findChildViewById(rootView, id);
        if (llBannerDouble == null) {
          break missingId;
        }

        id = R.id.ll_banner_left;
        View llBannerLeft = ViewBindings.findChildViewById(rootView, id);
        if (llBannerLeft == null) {
          break missingId;
        }

        id = R.id.ll_banner_left_content;
        LinearLayout llBannerLeftContent = ViewBindings.findChildViewById(rootView, id);
        if (llBannerLeftContent == null) {
          break missingId;
        }

        id = R.id.ll_banner_right;
        View llBannerRight = ViewBindings.findChildViewById(rootView, id);
        if (llBannerRight == null) {
          break missingId;
        }

        id = R.id.ll_banner_right_content;
        LinearLayout llBannerRightContent = ViewBindings.findChildViewById(rootView, id);
        if (llBannerRightContent == null) {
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

        // Reached only when all 18 lookups returned non-null views.
        return new NewPersistBannersV2LayoutBinding((LinearLayout) rootView, barrierBottom,
            flNewStickyBanner, homepageStickyBannerWrapper, ivDoubleLeft, ivSingle, llBannerDouble,
            llBannerLeft, llBannerLeftContent, llBannerRight, llBannerRightContent, llBannerSingle,
            shimmer, tsv, tvDisplay, tvDisplayLeft, tvDisplayRight, tvTimeRemaining,
            tvTimeRemainingLeft, tvTimeRemainingRight);
      }
      // getResourceName turns the numeric id into its full resource name for the message, and
      // throws if these Resources do not know the id, which the catch also handles.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the same try, so it never leaves bind: it is reported with the "bind" tag
      // and null is returned instead.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception above as well as any cast or resource lookup failure.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
