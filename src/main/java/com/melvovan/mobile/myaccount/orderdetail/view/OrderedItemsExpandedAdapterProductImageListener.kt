/*
 * Shows a product bitmap in an OrderedItemsExpandedAdapter view holder once loading succeeds,
 * after passing it through convertToBlackWhite, and logs the exception when loading fails.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

internal class OrderedItemsExpandedAdapterProductImageListener(
    private val adapter: OrderedItemsExpandedAdapter,
    private val holder: OrderedItemsExpandedAdapter.OrderedItemsViewHolder,
    private val product: ProductJsonModel
) : ImageRequestListener<Bitmap> {
    override fun onSuccess(source: Bitmap, isFirstLoaded: Boolean) {
        // Identity check: if the holder's imageOwner is no longer this exact product object, the
        // bitmap is stale and is dropped.
        if (holder.imageOwner !== product) return
        // When mContext is null, null resources go to BitmapDrawable.
        holder.productImage.setImageDrawable(
            BitmapDrawable(
                adapter.mContext?.resources,
                source.convertToBlackWhite()
            )
        )
    }

    override fun onFailed(e: Exception?) {
        // Only logs the exception; the holder's image is left unchanged.
        AnalyticsUtil.getInstance().logNewRelicException(e)
    }
}
