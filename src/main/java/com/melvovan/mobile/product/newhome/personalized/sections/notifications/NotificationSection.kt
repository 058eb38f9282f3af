/*
 * Defines a Groupie list item for the notification section that inflates section_notification and
 * only logs a verbose line when bound. Each override wraps its body in try/catch and passes any
 * exception to HandleExceptionUtils with the method's name.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.notifications

import androidx.annotation.LayoutRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import timber.log.Timber

open class NotificationSection : Item(), MelvovanSection {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = try {
        Timber.v("Bind Section" + javaClass.simpleName)
        // Makes Unit the value of the try branch, since the whole try expression is the function
        // body.
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bind", e)
    }

    @LayoutRes
    override fun getLayout() = try {
        R.layout.section_notification
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e)
        // Returns 0 after a failure so getLayout still yields an Int; 0 is not a valid resource
        // id.
        0
    }
}
