/*
 * Supplies a Groupie list item whose bind step only logs a verbose message, so the section layout
 * is shown with no data bound into it.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.buyagain

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class BuyAgainSection : Item(),MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section${this.javaClass.simpleName}")
    }

    override fun getLayout(): Int {
        // Groupie inflates this layout resource for the item's view.
        return R.layout.section_buy_again
    }

}
