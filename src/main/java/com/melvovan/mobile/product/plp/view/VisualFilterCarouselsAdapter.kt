/*
 * Feeds a horizontal list of visual filter categories and tracks the selected one by its id
 * string. Each row is bound through VisualFilterCarouselsViewHolder with the current selected id
 * and click listener, so selection styling is decided at bind time. updateCategories swaps the
 * whole list, while updateSelectedCategory repaints only the old and new selected rows.
 */
package com.melvovan.mobile.product.plp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ItemAutoshipSaveCarouselsCategoryBinding
import com.melvovan.mobile.product.plp.model.VisualFilterCategory

class VisualFilterCarouselsAdapter : RecyclerView.Adapter<VisualFilterCarouselsViewHolder>() {
    private var categories: List<VisualFilterCategory>? = null
    private var mOnVisualFilterCarouselsItemClickListener: OnVisualFilterCarouselsItemClickListener? =
        null
    /**
     * Compared with each categoryId's toString(); "0" is the selection until an id is given.
     */
    private var mSelectedCategoryId: String = "0"

    override fun onBindViewHolder(holder: VisualFilterCarouselsViewHolder, position: Int) {
        // Copied to a local so the null check smart-casts; with no list nothing is bound.
        val categories = this.categories
        if (categories != null) {
            holder.bind(
                categories[position],
                mSelectedCategoryId,
                mOnVisualFilterCarouselsItemClickListener
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VisualFilterCarouselsViewHolder {
        val itemBinding = ItemAutoshipSaveCarouselsCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return VisualFilterCarouselsViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    fun setOnVisualFilterCarouselsItemClickListener(
        onVisualFilterCarouselsItemClickListener: OnVisualFilterCarouselsItemClickListener
    ) {
        this.mOnVisualFilterCarouselsItemClickListener = onVisualFilterCarouselsItemClickListener
    }

    /**
     * Replaces the categories; a null [id] keeps the current selection.
     */
    fun updateCategories(categories: List<VisualFilterCategory>?, id: String? = null) {
        if (id != null) {
            mSelectedCategoryId = id
        }
        this.categories = categories
        // Rebinds every row, so the selection styling is redrawn everywhere.
        notifyDataSetChanged()
    }

    /**
     * Moves the selection to [id], refreshing the old and the new selected item.
     */
    fun updateSelectedCategory(id: String) {
        // Both default to 0, so if either id is not in the list, row 0 is refreshed in its place.
        // E.g. ids 5, 7, 9 with "7" selected and id "9" give rows 1 and 2; a duplicated id keeps
        // its last position.
        var unselectedPosition = 0
        var selectedPosition = 0
        val categories = this.categories
        if (categories != null) {
            var position = 0
            for (category in categories) {
                if (category.categoryId?.toString() == mSelectedCategoryId) {
                    unselectedPosition = position
                }
                if (category.categoryId?.toString() == id) {
                    selectedPosition = position
                }
                position++
            }
        }
        notifyItemChanged(unselectedPosition)
        notifyItemChanged(selectedPosition)
        // Set only after the search, which still needs the old id; the notified rows rebind later
        // and then read the new id.
        mSelectedCategoryId = id
    }
}
