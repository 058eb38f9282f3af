/*
 * Section item for the shop-by-category block. It supplies the section_new_shop_by_category layout
 * and a fixed name. bind only writes a verbose log line with the class name and leaves the
 * layout's content untouched.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class ShopByCategorySection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section${javaClass.simpleName}")
    }

    override fun getLayout() = R.layout.section_new_shop_by_category

    /**
     * Fixed label that identifies this section through MelvovanSection.
     */
    override fun getName(): String {
        return "shop by category"
    }
}
