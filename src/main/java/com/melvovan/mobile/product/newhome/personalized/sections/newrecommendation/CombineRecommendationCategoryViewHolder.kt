/*
 * Holds one category item's view. It is bound once through the generated
 * ViewCombineRecommendationCategoryBinding.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ViewCombineRecommendationCategoryBinding

class CombineRecommendationCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: ViewCombineRecommendationCategoryBinding = ViewCombineRecommendationCategoryBinding.bind(itemView)
    /**
     * Cached at construction; onBindViewHolder sets its text, activated state and typeface.
     */
    val categoryLabel: TextView = binding.categoryLabel
}
