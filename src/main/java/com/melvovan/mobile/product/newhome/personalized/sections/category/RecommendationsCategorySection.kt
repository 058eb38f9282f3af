/*
 * Declares a Groupie list item for the personalized home's category recommendations section. It
 * supplies a layout and a fixed section name, and binds no data of its own.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class RecommendationsCategorySection : Item(), MelvovanSection {
    override fun getLayout(): Int {
        return try {
            R.layout.item_recommendationdations_category_view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            0
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // Binding only logs the concrete class name at verbose level, and the view holder and
            // position are not used.
            Timber.v("Bind Section${javaClass.simpleName}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getName(): String {
        return "category recommendations"
    }
}
