package com.melvovan.mobile.prepay.mylist.ext

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.prepay.R

/**
 * Description: Checks if the product is coming soon
 *
 * @return a boolean indicating whether the product is coming soon or not.
 */
internal fun ProductModelInterface.isComingSoon(): Boolean =
  isNew() && isDiscontinued == false && isOutOfStock == true

/**
 * This function filters a list of [DiscountLabelJsonModel] objects and returns a new list containing
 *  only the discount label type with an id of 1024 if [isComingSoon] is true (or null if there is none),
 * and otherwise returns the original list.
 *
 * @param isComingSoon A Boolean indicating whether the product is coming soon.
 * @return a list of [DiscountLabelJsonModel]
 */
internal fun List<DiscountLabelJsonModel>.getLabelList(isComingSoon: Boolean): List<DiscountLabelJsonModel>? {
  if (!isComingSoon) {
    // Returns the same list instance, not a copy.
    return this
  }
  // Only the first label of type 1024 is kept; with none, the result is null rather than an empty
  // list.
  val label = this.firstOrNull { it.discountLabelType == 1024 }
  return label?.let {
    mutableListOf(it)
  }
}

/**
 * The function sets the coming soon label style.
 *
 */
internal fun TextView.setComingSoonTextStyle() {
  text = context.getString(R.string.ids_cata_stock_status_lbl_coming_soon)
  setTypeface(null, Typeface.BOLD)
  // Color is resolved against the view's context, so it follows that context's theme.
  setTextColor(ContextCompat.getColor(context, R.color.zep_green_text))
}
