/*
 * Shows a filter section header in a Groupie list and underlines its clear button, passing that
 * button's clicks to a callback that can be set before or after binding.
 */
package com.melvovan.mobile.content.filter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setUnderline
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class FilterSectionTitleItem : Item<GroupieViewHolder>() {

    private var clickListener: ((View) -> Unit)? = null

    override fun getLayout(): Int = R.layout.item_view_filter_section

    /**
     * The row itself does not react to taps; only the clear button does.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.clearButton).setUnderline()
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.clearButton).setOnClickListener {
            // The listener is read at click time, so one set after bind still applies, and a click
            // with none set does nothing.
            clickListener?.invoke(it)
        }
    }

    fun setOnClickListener(clickListener: (View) -> Unit) {
        this.clickListener = clickListener
    }
}
