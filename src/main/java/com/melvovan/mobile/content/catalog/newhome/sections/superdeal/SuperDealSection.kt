/*
 * A Groupie list item, also a MelvovanSection, that shows the superdeals section layout and, when
 * bound, fills no views and only logs a verbose message.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class SuperDealSection : Item(), MelvovanSection {
    override fun getLayout() = R.layout.section_superdeals
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The name comes from the runtime class, so a subclass would log its own name.
        Timber.v("Bind Section" + this::class.java.simpleName)
    }
}
