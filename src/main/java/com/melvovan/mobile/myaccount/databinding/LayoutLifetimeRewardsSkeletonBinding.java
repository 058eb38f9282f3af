/*
 * Binds the skeleton variant of the lifetime-rewards layout, whose children are held only as plain
 * View, so any widget type in R.layout.layout_lifetime_rewards_skeleton satisfies them. Inflate
 * builds the tree and defers to bind. Bind finds the eight required children by id under the root,
 * stops at the first missing one, and otherwise constructs the binding. Any exception in a public
 * method is passed, with the method name and "MyAccount", to HandleExceptionUtils.handleException,
 * and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutLifetimeRewardsSkeletonBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind receives, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so these placeholders may be any widget class in the layout; bind checks only
   * that each id is present.
   */
  @NonNull
  public final View tvAsOfSkeleton;

  @NonNull
  public final View tvCashedoutSkeleton;

  @NonNull
  public final View tvCashedoutSkeletonValueSkeleton;

  @NonNull
  public final View tvLifetimeRewardsSkeleton;

  @NonNull
  public final View tvLifetimeRewardsSkeletonValueSkeleton;

  @NonNull
  public final View tvRedeemedSkeleton;

  @NonNull
  public final View tvRedeemedSkeletonValueSkeleton;

  @NonNull
  public final View tvViewReportsSkeleton;

  /**
   * Private; bind calls it only after confirming that every view exists.
   */
  private LayoutLifetimeRewardsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvAsOfSkeleton, @NonNull View tvCashedoutSkeleton,
      @NonNull View tvCashedoutSkeletonValueSkeleton, @NonNull View tvLifetimeRewardsSkeleton,
      @NonNull View tvLifetimeRewardsSkeletonValueSkeleton, @NonNull View tvRedeemedSkeleton,
      @NonNull View tvRedeemedSkeletonValueSkeleton, @NonNull View tvViewReportsSkeleton) {
    this.rootView = rootView;
    this.tvAsOfSkeleton = tvAsOfSkeleton;
    this.tvCashedoutSkeleton = tvCashedoutSkeleton;
    this.tvCashedoutSkeletonValueSkeleton = tvCashedoutSkeletonValueSkeleton;
    this.tvLifetimeRewardsSkeleton = tvLifetimeRewardsSkeleton;
    this.tvLifetimeRewardsSkeletonValueSkeleton = tvLifetimeRewardsSkeletonValueSkeleton;
    this.tvRedeemedSkeleton = tvRedeemedSkeleton;
    this.tvRedeemedSkeletonValueSkeleton = tvRedeemedSkeletonValueSkeleton;
    this.tvViewReportsSkeleton = tvViewReportsSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static LayoutLifetimeRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutLifetimeRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false gives the root LayoutParams derived from the parent
      // while still returning the layout root itself. Attaching, if wanted, happens through
      // addView below.
      View root = inflater.inflate(R.layout.layout_lifetime_rewards_skeleton, parent, false);
      // Requires a non-null parent; otherwise addView throws and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Works on any root that contains the eight ids, not just one produced by inflate.
   */
  @NonNull
  public static LayoutLifetimeRewardsSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // Lookups run in this order, so when several ids are absent the error names only the first
        // one; id keeps the value of the failed lookup when the block is left.
        id = R.id.tv_as_of_skeleton;
        View tvAsOfSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvAsOfSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_cashedout_skeleton;
        View tvCashedoutSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvCashedoutSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_cashedout_skeleton_value_skeleton;
        View tvCashedoutSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvCashedoutSkeletonValueSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_lifetime_rewards_skeleton;
        View tvLifetimeRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvLifetimeRewardsSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_lifetime_rewards_skeleton_value_skeleton;
        View tvLifetimeRewardsSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvLifetimeRewardsSkeletonValueSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_redeemed_skeleton;
        View tvRedeemedSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemedSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_redeemed_skeleton_value_skeleton;
        View tvRedeemedSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemedSkeletonValueSkeleton == null) {
          break missingId;
        }

        id = R.id.tv_view_reports_skeleton;
        View tvViewReportsSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvViewReportsSkeleton == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout fails this cast; the ClassCastException is caught
        // and null is returned.
        return new LayoutLifetimeRewardsSkeletonBinding((ConstraintLayout) rootView, tvAsOfSkeleton,
            tvCashedoutSkeleton, tvCashedoutSkeletonValueSkeleton, tvLifetimeRewardsSkeleton,
            tvLifetimeRewardsSkeletonValueSkeleton, tvRedeemedSkeleton,
            tvRedeemedSkeletonValueSkeleton, tvViewReportsSkeleton);
      }
      // Only reached by a break. getResourceName returns package:type/entry, so a missing
      // tv_view_reports_skeleton gives a message ending in id/tv_view_reports_skeleton.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown so the catch reports the message and returns null instead of letting the exception
      // propagate.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
