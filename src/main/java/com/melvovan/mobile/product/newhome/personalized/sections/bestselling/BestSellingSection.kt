/*
 * Groupie list item for the best-seller home section. It supplies the bestselling layout and a
 * section name, and its bind sets no views.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class BestSellingSection() : Item(), MelvovanSection {
    override fun getLayout(): Int = R.layout.item_home_section_bestselling
    override fun getName(): String = "best seller"
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Binding only writes a verbose log line with this class's simple name.
        Timber.v("Bind Section %s",this::class.java.simpleName)
    }
}
