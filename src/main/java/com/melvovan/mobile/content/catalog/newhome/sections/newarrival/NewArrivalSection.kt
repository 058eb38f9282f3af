/*
 * Supplies a Groupie list item for the new-arrival section: it inflates a fixed layout and, on
 * bind, only logs a verbose message.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class NewArrivalSection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The name comes from the runtime class, so a subclass would log its own name.
        Timber.v("Bind Section" + this.javaClass.simpleName)
    }

    override fun getLayout(): Int = R.layout.section_new_arrival
}
