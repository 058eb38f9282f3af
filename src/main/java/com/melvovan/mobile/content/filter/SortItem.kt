/*
 * A Groupie list row that shows one SortOption as a title next to a radio button, checked when the
 * option's chosen flag is true.
 */
package com.melvovan.mobile.content.filter

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R
import com.melvovan.mobile.core.models.legacy.SortOption
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SortItem(val option: SortOption) :
    Item<GroupieViewHolder>() {


    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            val titleView = findViewById<AppCompatTextView>(R.id.titleView)
            val radioButtonView = findViewById<AppCompatRadioButton>(R.id.radioButtonView)
            titleView.text = option.name
            // No listener is attached here, so bind only copies option.chosen into the radio
            // button and never writes a user's tap back to the option.
            radioButtonView.isChecked = option.chosen
        }
    }

    override fun getLayout(): Int = R.layout.item_view_radio_title
}
