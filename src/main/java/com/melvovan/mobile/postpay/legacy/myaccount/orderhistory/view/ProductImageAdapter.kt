/*
 * Shows a list of products as a row of images, each loaded by Glide from its front image URL, and
 * opens the product detail screen when an item with a pid is tapped.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderhistory.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.activities.catalog.ProductDetailActivity
import com.melvovan.mobile.core.models.legacy.ProductJsonModel

class ProductImageAdapter(
        val mContext: BaseActivity,
        private val mProducts: List<ProductJsonModel>
) : RecyclerView.Adapter<ProductImageAdapter.ProdImageViewHolder>() {

    inner class ProdImageViewHolder(
            val root: View
    ) : RecyclerView.ViewHolder(root) {
        var productImage: ImageView = root.findViewById(R.id.image_product_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdImageViewHolder {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        val root = LayoutInflater.from(mContext).inflate(R.layout.order_history_product, parent, false)
        return ProdImageViewHolder(root)
    }

    override fun onBindViewHolder(holder: ProdImageViewHolder, position: Int) {
        val current = mProducts[position]
        Glide.with(mContext).load(current.frontImg).into(holder.productImage)
        // The listener captures the product bound at this position, so a tap opens that product,
        // and a tap on a product with a null pid does nothing.
        holder.root.setOnClickListener {
            val pid = current.pid
            if (pid != null) {
                val intent = Intent(mContext, ProductDetailActivity::class.java).apply { putExtra("pid", pid) }
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * The count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mProducts.size
    }
}
