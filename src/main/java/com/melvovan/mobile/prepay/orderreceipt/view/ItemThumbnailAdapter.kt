/*
 * Shows a row of ordered-product thumbnails, one per list item, each with its image and a quantity
 * label unless the quantity is exactly 1. onCreateViewHolder inflates the thumbnail layout, the
 * view holder finds its two views lazily on first use, and onBindViewHolder fills them from the
 * item at that position. Every step catches exceptions and reports them through
 * HandleExceptionUtils rather than letting them escape.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderInfo

class ItemThumbnailAdapter(private val context: Context, private val items: List<OrderInfo.OrderedProduct>) :
    RecyclerView.Adapter<ItemThumbnailAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            ImageLoadHolder.instance.loadImageWithPlaceHolder(context, item.image, holder.productImageView)
            // Only exactly 1 hides the label; any other value, such as 0 or 3, is shown as its
            // number.
            if (item.quantity == 1) {
                holder.quantityTextView?.visibility = View.GONE
            } else {
                // Visibility is set again here because a recycled holder may have been hidden by
                // an earlier item with quantity 1.
                holder.quantityTextView?.visibility = View.VISIBLE
                holder.quantityTextView?.text = item.quantity.toString()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_thumnail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
            0
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once on first access and cached; if the lookup throws, null is cached, so
         * later binds get null without retrying.
         */
        val productImageView: ImageView? by lazy {
            try {
                itemView.findViewById(R.id.product_image)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }
        val quantityTextView: TextView? by lazy {
            try {
                itemView.findViewById(R.id.quantity_text)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }
    }
}
