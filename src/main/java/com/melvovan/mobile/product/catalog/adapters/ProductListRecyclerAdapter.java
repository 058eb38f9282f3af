/*
 * Plain list adapter that forwards both constructor forms, with or without blog entries, to the
 * shared base adapter. Its only change is that add-to-wishlist events are not logged.
 */
package com.melvovan.mobile.product.catalog.adapters;

import android.content.Context;

import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.service.prepay.model.Module;

import java.util.List;

public class ProductListRecyclerAdapter extends BaseRecyclerAdapter {
    public ProductListRecyclerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction, Module source) {
        super(context, products, callBack, showAction, source);
    }

    public ProductListRecyclerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction, Module source, List<PlpBlog> blogs) {
        super(context, products, callBack, showAction, source, blogs);
    }

    /**
     * Left empty, so adding to the wishlist from this list records no event whatever fromPdp
     * holds.
     */
    @Override
    public void logAddToWishListEvent(boolean fromPdp) {
        // no-op
    }
}
