/*
 * A home-catalog section shown through Groupie; binding only writes a verbose log and puts no data
 * into the flash-deals layout's views.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class FlashDealSection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section" + javaClass.simpleName)
    }

    /**
     * Groupie inflates this layout for the item and, by default, uses it as the view type.
     */
    override fun getLayout(): Int {
        return R.layout.section_flashdeals
    }
}
