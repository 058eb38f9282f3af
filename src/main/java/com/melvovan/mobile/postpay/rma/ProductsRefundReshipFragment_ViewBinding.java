/*
 * Binds ProductsRefundReshipFragment's required RecyclerView from its layout at construction and
 * nulls that field on unbind. A second unbind throws IllegalStateException because the target has
 * already been cleared.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class ProductsRefundReshipFragment_ViewBinding implements Unbinder {
  private ProductsRefundReshipFragment target;

  public ProductsRefundReshipFragment_ViewBinding(ProductsRefundReshipFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsrefundreshipdialog_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductsRefundReshipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.mRecyclerView = null;
  }
}
