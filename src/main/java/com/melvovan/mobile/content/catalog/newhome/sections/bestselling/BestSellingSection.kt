/*
 * Groupie list item for the best-selling section: it inflates section_best_selling, and its
 * binding only logs a verbose message, setting no view data.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.R
import com.melvovan.mobile.content.catalog.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class BestSellingSection : Item(), MelvovanSection {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Timber.v("Bind Section ${this::class.java.simpleName}")
    }

    override fun getLayout(): Int = R.layout.section_best_selling
}
