/*
 * Provides the Groupie list item for the personalized cards section, inflating a fixed layout and,
 * on bind, only logging a verbose message with the runtime class name. Each override wraps its
 * body so an exception goes to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import timber.log.Timber

open class PersonalizedSection: Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            Timber.v("Bind Section" + javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.section_personalized_cards_new_style
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
        }
        // Reached only when the try block throws, so 0 stands as the layout id in that case.
        return 0
    }

    override fun getName(): String? {
        try {
            // Explicitly picks the MelvovanSection implementation of getName, since Item and
            // MelvovanSection are both supertypes.
            return super<MelvovanSection>.getName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
        }
        return null
    }
}
