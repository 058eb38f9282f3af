/*
 * Binds a list of ordered products to a RecyclerView row that shows only the product's front
 * image. Each bind checks the order-level status and the item's own status: if either is
 * cancelled, the bitmap is loaded asynchronously, converted to black-and-white and set by hand.
 * Otherwise the loader fills the view directly with a placeholder. Every row also gets a ripple
 * foreground.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.extentions.convertToBlackWhite
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.myaccount.databinding.ItemOrderedProductListCollapsedBinding
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.myaccount.util.RippleUtil

class OrderedItemsCollapsedAdapter(
    val mContext: Context?,
    var products: List<ProductJsonModel>,
    private var statusCode: Int?
) : RecyclerView.Adapter<OrderedItemsCollapsedAdapter.OrderedItemsViewHolder>() {

    class OrderedItemsViewHolder(binding: ItemOrderedProductListCollapsedBinding) : RecyclerView.ViewHolder(binding.root) {
        var root: View = itemView
        val productImage: ImageView = binding.orderedItemsProductImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedItemsViewHolder {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        val binding = ItemOrderedProductListCollapsedBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OrderedItemsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: OrderedItemsViewHolder, position: Int) {
        // With an empty list getItemCount is zero, so this guard only matters if products is
        // swapped without a notify call.
        if (products.isEmpty()) return
        val product = products[position]
        // Cancelled orders and cancelled items are shown with a black-and-white image
        if (statusCode?.let { it == OrderStatus.ORDER_STATUS_CANCELLED.statusCode } == true || product.status == OrderStatus.ORDER_ITEM_CANCEL.statusCode) {
            // Clears any image left from a previous binding of this recycled view while the async
            // load runs.
            holder.productImage.setImageDrawable(null)
            ImageLoadHolder.instance.loadImageBitmap(mContext, product.frontImg, object : ImageRequestListener<Bitmap> {
                override fun onSuccess(source: Bitmap, isFirstLoaded: Boolean) {
                    // The async callback captures this holder; if the view was recycled before the
                    // load finished, the result is dropped so another row keeps its own image.
                    if (products.getOrNull(holder.adapterPosition) != product) return
                    val bitmapDrawable = BitmapDrawable(mContext?.resources, source.convertToBlackWhite())
                    holder.productImage.setImageDrawable(bitmapDrawable)
                }

                override fun onFailed(e: java.lang.Exception?) {
                    // Failures are only logged, so the row keeps the cleared, empty image.
                    AnalyticsUtil.getInstance().logNewRelicException(e)
                }
            })
        } else {
            ImageLoadHolder.instance.loadImageWithPlaceHolder(mContext, product.frontImg, holder.productImage)
        }
        // Applied on every bind, whichever image path was taken.
        RippleUtil.setForeground(mContext, holder.itemView)
    }

}
