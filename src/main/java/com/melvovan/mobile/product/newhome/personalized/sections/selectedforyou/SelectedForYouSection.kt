/*
 * Acts as a section entry in a Groupie list and names itself to MelvovanSection users as "selected
 * for you". Binding only logs, because the section's real content is set up by the view that uses
 * its layout.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.selectedforyou

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import timber.log.Timber

/**
 * Open so subclasses can reuse the section layout; name identifies it to MelvovanSection users.
 */
open class SelectedForYouSection : Item(), MelvovanSection {
    /**
     * Fixed string, so every instance and subclass reports the same name unless it overrides this.
     */
    override fun getName() = "selected for you"

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {
        try {
            // Logs the runtime class name, so a subclass shows up under its own name.
            Timber.v("Bind Section %s", javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout() = try {
        R.layout.item_home_section_selected_for_you_view
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e)
        0
    }
}
