/*
 * Adapts a product list to a grid. It reuses the shared adapter's behaviour, inflates each item
 * from the grid item layout, and supplies a span lookup that a GridLayoutManager can use to size
 * cells by view type. The lookup is held in a field and handed out through getSpanSizeLookup, so
 * the host has to attach it to its layout manager for the cell widths to apply. Wishlist event
 * logging and swipe layouts are turned off here.
 */
package com.melvovan.mobile.product.catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.service.prepay.model.Module;

import java.util.List;

public class GridProductListRecyclerAdapter extends BaseRecyclerAdapter {
    /**
     * These are span counts returned by the lookup: the OTHER view type takes 1 span and all
     * remaining types take 2.
     */
    private static final int SPAN_SIZE_FULL = 1;
    private static final int SPAN_SIZE_SEMI = 2;


    public GridProductListRecyclerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction, Module source) {
        super(context, products, callBack, showAction, source);
    }

    public GridProductListRecyclerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction, Module source, List<PlpBlog> blogs) {
        super(context, products, callBack, showAction, source, blogs);
    }

    @Override
    public void logAddToWishListEvent(boolean fromDetails) {
        // nop
    }

    /**
     * Returning 0 supplies no swipe layout resource id for any position.
     */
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

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        try {
            return spanSizeLookup;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getSpanSizeLookup", ex);
        }

        return null;
    }

    /**
     * Example: with a span count of 2, an OTHER item fills half a row and any other item fills a
     * full row. Returns 0 if getItemViewType throws.
     */
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItemViewType(position) == OTHER ? SPAN_SIZE_FULL : SPAN_SIZE_SEMI;
            } catch (Exception ex) {
                HandleExceptionUtils.handleException("getSpanSize", ex);
            }

            return 0;
        }
    };

    @Override
    protected void hideDiscountLabelList(View productBadge) {
        try {
            productBadge.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("hideDiscountLabelList", ex);
        }
    }
}
