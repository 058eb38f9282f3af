/*
 * Binds one visual filter category row: loads its icon if there is one, shows its name, and styles
 * it as selected when its id string equals the given selected id. A click flips the row's selected
 * flag and passes the category and the new flag to the listener, if one is set.
 */
package com.melvovan.mobile.product.plp.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemAutoshipSaveCarouselsCategoryBinding
import com.melvovan.mobile.product.plp.model.VisualFilterCategory

class VisualFilterCarouselsViewHolder(private val binding: ItemAutoshipSaveCarouselsCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: VisualFilterCategory,
        selectedCategoryId: String, onVisualFilterCarouselsItemClickListener: OnVisualFilterCarouselsItemClickListener?
    ) {
        val context = itemView.context
        // With a null iconUrl no image load is started.
        model.iconUrl?.let {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                context,
                it, binding.ivCategoryPic
            )
        }
        binding.tvCategoryName.text = model.categoryDisplayName
        // A null categoryId never matches, so such a row is always styled as unselected.
        if (model.categoryId?.toString() == selectedCategoryId) {
            binding.ivCategoryPic.setBackgroundResource(R.drawable.shape_carousels_category_selected)
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.zep_green_text))
        } else {
            binding.ivCategoryPic.setBackgroundResource(R.drawable.shape_carousels_category_unselected)
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.off_black))
        }
        binding.root.isSelected = model.categoryId?.toString() == selectedCategoryId
        binding.root.setOnClickListener {
                // The flag flips before the callback, so clicking a selected row reports false;
                // the background and text color change only when the row is rebound.
                it.isSelected = !it.isSelected
                if (onVisualFilterCarouselsItemClickListener != null) {
                    onVisualFilterCarouselsItemClickListener
                        .onItemClick(
                            model,
                            it.isSelected
                        )
                }
        }
    }
}
