/*
 * A Groupie list item that inflates the sticky banner layout and, on each bind, tags its root view
 * with SectionType.StickyBanner and writes a verbose log line.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.stickybanner

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class StickyBannerSection :
    Item(),
    MelvovanSection {

    override fun getLayout() = R.layout.fragment_new_sticky_banner

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.containerView) {
            // The tag is set on every bind because RecyclerView reuses item views, so the tag must
            // match the section being shown now.
            tag = SectionType.StickyBanner
        }
        Timber.v("Bind Section${javaClass.simpleName}")
    }
}
