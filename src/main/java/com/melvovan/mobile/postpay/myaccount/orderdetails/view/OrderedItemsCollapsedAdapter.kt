/*
 * Shows an order's product front images as a collapsed RecyclerView list, one row per product.
 * onCreateViewHolder inflates a row whose holder caches its image view, and onBindViewHolder loads
 * each image through ImageLoadHolder. Images are turned black and white when the whole order or
 * that single item is cancelled. Products and status code are read at bind time, so changing them
 * needs a RecyclerView notify call before rows refresh.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.view.OrderStatus

/**
 * statusCode is the order-level status; a null value never equals the cancelled code, so then only
 * each item's own status decides greyscale.
 */
class OrderedItemsCollapsedAdapter(val mContext: Context?, var products: List<ProductJsonModel>, private var statusCode : Int?) : RecyclerView.Adapter<OrderedItemsCollapsedAdapter.OrderedItemsViewHolder>() {
    override fun onBindViewHolder(holder: OrderedItemsViewHolder, position: Int) {
        if (products.isEmpty()) {
            return
        }
        val model = products[position]

        // cancelled orders and cancelled items are shown in black and white
        if (statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode || model.status == OrderStatus.ORDER_ITEM_CANCEL.statusCode) {
            // The custom target overrides setResource so the loaded bitmap is converted before it
            // reaches the ImageView instead of being shown in colour.
            ImageLoadHolder.instance.loadImageWithBitmapImageViewTarget(mContext, imageUrl = model.frontImg, targetViewFactory = object : BitmapImageViewTarget(holder.productImage) {
                override fun setResource(resource: Bitmap?) {
                    val bitmapDrawable = BitmapDrawable(mContext?.resources, resource.convertToBlackWhite())
                    holder.productImage.setImageDrawable(bitmapDrawable)
                }
            })
        } else {
            // Items that are not cancelled keep their original colours and get a placeholder while
            // loading.
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                mContext,
                model.frontImg,
                holder.productImage
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedItemsViewHolder
    {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_ordered_product_list_collapsed, parent, false)
        return OrderedItemsViewHolder(view)
    }

    class OrderedItemsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        var root: View = itemView
        /**
         * Looked up once per holder, so rebinding a recycled row skips findViewById.
         */
        val productImage: ImageView = itemView.findViewById(R.id.ordered_items_product_image)
    }

    override fun getItemCount(): Int
    {
        return products.size
    }

}
