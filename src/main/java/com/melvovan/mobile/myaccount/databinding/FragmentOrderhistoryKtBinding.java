/*
 * Holds typed references to the order-history screen's views, so callers do not repeat ID lookups.
 * inflate builds the tree from R.layout.fragment_orderhistory_kt and hands its root to bind. bind
 * finds eight required children by ID, wraps four included sections in their own binding classes,
 * and passes everything to the private constructor. Any exception on these paths, including a
 * missing view or a view of the wrong type, goes to HandleExceptionUtils.handleException under the
 * "MyAccount" tag, and the method returns null, so callers must check the result.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.myaccount.R;

public final class FragmentOrderhistoryKtBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of another type ends in a ClassCastException that bind catches.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of an included section rather than a bare view, and the views inside that
   * section are reached through its fields. The same applies to orderHistoryEmptySession,
   * orderHistoryErrorPageSession and orderHistorySearchNoResultSession.
   */
  @NonNull
  public final LayoutRewardsBannerBlueNewBinding anonymizeAgedOrder2;

  @NonNull
  public final LayoutOrderHistoryEmptyPageBinding orderHistoryEmptySession;

  @NonNull
  public final SwipeRefreshLayout orderHistoryEmptySwipeContainer;

  @NonNull
  public final FragmentNetworkErrorBinding orderHistoryErrorPageSession;

  @NonNull
  public final RecyclerViewWithEmptyView orderHistoryList;

  @NonNull
  public final SwipeRefreshLayout orderHistoryListSwipeContainer;

  @NonNull
  public final LayoutOrderHistorySearchNoResultBinding orderHistorySearchNoResultSession;

  @NonNull
  public final ShimmerFrameLayout orderHistoryShimmer;

  /**
   * Private, so instances come only from bind, after each of the eight references has passed its
   * null check.
   */
  private FragmentOrderhistoryKtBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRewardsBannerBlueNewBinding anonymizeAgedOrder2,
      @NonNull LayoutOrderHistoryEmptyPageBinding orderHistoryEmptySession,
      @NonNull SwipeRefreshLayout orderHistoryEmptySwipeContainer,
      @NonNull FragmentNetworkErrorBinding orderHistoryErrorPageSession,
      @NonNull RecyclerViewWithEmptyView orderHistoryList,
      @NonNull SwipeRefreshLayout orderHistoryListSwipeContainer,
      @NonNull LayoutOrderHistorySearchNoResultBinding orderHistorySearchNoResultSession,
      @NonNull ShimmerFrameLayout orderHistoryShimmer) {
    this.rootView = rootView;
    this.anonymizeAgedOrder2 = anonymizeAgedOrder2;
    this.orderHistoryEmptySession = orderHistoryEmptySession;
    this.orderHistoryEmptySwipeContainer = orderHistoryEmptySwipeContainer;
    this.orderHistoryErrorPageSession = orderHistoryErrorPageSession;
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryListSwipeContainer = orderHistoryListSwipeContainer;
    this.orderHistorySearchNoResultSession = orderHistorySearchNoResultSession;
    this.orderHistoryShimmer = orderHistoryShimmer;
  }

  /**
   * Returns the same FrameLayout that bind received. The try block wraps only a field read.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against a container, and nothing is attached.
   */
  @NonNull
  public static FragmentOrderhistoryKtBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentOrderhistoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is passed as false so the inflater returns the layout's own root rather than
      // the parent. A non-null parent still supplies layout params for that root, and attaching is
      // done by hand just below.
      View root = inflater.inflate(R.layout.fragment_orderhistory_kt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. For example,
   * if order_history_list is missing, id already holds R.id.order_history_list when the break
   * runs, so the message names that view, and the lookups for the list swipe container, the search
   * section and the shimmer never run.
   */
  @NonNull
  public static FragmentOrderhistoryKtBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block so its ID can be reported.
      int id;
      missingId: {
        id = R.id.anonymize_aged_order_2;
        // findChildViewById searches rootView's descendants, not rootView itself. The found view
        // is then handed to the included layout's own bind on the next line.
        View anonymizeAgedOrder2 = ViewBindings.findChildViewById(rootView, id);
        if (anonymizeAgedOrder2 == null) {
          break missingId;
        }
        LayoutRewardsBannerBlueNewBinding binding_anonymizeAgedOrder2 = LayoutRewardsBannerBlueNewBinding.bind(anonymizeAgedOrder2);

        id = R.id.order_history_empty_session;
        View orderHistoryEmptySession = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryEmptySession == null) {
          break missingId;
        }
        LayoutOrderHistoryEmptyPageBinding binding_orderHistoryEmptySession = LayoutOrderHistoryEmptyPageBinding.bind(orderHistoryEmptySession);

        id = R.id.order_history_empty_swipe_container;
        SwipeRefreshLayout orderHistoryEmptySwipeContainer = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryEmptySwipeContainer == null) {
          break missingId;
        }

        id = R.id.order_history_error_page_session;
        View orderHistoryErrorPageSession = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryErrorPageSession == null) {
          break missingId;
        }
        FragmentNetworkErrorBinding binding_orderHistoryErrorPageSession = FragmentNetworkErrorBinding.bind(orderHistoryErrorPageSession);

        id = R.id.order_history_list;
        RecyclerViewWithEmptyView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryList == null) {
          break missingId;
        }

        id = R.id.order_history_list_swipe_container;
        SwipeRefreshLayout orderHistoryListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryListSwipeContainer == null) {
          break missingId;
        }

        id = R.id.order_history_search_no_result_session;
        View orderHistorySearchNoResultSession = ViewBindings.findChildViewById(rootView, id);
        if (orderHistorySearchNoResultSession == null) {
          break missingId;
        }
        LayoutOrderHistorySearchNoResultBinding binding_orderHistorySearchNoResultSession = LayoutOrderHistorySearchNoResultBinding.bind(orderHistorySearchNoResultSession);

        id = R.id.order_history_shimmer;
        ShimmerFrameLayout orderHistoryShimmer = ViewBindings.findChildViewById(rootView, id);
        if (orderHistoryShimmer == null) {
          break missingId;
        }

        // The cast requires the layout root to be a FrameLayout.
        return new FragmentOrderhistoryKtBinding((FrameLayout) rootView, binding_anonymizeAgedOrder2,
            binding_orderHistoryEmptySession, orderHistoryEmptySwipeContainer,
            binding_orderHistoryErrorPageSession, orderHistoryList, orderHistoryListSwipeContainer,
            binding_orderHistorySearchNoResultSession, orderHistoryShimmer);
      }
      // Reached only through a break. getResourceName turns the numeric ID into a
      // package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch block just below catches this exception, so callers get null rather than the
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
