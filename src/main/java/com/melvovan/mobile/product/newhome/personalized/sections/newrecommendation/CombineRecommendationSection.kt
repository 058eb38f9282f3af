/*
 * Declares a Groupie item named "recommended for you" through MelvovanSection, which inflates
 * item_home_section_combine_recommendation. Its bind fills no views and only writes a verbose
 * Timber log. The class is open for subclassing.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class CombineRecommendationSection : Item(), MelvovanSection {
    override fun getName(): String = "recommended for you"

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // javaClass.simpleName reports the runtime subclass name when this item is subclassed.
            Timber.v("Bind Section %s", javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.item_home_section_combine_recommendation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // If the body throws, the method returns 0 in place of a layout id.
            return 0
        }
    }

}
