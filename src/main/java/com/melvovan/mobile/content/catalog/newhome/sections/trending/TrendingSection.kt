/*
 * A Groupie list item for the trending home section that shows the section_trending layout but
 * binds no data, only logging a verbose message whenever it binds.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.trending

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class TrendingSection: Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section" + this::class.java.simpleName)
    }

    /**
     * Groupie inflates this layout as the item's view.
     */
    override fun getLayout() = R.layout.section_trending
}
