/*
 * Defines the Groupie list item for the home carousel banner. It supplies the
 * item_home_carousel_banner layout and, on bind, tags the row's root view with
 * SectionType.carousel and logs a verbose line; no banner content is bound here. Each override
 * reports exceptions through handleException and falls back to null or 0.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class NewCarouseBannerSection : Item(), MelvovanSection {

    override fun getName(): String? {
        return try {
            // Delegates to MelvovanSection's implementation. If that throws, the name is null.
            return super<MelvovanSection>.getName()
        } catch (e: Exception) {
            handleException("getName", e)
            null
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_home_carousel_banner
        } catch (e: Exception) {
            handleException("getLayout", e)
            // Zero is returned only if reading the layout id throws.
            return 0
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            viewHolder.containerView.tag = SectionType.carousel
            Timber.v("Bind Section${this::class.java.simpleName}")
        } catch (e: Exception) {
            handleException("bind", e)
        }
    }
}
