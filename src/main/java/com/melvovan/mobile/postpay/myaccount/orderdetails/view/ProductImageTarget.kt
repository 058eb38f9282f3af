/*
 * Displays an ordered item's product image in black and white. Glide hands the loaded bitmap to
 * this target, and the converted image is placed on the view holder's product image.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.mobile.commons.extentions.convertToBlackWhite

internal class ProductImageTarget(
        private val adapter: OrderedItemsExpandedAdapter,
        private val holder: OrderedItemsExpandedAdapter.OrderedItemsViewHolder,
        view: ImageView
) : BitmapImageViewTarget(view) {
    // Shows the loaded product image in black and white.
    override fun setResource(resource: Bitmap?) {
        // Resources come from the adapter's context, which may be null here.
        val drawable = BitmapDrawable(adapter.mContext?.resources, resource.convertToBlackWhite())
        holder.productImage.setImageDrawable(drawable)
    }
}
