/*
 * Builds an object that holds the required children of the recent-transactions skeleton layout,
 * whose root is a FrameLayout. Seven children are found as plain View and two as
 * LinearLayoutCompat, and three nested item layouts are each wrapped in
 * RewardsRecentTransItemSkeletonBinding. inflate builds the tree and passes its root to bind. bind
 * looks up the children by id in a fixed order, creates each nested binding right after its view
 * is found, and calls the private constructor only when all twelve lookups succeed. Every public
 * method sends any exception to HandleExceptionUtils.handleException with its own label and
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * GENERATED CODE
 */
public final class LayoutRewardsRecentTransactionsSkeletonBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id. The same holds for
   * the other View fields. Only the two LinearLayoutCompat fields and the root are cast.
   */
  public final View rewardsCurrPageSkeleton;

  public final View rewardsLeftArrowSkeleton;

  public final View rewardsPageNumberSkeleton;

  public final LinearLayoutCompat rewardsRecentTransContainerSkeleton;

  public final LinearLayoutCompat rewardsRecentTransDataContainerSkeleton;

  public final View rewardsRecentTransSortSkeleton;

  public final View rewardsRecentTransTooltipSkeleton;

  public final View rewardsRightArrowSkeleton;

  public final View rewardsTotalPageSkeleton;

  /**
   * rvItem1, rvItem2 and rvItem3 each hold a separate nested binding of the same item layout. They
   * are built from the views with ids rv_item_1, rv_item_2 and rv_item_3.
   */
  public final RewardsRecentTransItemSkeletonBinding rvItem1;

  public final RewardsRecentTransItemSkeletonBinding rvItem2;

  public final RewardsRecentTransItemSkeletonBinding rvItem3;

  @Override
  @NonNull
  public View getRoot() {
    try {
      return this.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  private LayoutRewardsRecentTransactionsSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull View rewardsCurrPageSkeleton, @NonNull View rewardsLeftArrowSkeleton,
      @NonNull View rewardsPageNumberSkeleton, @NonNull LinearLayoutCompat rewardsRecentTransContainerSkeleton,
      @NonNull LinearLayoutCompat rewardsRecentTransDataContainerSkeleton, @NonNull View rewardsRecentTransSortSkeleton,
      @NonNull View rewardsRecentTransTooltipSkeleton, @NonNull View rewardsRightArrowSkeleton,
      @NonNull View rewardsTotalPageSkeleton,
      @NonNull RewardsRecentTransItemSkeletonBinding rvItem1,
      @NonNull RewardsRecentTransItemSkeletonBinding rvItem2,
      @NonNull RewardsRecentTransItemSkeletonBinding rvItem3) {
    this.rootView = rootView;
    this.rewardsCurrPageSkeleton = rewardsCurrPageSkeleton;
    this.rewardsLeftArrowSkeleton = rewardsLeftArrowSkeleton;
    this.rewardsPageNumberSkeleton = rewardsPageNumberSkeleton;
    this.rewardsRecentTransContainerSkeleton = rewardsRecentTransContainerSkeleton;
    this.rewardsRecentTransDataContainerSkeleton = rewardsRecentTransDataContainerSkeleton;
    this.rewardsRecentTransSortSkeleton = rewardsRecentTransSortSkeleton;
    this.rewardsRecentTransTooltipSkeleton = rewardsRecentTransTooltipSkeleton;
    this.rewardsRightArrowSkeleton = rewardsRightArrowSkeleton;
    this.rewardsTotalPageSkeleton = rewardsTotalPageSkeleton;
    this.rvItem1 = rvItem1;
    this.rvItem2 = rvItem2;
    this.rvItem3 = rvItem3;
  }

  /**
   * Same root as getRoot, typed as FrameLayout so callers can use FrameLayout methods without
   * casting.
   */
  @NonNull
  public FrameLayout getRoot_2() {
    try {
      return this.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsRecentTransactionsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to the three-argument form with a null parent and no attaching, so the result
      // is not placed in any hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsRecentTransactionsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches here, which keeps root equal to the skeleton layout's own root
      // view. The optional addView below does the attaching. A null parent with attachToParent
      // true ends in a caught exception and a null return.
      View root = inflater.inflate(R.layout.layout_rewards_recent_transactions_skeleton, parent, false);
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
   * The nine single-view lookups run first, then the three item lookups. The reported id is
   * therefore the earliest absent one in that order. For example, a layout missing both
   * rewards_recent_trans_tooltip_skeleton and rv_item_2 reports the tooltip id.
   */
  @NonNull
  public static LayoutRewardsRecentTransactionsSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Breaking out of the block leaves the id of the first missing view in "id".
      int id;
      missingId: {
        id = R.id.rewards_curr_page_skeleton;
        View rewardsCurrPageSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsCurrPageSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_left_arrow_skeleton;
        View rewardsLeftArrowSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsLeftArrowSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_page_number_skeleton;
        View rewardsPageNumberSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsPageNumberSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_container_skeleton;
        LinearLayoutCompat rewardsRecentTransContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransContainerSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_data_container_skeleton;
        LinearLayoutCompat rewardsRecentTransDataContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransDataContainerSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_sort_skeleton;
        View rewardsRecentTransSortSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransSortSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_tooltip_skeleton;
        View rewardsRecentTransTooltipSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransTooltipSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_right_arrow_skeleton;
        View rewardsRightArrowSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRightArrowSkeleton == null) {
          break missingId;
        }

        id = R.id.rewards_total_page_skeleton;
        View rewardsTotalPageSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (rewardsTotalPageSkeleton == null) {
          break missingId;
        }

        id = R.id.rv_item_1;
        View rvItem1 = ViewBindings.findChildViewById(rootView, id);
        if (rvItem1 == null) {
          break missingId;
        }
        // Built right after rv_item_1 is found, before rv_item_2 is looked up. Nested bindings for
        // earlier items therefore already exist when a later lookup breaks out, and they are left
        // unused.
        RewardsRecentTransItemSkeletonBinding bindingRvItem1 = RewardsRecentTransItemSkeletonBinding.bind(rvItem1);

        id = R.id.rv_item_2;
        View rvItem2 = ViewBindings.findChildViewById(rootView, id);
        if (rvItem2 == null) {
          break missingId;
        }
        RewardsRecentTransItemSkeletonBinding bindingRvItem2 = RewardsRecentTransItemSkeletonBinding.bind(rvItem2);

        id = R.id.rv_item_3;
        View rvItem3 = ViewBindings.findChildViewById(rootView, id);
        if (rvItem3 == null) {
          break missingId;
        }
        RewardsRecentTransItemSkeletonBinding bindingRvItem3 = RewardsRecentTransItemSkeletonBinding.bind(rvItem3);

        // The root is cast to FrameLayout only at this point. A root of another class passes all
        // lookups and then fails here with ClassCastException, which the catch handles.
        return new LayoutRewardsRecentTransactionsSkeletonBinding((FrameLayout) rootView,
            rewardsCurrPageSkeleton, rewardsLeftArrowSkeleton, rewardsPageNumberSkeleton,
            rewardsRecentTransContainerSkeleton, rewardsRecentTransDataContainerSkeleton,
            rewardsRecentTransSortSkeleton, rewardsRecentTransTooltipSkeleton,
            rewardsRightArrowSkeleton, rewardsTotalPageSkeleton, bindingRvItem1, bindingRvItem2,
            bindingRvItem3);
      }
      // After a break, id holds the skeleton id whose lookup returned null, and getResourceName
      // turns it into the qualified name in the message. The throw stays inside the try, so the
      // caller gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
