/*
 * A Groupie list item for the promo banner section. It supplies the section_promo_banner layout
 * and, on bind, tags the row's container view with SectionType.promo_banner and logs the bind at
 * verbose level. It has no fields and binds no data, and its name comes from the MelvovanSection
 * implementation. Each override catches its exceptions, reports them to HandleExceptionUtils and
 * falls back to an empty name or a 0 layout.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class PromoBannerSection : Item(), MelvovanSection {
    override fun getName(): String? =
        try {
            super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            ""
        }

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {
        try {
            viewHolder.containerView.tag = SectionType.promo_banner
            Timber.v(
                "Bind Section %s",
                this::class.java.simpleName
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.section_promo_banner
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            0
        }
    }
}
