/*
 * Supplies a home section item with a fixed layout and a fixed name for MelvovanSection, and its
 * bind only writes a verbose Timber log naming the concrete class.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.shopbyhealthtopic

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class ShopByHealthTopicSection : Item(), MelvovanSection {

    override fun getLayout(): Int {
        return try {
            R.layout.section_new_shop_by_healthtopic
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout",e)
            0
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // javaClass.simpleName names the runtime subclass, which can differ because the class
            // is open.
            Timber.v("Bind Section" + javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind",e)
        }
    }

    /**
     * Fixed section name returned through MelvovanSection.
     */
    override fun getName() = "shop by health topic"
}
