/*
 * Declares an open Groupie item for the home deals section. It returns the deals layout, only logs
 * when bound, and reports a fixed section name.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.deals

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class DealsSection : Item(), MelvovanSection {
    override fun getLayout(): Int {
        return try {
            R.layout.item_home_section_deals
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            0
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // Because the class is open, javaClass.simpleName logs a subclass's name when this
            // item is extended.
            Timber.v("Bind Section${javaClass.simpleName}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getName(): String {
        // This name is what identifies the section through MelvovanSection.
        return "special picked for you"
    }
}
