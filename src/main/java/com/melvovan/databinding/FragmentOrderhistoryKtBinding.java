/*
 * Turns the order history layout into one object of typed references: two swipe containers, a list
 * view and three included sections, each section wrapped in its own nested binding. Either inflate
 * overload builds the tree from R.layout.fragment_orderhistory_kt and passes its root to bind.
 * bind resolves the children by id in a fixed order and feeds them to the private constructor. The
 * first id not found ends bind with a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

/**
 * Only bind creates instances; every reference is final and set once.
 */
public final class FragmentOrderhistoryKtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for an included section; its children are reached through this object. The
   * error page and search no-result fields work the same way.
   */
  @NonNull
  public final LayoutOrderHistoryEmptyPageBinding orderHistoryEmptySession;

  /**
   * Found by id, unlike the root, which is a FrameLayout. This field and
   * orderHistoryListSwipeContainer come from different ids, so they are separate
   * SwipeRefreshLayout instances.
   */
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

  private FragmentOrderhistoryKtBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOrderHistoryEmptyPageBinding orderHistoryEmptySession,
      @NonNull SwipeRefreshLayout orderHistoryEmptySwipeContainer,
      @NonNull FragmentNetworkErrorBinding orderHistoryErrorPageSession,
      @NonNull RecyclerViewWithEmptyView orderHistoryList,
      @NonNull SwipeRefreshLayout orderHistoryListSwipeContainer,
      @NonNull LayoutOrderHistorySearchNoResultBinding orderHistorySearchNoResultSession) {
    this.rootView = rootView;
    this.orderHistoryEmptySession = orderHistoryEmptySession;
    this.orderHistoryEmptySwipeContainer = orderHistoryEmptySwipeContainer;
    this.orderHistoryErrorPageSession = orderHistoryErrorPageSession;
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryListSwipeContainer = orderHistoryListSwipeContainer;
    this.orderHistorySearchNoResultSession = orderHistorySearchNoResultSession;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderhistoryKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it; otherwise
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentOrderhistoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orderhistory_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderhistoryKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if order_history_empty_session and order_history_empty_swipe_container are found
    // but order_history_error_page_session is not, the empty-section binding that was already
    // built is discarded. FragmentNetworkErrorBinding.bind is never called, and the message names
    // order_history_error_page_session.
    missingId: {
      id = R.id.order_history_empty_session;
      View orderHistoryEmptySession = rootView.findViewById(id);
      if (orderHistoryEmptySession == null) {
        break missingId;
      }
      // This is built right after its null check, so the nested bind never receives null.
      LayoutOrderHistoryEmptyPageBinding binding_orderHistoryEmptySession = LayoutOrderHistoryEmptyPageBinding.bind(orderHistoryEmptySession);

      id = R.id.order_history_empty_swipe_container;
      SwipeRefreshLayout orderHistoryEmptySwipeContainer = rootView.findViewById(id);
      if (orderHistoryEmptySwipeContainer == null) {
        break missingId;
      }

      id = R.id.order_history_error_page_session;
      View orderHistoryErrorPageSession = rootView.findViewById(id);
      if (orderHistoryErrorPageSession == null) {
        break missingId;
      }
      FragmentNetworkErrorBinding binding_orderHistoryErrorPageSession = FragmentNetworkErrorBinding.bind(orderHistoryErrorPageSession);

      id = R.id.order_history_list;
      RecyclerViewWithEmptyView orderHistoryList = rootView.findViewById(id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.order_history_list_swipe_container;
      SwipeRefreshLayout orderHistoryListSwipeContainer = rootView.findViewById(id);
      if (orderHistoryListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.order_history_search_no_result_session;
      View orderHistorySearchNoResultSession = rootView.findViewById(id);
      if (orderHistorySearchNoResultSession == null) {
        break missingId;
      }
      LayoutOrderHistorySearchNoResultBinding binding_orderHistorySearchNoResultSession = LayoutOrderHistorySearchNoResultBinding.bind(orderHistorySearchNoResultSession);

      // The FrameLayout cast happens only after all six lookups pass; a root of another type then
      // throws ClassCastException rather than the missing-view error.
      return new FragmentOrderhistoryKtBinding((FrameLayout) rootView,
          binding_orderHistoryEmptySession, orderHistoryEmptySwipeContainer,
          binding_orderHistoryErrorPageSession, orderHistoryList, orderHistoryListSwipeContainer,
          binding_orderHistorySearchNoResultSession);
    }
    // Reached only through a break; the stored id is expanded to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
