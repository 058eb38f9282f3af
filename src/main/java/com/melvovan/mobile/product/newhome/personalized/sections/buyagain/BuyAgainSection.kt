/*
 * Declares the "buy it again" home section as a Groupie item that supplies the section name and
 * layout resource. Its bind only writes a verbose log, so everything shown comes from the inflated
 * layout.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.buyagain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class BuyAgainSection : Item(), MelvovanSection {
    override fun getName(): String = "buy it again"

    override fun bind(
        viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder,
        position: Int
    ) {
        try {
            Timber.v("Bind Section " + javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_home_section_buy_again
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // Zero is returned only if reading the resource id throws, and zero is never a valid
            // layout id.
            0
        }
    }
}
