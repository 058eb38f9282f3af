/*
 * Groupie list row showing a checkbox labelled with the model's name and count, ticked when the
 * model's id is in the shared selected set, with optional start-side indentation that follows
 * layout direction.
 */
package com.melvovan.mobile.content.filter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatCheckBox
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setSubstringColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils.dpToPx
import com.melvovan.mobile.commons.utils.NonBusinessUtils.isRTL
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Custom filter item
 * @see SelectableItemModel for more info
 */
class MultiSelectItem internal constructor(
    val model: SelectableItemModel,
    val selected: Set<String>?,
    val expandableSection: ExpandableSection? = null,
    private val enablePadding: Boolean = false
) : Item<GroupieViewHolder>() {

    override fun getLayout() = R.layout.item_view_check_title

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // The count string is built once so it can be appended to the label and then matched
            // to grey it, e.g. "Red (4)" greys "(4)".
            val countText = "(${model.count})"
            findViewById<AppCompatCheckBox>(R.id.checkBoxView).apply {
                text ="${model.name} $countText"
                setSubstringColor(countText, R.color.zep_grey_2)
                // A null selected set leaves the box unchecked.
                isChecked = selected?.contains(model.id) == true
            }

            if (enablePadding) {
                // The indent goes on the start side: 23dp right in RTL, 35dp left otherwise.
                if (isRTL(context)) {
                    setPadding(0, dpToPx(8), dpToPx(23), dpToPx(8))
                } else {
                    setPadding(dpToPx(35), dpToPx(8), 0, dpToPx(8))
                }
            } else
                setPadding(0, dpToPx(8), 0, dpToPx(8))
        }
    }
}
