/*
 * Renders one row of a category filter list whose look and behaviour depend on the ViewType fixed
 * at construction. The init block sets indentation and back-button visibility once per holder, and
 * bind recolours the label and rewires clicks for each Section it is given. Clicks become Actions
 * dispatched to FilterViewModel: the back button asks for the previous category, and plain or
 * sub-category rows report their own selection.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemFilterCategoryBinding
import com.melvovan.mobile.product.ext.TextSpans.applyBold
import com.melvovan.mobile.product.ext.TextSpans.applySpan
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class CategoryViewHolder(
  private val binding: ItemFilterCategoryBinding,
  private val viewType: ViewType = ViewType.CATEGORY
) :
  BaseFilterViewHolder(binding.root) {
  /**
   * Runs once per holder, so a holder must not be reused for another ViewType. Sub-categories get
   * a 32dp start inset and every other type gets 12dp.
   */
  init {
    binding.ibCategoryBack.visibility =
      if (viewType == ViewType.CATEGORY_BACK) View.VISIBLE else View.GONE
    binding.run {
      itemView.setPaddingRelative(
        NonBusinessUtils.dpToPx(if (viewType == ViewType.SUB_CATEGORY) 32 else 12),
        itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom
      )
    }
  }
  override fun bind(viewModel: FilterViewModel, section: Section) {
    binding.run {
      val context = itemView.context
      val title = section.name
      // The label is the name, two spaces, then the EXTRAS_QUANTITY extra in brackets, or 0 when
      // extras or that key is missing; e.g. "Shoes" with 12 gives "Shoes  (12)".
      val allValue = "${section.name}  (${(section.extras?.get("EXTRAS_QUANTITY")?:0)})"
      val text = SpannableString.valueOf(allValue).apply {
        applySpan(title, ForegroundColorSpan(ContextCompat.getColor(context, R.color.ColorTextPrimary)))
        // Removing the title leaves the count suffix, e.g. "  (12)", which is coloured secondary.
        applySpan(
          allValue.replace(title, ""),
          ForegroundColorSpan(ContextCompat.getColor(context, R.color.ColorTextSecondary))
        )
        if (viewType == ViewType.CATEGORY_ROOT || viewType == ViewType.CATEGORY_BACK) {
          applyBold(allValue)
        }
      }
      // Root rows are disabled, and their click handler below ignores them anyway.
      if (viewType == ViewType.CATEGORY_ROOT) {
        itemView.isEnabled = false
      } else {
        itemView.isEnabled = true
      }
      tvCategory.text = text
      ibCategoryBack.throttleClick({
        viewModel.dispatch(
          Action(
            ActionType.ACTION_BACK_TO_PREVIOUS_CATEGORY,
            section.topLeveSection
          )
        )
      })
      itemView.throttleClick({
        // CATEGORY_ROOT and CATEGORY_BACK rows still get the handler but dispatch nothing.
        if (viewType == ViewType.CATEGORY || viewType == ViewType.SUB_CATEGORY) {
          viewModel.dispatch(Action(ActionType.ACTION_CATEGORY_SELECTED, section))
        }
      })
    }
  }
}
