/*
 * Binds a Groupie list row with a title, an optional subtitle and a plus/minus button; the mutable
 * subtitle and isExpanded fields are read only here, so changes to them show once bind runs again.
 */
package com.melvovan.mobile.content.filter

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class SectionHeaderItem(
        val title: String,
        var subtitle: String?,
        var isExpanded: Boolean,
        val expandableSection: ExpandableSection? = null) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.titleView).text = title
            findViewById<AppCompatTextView>(R.id.subtitleView).text = subtitle
            // Expanded shows the minus icon, collapsed the plus icon.
            findViewById<AppCompatImageButton>(R.id.button).setImageResource(if (isExpanded) R.drawable.ic_lined_minus else R.drawable.ic_lined_plus)
            // A null or empty subtitle uses GONE rather than INVISIBLE, so the hidden view takes
            // no space.
            findViewById<AppCompatTextView>(R.id.subtitleView).visibility = when (subtitle.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Tapping the button forwards the click to the whole row
            findViewById<AppCompatImageButton>(R.id.button).setOnClickListener {
                callOnClick()
            }
        }
    }

    /**
     * The layout must contain the titleView, subtitleView and button ids that bind looks up.
     */
    override fun getLayout() = R.layout.item_view_title_subtitle_button

}
