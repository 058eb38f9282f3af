/*
 * A Groupie list item that inflates the trending-now layout and reports "trending now" as its
 * section name.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.trending

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class TrendingSection() : Item(), MelvovanSection {
    override fun getLayout(): Int = R.layout.item_home_section_trending

    /**
     * Binding puts no data on the view holder. It only writes a verbose log that includes the
     * runtime class name.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section" + javaClass.simpleName)
    }

    override fun getName(): String = "trending now"
}
