/*
 * Groupie item that inflates the new-arrival section layout and reports a fixed section name to
 * MelvovanSection consumers; binding fills no views and only writes a verbose log.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newarrival

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class NewArrivalSection : Item(), MelvovanSection {

    override fun getLayout(): Int {
        return R.layout.item_home_section_new_arrival
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        // Uses the runtime class's simple name, so a subclass of this open class is logged under
        // its own name.
        Timber.v("Bind Section${this::class.java.simpleName}")
    }

    /**
     * Section name as reported through MelvovanSection.
     */
    override fun getName(): String {
        return "new arrivals"
    }
}
