/*
 * Groupie list item for the wellness banner section. Its bind only logs a verbose message and
 * binds no data to the holder, getName falls back to the MelvovanSection default, and getLayout
 * supplies the section_wellness_quiz layout. Each method reports exceptions to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

class WellnessBannerSection : Item(), MelvovanSection {
    /**
     * Writes nothing into the view holder, so the list item itself puts no banner data on screen.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section" + this.javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getName(): String? {
        return try {
            super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            // Null is returned when the inherited name lookup throws.
            null
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.section_wellness_quiz
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            0
        }
    }
}
