/*
 * A Groupie list item that shows a fixed home-section layout and reports a fixed name through
 * MelvovanSection. Binding only writes a verbose log and sets nothing on the view.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.moreconsider

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class MoreConsiderSection : Item(), MelvovanSection {
    /**
     * Identifies this section through MelvovanSection.
     */
    override fun getName(): String = "more items to consider"
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section" + javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    /**
     * If resolving the layout throws, the error is reported and 0 is returned as the layout id.
     */
    override fun getLayout(): Int {
        return try {
            R.layout.item_home_section_more_consider
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            0
        }
    }

}
