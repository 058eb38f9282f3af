/*
 * Groupie list item for the home-screen recommendations section: it gives its layout id and a
 * fixed section name for MelvovanSection, and its bind step only logs. Any exception is passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RecommendationSection : Item(), MelvovanSection {
    override fun getName(): String = "recommended for you"

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section${javaClass.simpleName}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.item_home_section_recommedations
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
        }
        // Reached only if resolving the layout id throws, in which case the item reports layout 0.
        return 0
    }

}
