/*
 * Adapts a ProductDetail into RecyclerView rows, each showing a product image with a quantity
 * badge. The row count comes from imageList. Each row reads its image from imageList and its
 * quantity from detail at the same position, so the two lists need to line up. updateData replaces
 * the whole ProductDetail and redraws every row. Each adapter method catches exceptions and
 * reports them through HandleExceptionUtils under the Checkout tag.
 */
package com.melvovan.mobile.prepay.carticl.view.combineorder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.databinding.ItemCombineOrderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.AddUpdateRequest

class CombineOrderProductAdapter(
    val context: Context,
    var productDetail: ProductDetail
) : RecyclerView.Adapter<CombineOrderProductAdapter.ViewHolder>(), CheckoutComponent {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The image loads before the quantity is read. With 3 images and 2 detail entries, row
            // 2 shows its image, then detail[2] throws and the badge keeps its old value.
            val imageSrc = productDetail.imageList[position]
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                context,
                imageSrc,
                holder.image
            )

            val detail = productDetail.detail[position]
            val qty = detail.qty
            holder.count.text = qty.toString()

            // Only a quantity of exactly 1 hides the badge. A quantity of 3 shows "3", and a null
            // quantity also leaves the badge visible.
            holder.count.visibility = if (qty?.toInt() == 1) View.GONE else View.VISIBLE
        } catch(e: Exception) {
    HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            // Passing parent supplies the layout params, and attachToParent is false because
            // RecyclerView attaches the row view itself.
            val binding = ItemCombineOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        } catch(e: Exception) {
    HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
    return null!!
    }
    }

    override fun getItemCount(): Int {
        try {
            return productDetail.imageList.size
        } catch(e: Exception) {
    HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
    // If counting fails, 0 makes the list show no rows.
    return 0
    }
    }

    inner class ViewHolder(
        val binding: ItemCombineOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val image: AppCompatImageView = binding.combineOrderProductImage
        val count: TextView = binding.combineOrderCount
    }

    fun updateData(detail: ProductDetail) {
        try {
            productDetail = detail
            // Without a per-item diff, every visible row is rebound against the new ProductDetail.
            notifyDataSetChanged()
        } catch(e: Exception) {
    HandleExceptionUtils.handleException("updateData", e, "Checkout")
    return
    }
    }
}
