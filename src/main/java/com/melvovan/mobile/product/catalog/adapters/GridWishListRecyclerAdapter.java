/*
 * Shows wishlist products as a grid. It keeps the wishlist adapter's behaviour, including its
 * overflow menu, but inflates items from the same grid layout used by the grid product list and
 * offers no swipe layout.
 */
package com.melvovan.mobile.product.catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;

import java.util.List;

public class GridWishListRecyclerAdapter extends WishListRecylerAdapter {
    public GridWishListRecyclerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction) {
        super(context, products, callBack, showAction);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    protected View getItemView(Context context, ViewGroup parent) {
        try {
            if (context != null) {
                return LayoutInflater.from(context).inflate(R.layout.grid_product_list_item, parent, false);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getItemView", ex);
        }

        return null;
    }
}
