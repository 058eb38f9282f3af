/*
 * Groupie list item for the "my lists" home section, using its own layout. Binding only logs the
 * class name and pushes no data into the view holder.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.mylist

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class MyListSection : Item(), MelvovanSection {
    override fun getLayout(): Int = R.layout.item_home_section_mylist

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Verbose log only, written on every bind.
        Timber.v("Bind Section" + javaClass.simpleName)
    }

    /**
     * Section identifier exposed through MelvovanSection.
     */
    override fun getName(): String = "my lists"
}
