/*
 * Shows product images for a comparison list and passes taps and long presses to the comparison
 * presenter. On each bind, the product's pid is stored as a tag on the row's root, and both
 * listeners read the pid back from that tag rather than from the position. productList is assigned
 * from outside and read on every bind and count.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

class CompareImageAdapter(val context: Context, val comparePresenter: ComparisonContract.Presenter) : RecyclerView.Adapter<CompareImageAdapter.ViewHolder>() {
    private val LIMIT = 5

    var productList: List<ProductModelInterface>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(context).inflate(R.layout.compare_product_image_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Caps the rows at LIMIT, so 8 products give 5 rows and a null list gives 0.
        return if (productList != null) Math.min(productList!!.size, LIMIT) else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productModelInterface = productList?.get(position)
        holder.root?.setTag(R.id.prod_id, productModelInterface?.pid)
        // Resets the placeholder and loading state first because holders are reused, so a product
        // without a URL does not keep the previous image.
        holder.productImage?.setImageDrawable(Utils.getDrawable(context, R.drawable.icon_placeholder_small))
        holder.productImage?.setLoadingState()
        if (!StringUtil.isNullOrEmpty(productModelInterface?.imgUrl)) {
            holder.productImage?.setImageUrl(context, productModelInterface?.imgUrl)
        }

        // A missing tag reaches the presenter as the string "null", since toString is called on a
        // nullable value.
        holder.root?.setOnClickListener { v -> comparePresenter.productOnClick(v.getTag(R.id.prod_id).toString()) }
        // Returning true consumes the long press, so no normal click follows it.
        holder.root?.setOnLongClickListener { v -> comparePresenter.productOnLongClick(v.getTag(R.id.prod_id).toString()); true }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage: CustomImageViewWithProgressBar ?=null
        var root: View?=null

        /**
         * Each view is looked up once per holder and stays null if the layout lacks that id.
         */
        init {
            root = itemView.findViewById(R.id.root)
            productImage=itemView.findViewById(R.id.product_image)
        }
    }
}
