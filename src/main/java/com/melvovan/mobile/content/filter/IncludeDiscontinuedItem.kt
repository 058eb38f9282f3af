/*
 * Shows a titled checkbox row in a Groupie list, ticked according to the selection set passed at
 * construction.
 */
package com.melvovan.mobile.content.filter

import androidx.appcompat.widget.AppCompatCheckBox
import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class IncludeDiscontinuedItem(
    val model: SelectableItemModel,
    val selected: Set<String>?
) :
    Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_view_check_title

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The box is ticked only when the set is non-null and holds at least one entry; null or
        // empty leaves it unticked.
        viewHolder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBoxView).isChecked = selected?.isNotEmpty() == true
        viewHolder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBoxView).text = model.name
    }

}
