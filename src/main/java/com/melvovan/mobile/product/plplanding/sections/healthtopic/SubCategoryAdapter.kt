/*
 * Lists subcategory tabs in a RecyclerView, showing each label in bold when its model is selected.
 * A tap marks that row activated and passes the category model to itemClickListener. Nothing
 * inside the adapter changes which category is selected.
 */
package com.melvovan.mobile.product.plplanding.sections.healthtopic

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plplanding.models.CategoryModel

class SubCategoryAdapter : RecyclerView.Adapter<TabViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val categories = mutableListOf<CategoryModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // The row is inflated without a parent, so its root layout attributes are not resolved
        // against the RecyclerView.
        val view = View.inflate(parent.context, R.layout.view_home_tab, null)
        return TabViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val category = categories[position]
        holder.titleView?.text = category.label
        val isBold = category.isSelected
        holder.titleView?.isActivated = isBold
        // Reuses the normal variant of the current typeface as the base; style 1 is bold and 0 normal.
        val boldTypeface: Typeface? = Typeface.create(holder.titleView?.typeface, Typeface.NORMAL)
        // Selected category is shown bold, others in the normal style
        holder.titleView?.setTypeface(boldTypeface, if (isBold) 1 else 0)
        // The listener captures the category bound at this position and only activates this row's
        // title.
        holder.itemView.setOnClickListener {
            holder.titleView?.isActivated = true
            itemClickListener?.onItemClick(category)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(categoryModel: CategoryModel)
    }
}
