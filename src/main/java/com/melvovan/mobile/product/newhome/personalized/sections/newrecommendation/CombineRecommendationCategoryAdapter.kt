/*
 * Shows a row of category labels in a RecyclerView, one item per entry in a private list of label
 * and selected states. setCategories rebuilds that list from category models inside
 * ListDiffCallback.applyChangeTo, marks at most one entry as selected and returns its index.
 * onBindViewHolder renders each state's label, activated flag and bold or normal typeface. Item
 * clicks are forwarded with their position to the TabAdapter.OnItemClickListener given through
 * setItemClickListener. Every method reports caught exceptions to
 * HandleExceptionUtils.handleException, and only onCreateViewHolder rethrows.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.TabAdapter

class CombineRecommendationCategoryAdapter : RecyclerView.Adapter<CombineRecommendationCategoryViewHolder>() {

    /**
     * Null until setItemClickListener is called, so clicks before then are dropped.
     */
    private var itemClickListener: TabAdapter.OnItemClickListener? = null
    /**
     * Changed in place by setCategories; getItemCount, onBindViewHolder and the click range check
     * all read it.
     */
    private var categories: MutableList<CombineRecommendationCategoryState> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombineRecommendationCategoryViewHolder {
        try {
            // Inflated without a parent, so the layout root's layout_ attributes are not turned
            // into layout params here.
            val view = View.inflate(parent.context, R.layout.view_combine_recommendation_category, null)
            return CombineRecommendationCategoryViewHolder(view).apply {
                itemView.setOnClickListener {
                    try {
                        // The position can be -1 when the holder is not bound, or stale after a
                        // list change; the range check skips both cases.
                        val viewAdapterPosition = adapterPosition
                        if (viewAdapterPosition in 0 until categories.size) {
                            itemClickListener?.onItemClick(it, viewAdapterPosition)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateViewHolder\$lambda\$1\$lambda\$0", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // Rethrown because there is no holder to return in its place.
            throw e
        }
    }

    override fun getItemCount(): Int {
        try {
            return categories.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e)
            // Returning 0 makes the list render as empty.
            return 0
        }
    }

    override fun onBindViewHolder(holder: CombineRecommendationCategoryViewHolder, position: Int) {
        try {
            // RecyclerView only asks for positions below getItemCount, so this index is within the
            // list.
            val state = categories[position]
            holder.categoryLabel.text = state.label
            holder.categoryLabel.isActivated = state.selected
            // Both styles are applied explicitly because recycled holders would otherwise keep the
            // bold face of a previously selected item.
            holder.categoryLabel.typeface = Typeface.create(holder.categoryLabel.typeface, if (state.selected) Typeface.BOLD else Typeface.NORMAL)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    fun setItemClickListener(listener: TabAdapter.OnItemClickListener) {
        try {
            this@CombineRecommendationCategoryAdapter.itemClickListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemClickListener", e)
        }
    }

    /**
     * Example: ids 5, 9, 12 with selectedCategoryId 9 give states false, true, false and return 1.
     * An id of 7 gives -1, which becomes 0, so the first item is selected. Empty data or an
     * exception also returns 0.
     */
    fun setCategories(data: List<CombineRecommendationCategoryModel.CombineRecommendationCategory>, selectedCategoryId: Long?): Int {
        return try {
            // Assigned inside the applyChangeTo lambda and read after that call returns.
            var selectedIndex = 0
            categories.applyChangeTo(
                    this@CombineRecommendationCategoryAdapter) {
                try {
                    it.clear()
                    // Falls back to the first category when the selected id is not in the list
                    selectedIndex = data.indexOfFirst { category -> category.id == selectedCategoryId }
                            .takeIf { index -> index >= 0 } ?: 0
                    // A null label is shown as an empty string.
                    it.addAll(data.mapIndexed { index, category -> CombineRecommendationCategoryState(category.label ?: "", selectedIndex == index) })
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            selectedIndex
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCategories", e)
            0
        }
    }
}
