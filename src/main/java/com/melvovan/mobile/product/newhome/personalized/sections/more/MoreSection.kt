/*
 * A Groupie item whose layout is section_more; binding only logs the item's class name, so it puts
 * no data into the inflated view.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import timber.log.Timber

open class MoreSection : Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section %s", this::class.java.simpleName)
    }

    override fun getLayout(): Int = R.layout.section_more

    /**
     * The name comes from MelvovanSection's default implementation.
     */
    override fun getName(): String? = super<MelvovanSection>.getName()
}
