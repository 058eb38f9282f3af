package com.melvovan.mobile.content.filter

import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.SortOption
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.android.synthetic.main.item_view_radio_title.view.*

class SortItem(val option: SortOption) :
    Item<GroupieViewHolder>() {


    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            titleView.text = option.name
            // Set on every bind so a recycled row drops another option's check. Taps are never
            // written back to option.
            radioButtonView.isChecked = option.chosen
        }
    }

    override fun getLayout(): Int = R.layout.item_view_radio_title
}
