/*
 * Backs a RecyclerView of cart product previews, giving each product one inflated row with its
 * image, loaded with a placeholder, and an "x N" quantity label. The list may be null, which means
 * no rows, and setList swaps it and redraws every row.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder

class CartProductsPreviewAdapter(
    private val context: Context,
    private var productPreviewList: List<ProdItemInterface>?,
    private val checkoutCartProductsPreviewCallback: CheckoutCartProductsPreviewCallback?
) : RecyclerView.Adapter<CartProductsPreviewAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then kept by the holder, so rebinding a
         * recycled row skips repeated lookups.
         */
        val productContainer by lazy { itemView.findViewById<View>(R.id.orderreview_cartproductpreviewitem_container) }
        val productImageView by lazy {
            itemView.findViewById<ImageView>(R.id.orderreview_cartproductpreviewitem_image)
        }
        val quantityTextView by lazy {
            itemView.findViewById<TextView>(R.id.orderreview_cartproductpreviewitem_quantity)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = productPreviewList?.get(position)
        item?.apply {
            ImageLoadHolder.instance.loadImageWithPlaceHolder(context, productImageUrl, holder.productImageView)
            // A quantity of 3 yields the text "x 3".
            holder.quantityTextView?.text =
                StringBuffer("x ").append(productQuantity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.orderreview_cartproductpreview_item,
                parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position.
     */
    override fun getItemCount(): Int = productPreviewList?.size ?: 0

    fun setList(newList: List<ProdItemInterface>?): CartProductsPreviewAdapter {
        productPreviewList = newList
        // Redraws all rows, since old and new lists are not compared.
        notifyDataSetChanged()
        return this
    }

    interface CheckoutCartProductsPreviewCallback {
        fun onProductPreviewClick(items: ArrayList<String>)
    }
}
