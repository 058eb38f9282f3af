/*
 * Declares a Groupie list item that also serves as a named MelvovanSection for the home screen's
 * recently viewed block. Groupie inflates the layout from getLayout and passes its holder to bind.
 * Here bind only logs the class name and sets no views.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import timber.log.Timber

open class RecentlyViewedSection : Item(), MelvovanSection {

    /**
     * Returned as the section name to MelvovanSection callers.
     */
    override fun getName(): String {
        return "recently viewed"
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section" + this@RecentlyViewedSection.javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_home_section_recently_viewed_view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // Zero is returned only when resolving the layout id throws, after the error has been
            // reported.
            0
        }
    }
}
