package com.melvovan.mobile.content.filter

import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.SelectableItemModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.android.synthetic.main.item_view_check_title.view.*

class IncludeDiscontinuedItem(
    val model: SelectableItemModel,
    val selected: Set<String>?
) :
    Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_view_check_title

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Checked only when selected has at least one entry; null and empty both leave it
        // unchecked.
        viewHolder.itemView.checkBoxView.isChecked = selected?.isNotEmpty() == true
        viewHolder.itemView.checkBoxView.text = model.name
    }

}
