/*
 * Binds one rating filter row: the section id is read as a star count, that many of the five star
 * icons are lit, and a radio button mirrors the section's selection. The radio button's listener
 * only re-issues a click on itemView and changes no state itself. The throttled root handler
 * toggles the section through the view model and then asks it to refresh the top-level section.
 * Each step catches its own exception and passes it to HandleExceptionUtils, so a failure never
 * leaves bind.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewFilterRatingBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class RatingViewHolder(
    private val itemViewFilterRatingBinding: ItemViewFilterRatingBinding
) : BaseFilterViewHolder(itemViewFilterRatingBinding.root) {

    override fun bind(
        viewModel: FilterViewModel,
        section: Section
    ) {
        try {
            // If the id is not a number, such as "abc", the rating is 0, so only the first star is
            // lit and the label is shown. An id of "3" lights stars 1 to 3 and shows the label; an
            // id of "5" lights all five and hides it.
            val rating = kotlin.runCatching {
                section.id.toInt()
            }.getOrDefault(0)
            itemViewFilterRatingBinding.apply {
                // The first star is active for every rating, including 0 and negative values.
                setStarIcon(ratingStar1, true)
                setStarIcon(ratingStar2, 2 <= rating)
                setStarIcon(ratingStar3, 3 <= rating)
                setStarIcon(ratingStar4, 4 <= rating)
                setStarIcon(ratingStar5, 5 <= rating)
                // The label is visible for any rating below 5 and hidden only for 5 or more.
                labelView.visibility = if (5 > rating) View.VISIBLE else View.GONE
                // This row never shows a count.
                cntView.visibility = View.GONE
                radioButtonView.isChecked = section.isSelected
                radioButtonView.setOnClickListener {
                    try {
                        itemView.callOnClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }

                }
                // The first callback toggles: a selected section is unselected and an unselected
                // one is single-selected. The second callback resets the radio button to
                // section.isSelected.
                root.throttleClick({
                    try {
                        if (section.isSelected) {
                            viewModel.dispatch(Action(ActionType.ACTION_UNSELECT, section))
                        } else {
                            viewModel.dispatch(Action(ActionType.ACTION_SINGLE_SELECT, section))
                        }
                        // Runs after either branch, so the top-level section is refreshed only
                        // once the selection has changed.
                        viewModel.dispatch(Action(ActionType.ACTION_REFRESH, section.topLeveSection))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1", e, "Product")
                    }
                }, {
                    try {
                        radioButtonView.isChecked = section.isSelected
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$2", e, "Product")
                    }
                })
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Chooses between the active and inactive star drawables; the view's size and tint are left
     * unchanged.
     */
    private fun setStarIcon(view: AppCompatImageView, isActive: Boolean) {
        try {
            view.setImageResource(
                if (isActive) {
                    R.drawable.ic_star_rate_active
                } else {
                    R.drawable.ic_star_rate_inactive
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStarIcon", e, "Product")
        }
    }
}
