/*
 * Binds the views of the layout_total_available_rewards_skeleton layout so callers can reach them
 * through final fields. inflate builds the view tree, adds it to a parent when asked, then hands
 * the root to bind. bind looks up twenty-two required views by id and creates an instance only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id,
 * so a returned binding has every field set. Each public method catches any exception, passes it
 * to HandleExceptionUtils with its own method name and the MyAccount label, and then rethrows it,
 * except getRoot, which returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Only bind creates instances, since the constructor is private. Each instance holds references to
 * views inside one inflated tree, and none of the code here changes those views.
 */
public final class LayoutTotalAvailableRewardsSkeletonBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next three containers are typed ConstraintLayout, so bind requires each of their
   * ids to resolve to a view of that class.
   */
  @NonNull
  public final ConstraintLayout clAccountSuspendSkeleton;

  @NonNull
  public final ConstraintLayout clRewardsForPurchaseOnlySkeleton;

  @NonNull
  public final ConstraintLayout clRewardsForPurchaseOrCashoutSkeleton;

  @NonNull
  public final ConstraintLayout clWonRewardsSkeleton;

  @NonNull
  public final View ivTooltip1Skeleton;

  @NonNull
  public final View ivTooltip2Skeleton;

  @NonNull
  public final View tvAccountStatusSkeleton;

  @NonNull
  public final View tvAccountStatusSkeletonContentSkeleton;

  @NonNull
  public final View tvAccountStatusSkeletonValueSkeleton;

  @NonNull
  public final View tvAsOfSkeleton;

  @NonNull
  public final View tvCashoutSkeleton;

  @NonNull
  public final View tvLeftCashoutSkeleton;

  @NonNull
  public final View tvRewardsAvailableForPurchaseOnlyDesSkeleton;

  @NonNull
  public final View tvRewardsAvailableForPurchaseOnlySkeleton;

  /**
   * Typed TextView rather than View, so bind's lookup for this id also requires a TextView.
   */
  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOnlyValueSkeleton;

  @NonNull
  public final View tvRewardsAvailableForPurchaseOrCashoutSkeleton;

  @NonNull
  public final View tvRewardsAvailableForPurchaseOrCashoutValueSkeleton;

  @NonNull
  public final View tvShopNow;

  @NonNull
  public final View tvShopNowOnAccountSkeleton;

  @NonNull
  public final View tvTotalAvailableRewardsSkeleton;

  @NonNull
  public final View tvTotalAvailableRewardsSkeletonValueSkeleton;

  /**
   * The second field typed TextView; bind applies the same class requirement to its lookup.
   */
  @NonNull
  public final TextView tvUserRewardsToShopSkeleton;

  private LayoutTotalAvailableRewardsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountSuspendSkeleton,
      @NonNull ConstraintLayout clRewardsForPurchaseOnlySkeleton,
      @NonNull ConstraintLayout clRewardsForPurchaseOrCashoutSkeleton,
      @NonNull ConstraintLayout clWonRewardsSkeleton, @NonNull View ivTooltip1Skeleton,
      @NonNull View ivTooltip2Skeleton, @NonNull View tvAccountStatusSkeleton,
      @NonNull View tvAccountStatusSkeletonContentSkeleton,
      @NonNull View tvAccountStatusSkeletonValueSkeleton, @NonNull View tvAsOfSkeleton,
      @NonNull View tvCashoutSkeleton, @NonNull View tvLeftCashoutSkeleton,
      @NonNull View tvRewardsAvailableForPurchaseOnlyDesSkeleton,
      @NonNull View tvRewardsAvailableForPurchaseOnlySkeleton,
      @NonNull TextView tvRewardsAvailableForPurchaseOnlyValueSkeleton,
      @NonNull View tvRewardsAvailableForPurchaseOrCashoutSkeleton,
      @NonNull View tvRewardsAvailableForPurchaseOrCashoutValueSkeleton, @NonNull View tvShopNow,
      @NonNull View tvShopNowOnAccountSkeleton, @NonNull View tvTotalAvailableRewardsSkeleton,
      @NonNull View tvTotalAvailableRewardsSkeletonValueSkeleton,
      @NonNull TextView tvUserRewardsToShopSkeleton) {
    this.rootView = rootView;
    this.clAccountSuspendSkeleton = clAccountSuspendSkeleton;
    this.clRewardsForPurchaseOnlySkeleton = clRewardsForPurchaseOnlySkeleton;
    this.clRewardsForPurchaseOrCashoutSkeleton = clRewardsForPurchaseOrCashoutSkeleton;
    this.clWonRewardsSkeleton = clWonRewardsSkeleton;
    this.ivTooltip1Skeleton = ivTooltip1Skeleton;
    this.ivTooltip2Skeleton = ivTooltip2Skeleton;
    this.tvAccountStatusSkeleton = tvAccountStatusSkeleton;
    this.tvAccountStatusSkeletonContentSkeleton = tvAccountStatusSkeletonContentSkeleton;
    this.tvAccountStatusSkeletonValueSkeleton = tvAccountStatusSkeletonValueSkeleton;
    this.tvAsOfSkeleton = tvAsOfSkeleton;
    this.tvCashoutSkeleton = tvCashoutSkeleton;
    this.tvLeftCashoutSkeleton = tvLeftCashoutSkeleton;
    this.tvRewardsAvailableForPurchaseOnlyDesSkeleton = tvRewardsAvailableForPurchaseOnlyDesSkeleton;
    this.tvRewardsAvailableForPurchaseOnlySkeleton = tvRewardsAvailableForPurchaseOnlySkeleton;
    this.tvRewardsAvailableForPurchaseOnlyValueSkeleton = tvRewardsAvailableForPurchaseOnlyValueSkeleton;
    this.tvRewardsAvailableForPurchaseOrCashoutSkeleton = tvRewardsAvailableForPurchaseOrCashoutSkeleton;
    this.tvRewardsAvailableForPurchaseOrCashoutValueSkeleton = tvRewardsAvailableForPurchaseOrCashoutValueSkeleton;
    this.tvShopNow = tvShopNow;
    this.tvShopNowOnAccountSkeleton = tvShopNowOnAccountSkeleton;
    this.tvTotalAvailableRewardsSkeleton = tvTotalAvailableRewardsSkeleton;
    this.tvTotalAvailableRewardsSkeletonValueSkeleton = tvTotalAvailableRewardsSkeletonValueSkeleton;
    this.tvUserRewardsToShopSkeleton = tvUserRewardsToShopSkeleton;
  }

  /**
   * Returns the root view held since construction; the catch would report any exception and return
   * null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    return null;
    }
  }

  /**
   * Uses no parent and no attaching, so the inflater has no parent to supply layout params for the
   * root, and the caller must add the root itself. A failure is reported by bind, then by the
   * three-argument inflate, then again here, before it is rethrown.
   */
  @NonNull
  public static LayoutTotalAvailableRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    throw e;
    }
  }

  @NonNull
  public static LayoutTotalAvailableRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // The parent is passed with attachToRoot false, so the inflater can use it for layout params
    // without attaching the root. Attaching happens separately below, so the order is inflate,
    // then addView if asked, then bind.
    View root = inflater.inflate(R.layout.layout_total_available_rewards_skeleton, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; the catch then reports it and
      // rethrows it.
      parent.addView(root);
    }
    // bind throws when a view is missing, so the caller never receives null.
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    throw e;
    }
  }

  /**
   * Accepts any view tree, not only one built by inflate, as long as it holds every id below and
   * its root is a ConstraintLayout. The lookups run in a fixed order and stop at the first id that
   * is not found.
   */
  @NonNull
  public static LayoutTotalAvailableRewardsSkeletonBinding bind(@NonNull View rootView) {
    try {
    // Leaving the labeled block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // findChildViewById returns null when it finds no view with the id, and that null is the
      // only case this block treats as missing.
      id = R.id.cl_account_suspend_skeleton;
      ConstraintLayout clAccountSuspendSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSuspendSkeleton == null) {
        break missingId;
      }

      id = R.id.cl_rewards_for_purchase_only_skeleton;
      ConstraintLayout clRewardsForPurchaseOnlySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsForPurchaseOnlySkeleton == null) {
        break missingId;
      }

      id = R.id.cl_rewards_for_purchase_or_cashout_skeleton;
      ConstraintLayout clRewardsForPurchaseOrCashoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsForPurchaseOrCashoutSkeleton == null) {
        break missingId;
      }

      id = R.id.cl_won_rewards_skeleton;
      ConstraintLayout clWonRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clWonRewardsSkeleton == null) {
        break missingId;
      }

      // Suppose all four containers are found but this lookup returns null. id still holds
      // R.id.iv_tooltip1_skeleton when the break runs, so the error names that id, and none of the
      // later ids are searched.
      id = R.id.iv_tooltip1_skeleton;
      View ivTooltip1Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip1Skeleton == null) {
        break missingId;
      }

      id = R.id.iv_tooltip2_skeleton;
      View ivTooltip2Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip2Skeleton == null) {
        break missingId;
      }

      id = R.id.tv_account_status_skeleton;
      View tvAccountStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_account_status_skeleton_content_skeleton;
      View tvAccountStatusSkeletonContentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusSkeletonContentSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_account_status_skeleton_value_skeleton;
      View tvAccountStatusSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusSkeletonValueSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_as_of_skeleton;
      View tvAsOfSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvAsOfSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_cashout_skeleton;
      View tvCashoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_left_cashout_skeleton;
      View tvLeftCashoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCashoutSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_only_des_skeleton;
      View tvRewardsAvailableForPurchaseOnlyDesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlyDesSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_only_skeleton;
      View tvRewardsAvailableForPurchaseOnlySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlySkeleton == null) {
        break missingId;
      }

      // This lookup is typed as TextView, so a view with this id of another class fails the
      // generic cast inside the try, and the catch reports and rethrows it.
      id = R.id.tv_rewards_available_for_purchase_only_value_skeleton;
      TextView tvRewardsAvailableForPurchaseOnlyValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlyValueSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout_skeleton;
      View tvRewardsAvailableForPurchaseOrCashoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashoutSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout_value_skeleton;
      View tvRewardsAvailableForPurchaseOrCashoutValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashoutValueSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_shop_now;
      View tvShopNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNow == null) {
        break missingId;
      }

      id = R.id.tv_shop_now_on_account_skeleton;
      View tvShopNowOnAccountSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNowOnAccountSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_total_available_rewards_skeleton;
      View tvTotalAvailableRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAvailableRewardsSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_total_available_rewards_skeleton_value_skeleton;
      View tvTotalAvailableRewardsSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAvailableRewardsSkeletonValueSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_user_rewards_to_shop_skeleton;
      // The last lookup. Only once it succeeds does control reach the constructor call; any
      // earlier null leaves the block with id set to that lookup's id.
      TextView tvUserRewardsToShopSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRewardsToShopSkeleton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, which the catch reports and rethrows.
      return new LayoutTotalAvailableRewardsSkeletonBinding((ConstraintLayout) rootView,
          clAccountSuspendSkeleton, clRewardsForPurchaseOnlySkeleton,
          clRewardsForPurchaseOrCashoutSkeleton, clWonRewardsSkeleton, ivTooltip1Skeleton,
          ivTooltip2Skeleton, tvAccountStatusSkeleton, tvAccountStatusSkeletonContentSkeleton,
          tvAccountStatusSkeletonValueSkeleton, tvAsOfSkeleton, tvCashoutSkeleton,
          tvLeftCashoutSkeleton, tvRewardsAvailableForPurchaseOnlyDesSkeleton,
          tvRewardsAvailableForPurchaseOnlySkeleton, tvRewardsAvailableForPurchaseOnlyValueSkeleton,
          tvRewardsAvailableForPurchaseOrCashoutSkeleton, tvRewardsAvailableForPurchaseOrCashoutValueSkeleton,
          tvShopNow, tvShopNowOnAccountSkeleton, tvTotalAvailableRewardsSkeleton,
          tvTotalAvailableRewardsSkeletonValueSkeleton, tvUserRewardsToShopSkeleton);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The surrounding catch reports this exception and then rethrows it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    // A missing view, a failed cast and an error inside a lookup all end here. Each is reported
    // with the label bind and then passed on to the caller as the same exception object.
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
    throw e;
    }
  }
}
