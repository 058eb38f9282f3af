/*
 * A Groupie item that inflates item_home_section_inspired_by for the inspired-by home section. Its
 * bind only logs, so the layout shows as inflated.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.inspiredby

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class InspiredBySection : Item(), MelvovanSection {

    /**
     * Identifies this section through the MelvovanSection contract.
     */
    override fun getName() = "inspired by"

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Uses the runtime class, so an instance of a subclass logs its own name.
        Timber.v("Bind Section" + this.javaClass.simpleName)
    }

    override fun getLayout() = R.layout.item_home_section_inspired_by
}
