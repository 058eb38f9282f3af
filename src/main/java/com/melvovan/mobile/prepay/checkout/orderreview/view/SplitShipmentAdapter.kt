/*
 * Shows a fixed list of checkout cart items in a RecyclerView, one inflated preview cell per item,
 * with its image loaded through the shared image loader and a quantity label. The adapter never
 * changes the list and reads it by position on each bind. Every cell uses the same callback and
 * does not say which item was tapped.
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
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem

/**
 * The horizontal product preview of one shipment: each item's image with its quantity ("x 3").
 * A tap on any item calls [onItemClick] (the caller opens the shipment's product list).
 */
class SplitShipmentAdapter(
    private val context: Context,
    private val items: List<CheckoutCartItem>,
    private val onItemClick: () -> Unit,
) : RecyclerView.Adapter<SplitShipmentAdapter.ViewHolder>() {

    /**
     * Both views are looked up as nullable, so a layout without either id leaves that part of the
     * cell unset at bind time instead of failing.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImageView: ImageView? = itemView.findViewById(R.id.orderreview_cartproductpreviewitem_image)
        val quantityTextView: TextView? = itemView.findViewById(R.id.orderreview_cartproductpreviewitem_quantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent without attaching lets the cell take the RecyclerView's
        // layout params while the adapter machinery attaches it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.orderreview_cartproductpreview_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        ImageLoadHolder.instance.loadImageWithPlaceHolder(context, item.image, holder.productImageView)
        // A quantity of 3 shows as "x 3".
        holder.quantityTextView?.text = StringBuffer("x ").append(item.quantity)
        holder.itemView.setOnClickListener { onItemClick() }
    }

    override fun getItemCount(): Int = items.size
}
