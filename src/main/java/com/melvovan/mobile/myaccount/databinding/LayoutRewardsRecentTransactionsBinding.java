/*
 * Builds an object that holds the fourteen required child views of the recent-transactions layout,
 * whose root is a FrameLayout. The children are a spinner, three image views, four text views,
 * five LinearLayoutCompat containers and a RecyclerView. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each child by id in a fixed order and
 * reaches the constructor only after all fourteen are found. Any exception in these methods goes
 * to HandleExceptionUtils.handleException with the method name as its label, and the method
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * GENERATED CODE
 */
public final class LayoutRewardsRecentTransactionsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot and getRoot_2 both return it.
   */
  private final FrameLayout rootView;

  public final AppCompatSpinner rewardsCurrPage;

  public final AppCompatImageView rewardsLeftArrow;

  public final AppCompatTextView rewardsPageNumber;

  /**
   * The five LinearLayoutCompat fields are separate views, each found by its own id. bind does not
   * check how they nest inside one another.
   */
  public final LinearLayoutCompat rewardsRecentTransContainer;

  public final LinearLayoutCompat rewardsRecentTransDataContainer;

  public final LinearLayoutCompat rewardsRecentTransEmptyContainer;

  public final LinearLayoutCompat rewardsRecentTransEmptyFaqContainer;

  public final AppCompatTextView rewardsRecentTransFaq;

  public final LinearLayoutCompat rewardsRecentTransPagination;

  public final RecyclerView rewardsRecentTransRv;

  public final AppCompatTextView rewardsRecentTransSort;

  public final AppCompatImageView rewardsRecentTransTooltip;

  public final AppCompatImageView rewardsRightArrow;

  public final AppCompatTextView rewardsTotalPage;

  /**
   * Returns the stored root as a plain View, the type the ViewBinding interface declares.
   * getRoot_2 gives the same object typed as a FrameLayout.
   */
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

  private LayoutRewardsRecentTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner rewardsCurrPage, @NonNull AppCompatImageView rewardsLeftArrow,
      @NonNull AppCompatTextView rewardsPageNumber, @NonNull LinearLayoutCompat rewardsRecentTransContainer,
      @NonNull LinearLayoutCompat rewardsRecentTransDataContainer, @NonNull LinearLayoutCompat rewardsRecentTransEmptyContainer,
      @NonNull LinearLayoutCompat rewardsRecentTransEmptyFaqContainer, @NonNull AppCompatTextView rewardsRecentTransFaq,
      @NonNull LinearLayoutCompat rewardsRecentTransPagination, @NonNull RecyclerView rewardsRecentTransRv,
      @NonNull AppCompatTextView rewardsRecentTransSort, @NonNull AppCompatImageView rewardsRecentTransTooltip,
      @NonNull AppCompatImageView rewardsRightArrow, @NonNull AppCompatTextView rewardsTotalPage) {
    this.rootView = rootView;
    this.rewardsCurrPage = rewardsCurrPage;
    this.rewardsLeftArrow = rewardsLeftArrow;
    this.rewardsPageNumber = rewardsPageNumber;
    this.rewardsRecentTransContainer = rewardsRecentTransContainer;
    this.rewardsRecentTransDataContainer = rewardsRecentTransDataContainer;
    this.rewardsRecentTransEmptyContainer = rewardsRecentTransEmptyContainer;
    this.rewardsRecentTransEmptyFaqContainer = rewardsRecentTransEmptyFaqContainer;
    this.rewardsRecentTransFaq = rewardsRecentTransFaq;
    this.rewardsRecentTransPagination = rewardsRecentTransPagination;
    this.rewardsRecentTransRv = rewardsRecentTransRv;
    this.rewardsRecentTransSort = rewardsRecentTransSort;
    this.rewardsRecentTransTooltip = rewardsRecentTransTooltip;
    this.rewardsRightArrow = rewardsRightArrow;
    this.rewardsTotalPage = rewardsTotalPage;
  }

  @NonNull
  public FrameLayout getRoot_2() {
    try {
      return this.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent and no attaching. The inflated root therefore gets no layout
   * parameters generated from a parent.
   */
  @NonNull
  public static LayoutRewardsRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater build layout parameters from
      // parent while still returning the layout's own root, which bind needs. Attaching is a
      // separate step, so it only happens on request.
      View root = inflater.inflate(R.layout.layout_rewards_recent_transactions, parent, false);
      if (attachToParent) {
        // Requires a non-null parent when attachToParent is true. Otherwise the
        // NullPointerException is caught and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Checks run in the order below, so only the first absent id is reported. If rewards_left_arrow
   * and rewards_total_page were both missing, id would still hold rewards_left_arrow when the
   * break leaves the block. Each lookup result is assigned to a typed variable. A view found under
   * the right id but of another class therefore throws ClassCastException at that assignment, and
   * the catch turns it into a null return.
   */
  @NonNull
  public static LayoutRewardsRecentTransactionsBinding bind(@NonNull View rootView) {
    try {
      // Breaking out of the block leaves the id of the first missing view in "id".
      int id;
      missingId: {
        id = R.id.rewards_curr_page;
        AppCompatSpinner rewardsCurrPage = ViewBindings.findChildViewById(rootView, id);
        if (rewardsCurrPage == null) {
          break missingId;
        }

        id = R.id.rewards_left_arrow;
        AppCompatImageView rewardsLeftArrow = ViewBindings.findChildViewById(rootView, id);
        if (rewardsLeftArrow == null) {
          break missingId;
        }

        id = R.id.rewards_page_number;
        AppCompatTextView rewardsPageNumber = ViewBindings.findChildViewById(rootView, id);
        if (rewardsPageNumber == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_container;
        LinearLayoutCompat rewardsRecentTransContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransContainer == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_data_container;
        LinearLayoutCompat rewardsRecentTransDataContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransDataContainer == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_empty_container;
        LinearLayoutCompat rewardsRecentTransEmptyContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransEmptyContainer == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_empty_faq_container;
        LinearLayoutCompat rewardsRecentTransEmptyFaqContainer = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransEmptyFaqContainer == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_faq;
        AppCompatTextView rewardsRecentTransFaq = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransFaq == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_pagination;
        LinearLayoutCompat rewardsRecentTransPagination = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransPagination == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_rv;
        RecyclerView rewardsRecentTransRv = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransRv == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_sort;
        AppCompatTextView rewardsRecentTransSort = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransSort == null) {
          break missingId;
        }

        id = R.id.rewards_recent_trans_tooltip;
        AppCompatImageView rewardsRecentTransTooltip = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRecentTransTooltip == null) {
          break missingId;
        }

        id = R.id.rewards_right_arrow;
        AppCompatImageView rewardsRightArrow = ViewBindings.findChildViewById(rootView, id);
        if (rewardsRightArrow == null) {
          break missingId;
        }

        id = R.id.rewards_total_page;
        AppCompatTextView rewardsTotalPage = ViewBindings.findChildViewById(rootView, id);
        if (rewardsTotalPage == null) {
          break missingId;
        }

        // The root is cast only here, after all fourteen lookups. A root that is not a FrameLayout
        // gets through every lookup and then fails with ClassCastException, which is caught below.
        return new LayoutRewardsRecentTransactionsBinding((FrameLayout) rootView, rewardsCurrPage,
            rewardsLeftArrow, rewardsPageNumber, rewardsRecentTransContainer,
            rewardsRecentTransDataContainer, rewardsRecentTransEmptyContainer,
            rewardsRecentTransEmptyFaqContainer, rewardsRecentTransFaq, rewardsRecentTransPagination,
            rewardsRecentTransRv, rewardsRecentTransSort, rewardsRecentTransTooltip,
            rewardsRightArrow, rewardsTotalPage);
      }
      // getResourceName gives the full package:type/entry form, so the message reads like "Missing
      // required view with ID: <package>:id/rewards_total_page". The NullPointerException is
      // thrown inside the try, so it reaches the catch below rather than the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Covers failures from the lookups, the casts, the missing-view exception and
      // getResourceName itself. Each one ends with handleException under the label "bind" and a
      // null result.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
