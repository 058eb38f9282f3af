/*
 * Binds the search title text view and the product recycler view of the inflated layout to the
 * fragment's fields; unbind nulls them and works only once.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class OrderHistorySearchFragment_ViewBinding implements Unbinder {
  private OrderHistorySearchFragment target;

  public OrderHistorySearchFragment_ViewBinding(OrderHistorySearchFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or its view is not the expected class, naming the
    // field in the error.
    target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.orderhistorysearch_searchtitle_textview, "field 'mSearchTitleTextView'", TextView.class);
    target.mOrderHistoryProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderhistorysearch_productlist_recyclerview, "field 'mOrderHistoryProductRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderHistorySearchFragment target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTitleTextView = null;
    target.mOrderHistoryProductRecyclerView = null;
  }
}
