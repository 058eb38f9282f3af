/*
 * Binds one filter row in a Groupie list, showing the model's name beside a switch that is checked
 * whenever the selection set holds any entry.
 */
package com.melvovan.mobile.content.filter

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SwitchItem(val model: SelectableItemModel, val selected: Set<String>?): Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {

            // Taps on the switch are forwarded to the surrounding container
            findViewById<SwitchCompat>(R.id.scItem).setOnClickListener {
                findViewById<ConstraintLayout>(R.id.switchContainer).performClick()
            }

            findViewById<SwitchCompat>(R.id.scItem).apply {
                // Null and empty sets both leave the switch unchecked; a set with one entry checks
                // it.
                isChecked = selected.isNullOrEmpty().not()
            }

            findViewById<AppCompatTextView>(R.id.tvItem).apply {
                text = model.name
            }
        }
    }

    /**
     * The bind code looks up scItem, switchContainer and tvItem in this layout, so each must exist
     * there, or bind fails on a null view.
     */
    override fun getLayout() = R.layout.item_view_filter_switch
}
