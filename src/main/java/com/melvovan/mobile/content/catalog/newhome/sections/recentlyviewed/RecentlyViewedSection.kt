/*
 * A Groupie list item that inflates the section_recently_viewed layout and, when bound, only
 * writes a verbose log line without filling any views.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RecentlyViewedSection : Item(), MelvovanSection {
    
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The class name is appended with no space, so the message reads "Bind
        // SectionRecentlyViewedSection".
        Timber.v("Bind Section" + javaClass.simpleName)
    }
    
    /**
     * Groupie inflates this layout for the row.
     */
    override fun getLayout() = R.layout.section_recently_viewed
    
}
