/*
 * Assigns the order list, its empty view and the swipe-refresh container from the inflated layout
 * to the fragment, which uses them in onCreateView right after binding. unbind sets the three
 * fields to null and throws if called again.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.list_orderlist, "field 'mOrderList'", RecyclerViewWithEmptyView.class);
    // The empty view is fetched as a plain View with no class check, so any view type in the
    // layout is accepted.
    target.mOrderListEmptyView = Utils.findRequiredView(source, R.id.order_history_empty_view, "field 'mOrderListEmptyView'");
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.mOrderList = null;
    target.mOrderListEmptyView = null;
    target.swipeContainer = null;
  }
}
