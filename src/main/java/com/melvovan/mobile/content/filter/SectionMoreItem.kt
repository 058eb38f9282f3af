/*
 * A Groupie list row with one underlined button whose localized label reads "show more +" or "show
 * less -", depending on the constructor flag. Button clicks go to the listener given through
 * setOnClickListener. The row itself reports non-clickable, so only the button responds.
 */
package com.melvovan.mobile.content.filter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setUnderline
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SectionMoreItem(private val isShowMore: Boolean) : Item<GroupieViewHolder>() {
    private var clickListener: ((View) -> Unit)? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        val buttonTitle = if (isShowMore) {
            "${context.getString(R.string.show_more)} +"
        } else {
            "${context.getString(R.string.show_less)} -"
        }
        viewHolder.itemView.findViewById<AppCompatButton>(R.id.moreButton).run {
            text = buttonTitle
            setUnderline()

            // The listener is read when the click happens, not when bind runs, so one set after
            // binding still works; until one is set, clicks do nothing.
            setOnClickListener { clickListener?.invoke(it) }
        }
    }

    fun setOnClickListener(clickListener: (View) -> Unit) {
        this.clickListener = clickListener
    }


    override fun isClickable(): Boolean = false
    override fun getLayout(): Int = R.layout.item_view_filter_more
}
