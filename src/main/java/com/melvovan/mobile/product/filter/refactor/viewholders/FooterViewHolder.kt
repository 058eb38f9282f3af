/*
 * Binds the expand or collapse row at the end of a filter group. Its label is built from the
 * section's expanded flag, its view type and a "moreCount" extra. A tap on the button is forwarded
 * to the row, which dispatches a more-or-less Action for the section. Padding is reset on each
 * bind, with a 32dp leading indent for third-level holders.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import android.content.Context
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemViewFilterMoreBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.throttleClick
import com.melvovan.mobile.product.filter.refactor.models.Section

class FooterViewHolder(
  private val itemViewFilterMoreBinding: ItemViewFilterMoreBinding,
  private val isThreeLevel: Boolean = false
) : BaseFilterViewHolder(itemViewFilterMoreBinding.root) {
  override fun bind(viewModel: FilterViewModel, section: Section) {
    itemViewFilterMoreBinding.run {
      val moreButtonView = moreButton
      moreButtonView.text = getText(moreButtonView.context, section)
      // Forwards button taps to the row so that only the throttled row handler dispatches.
      moreButtonView.setOnClickListener {
        itemView.callOnClick()
      }
      root.throttleClick({
        viewModel.dispatch(Action(ActionType.ACTION_MORE_OR_LESS, section))
      })
      val view = itemViewFilterMoreBinding.root
      // setPadding uses absolute sides, so the indent is on the right in RTL layouts and on the
      // left otherwise.
      if (isThreeLevel && NonBusinessUtils.isRTL(view.context)) {
        view.setPadding(0, NonBusinessUtils.dpToPx(8), NonBusinessUtils.dpToPx(32), NonBusinessUtils.dpToPx(8))
      } else if (isThreeLevel && !NonBusinessUtils.isRTL(view.context)) {
        view.setPadding(NonBusinessUtils.dpToPx(32), NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(8))
      } else {
        view.setPadding(0, NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(8))
      }

    }
  }

  /**
   * Never returns null, although the type allows it.
   */
  private fun getText(context: Context, section: Section): String? {
    // A missing or non-numeric extra counts as 0.
    val moreCount =
      section.extras?.get("moreCount")?.toString()?.toIntOrNull() ?: 0
    // A collapsed FOOTER section with a count shows "show all" with that count, e.g. moreCount 7
    // gives "+ <show all> (7)". Any other collapsed section shows "+ show more", and an expanded
    // one shows "- show less".
    return if (section.viewType == ViewType.FOOTER && !section.isGroupShowMore && moreCount > 0) {
      "+ ${context.getString(R.string.ids_lbl_show_all)} (${moreCount})"
    } else {
      if (!section.isGroupShowMore) "+ ${context.getString(R.string.ids_lbl_show_more)}"
      else "- ${context.getString(R.string.ids_lbl_show_less)}"
    }
  }
}
