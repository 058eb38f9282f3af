/*
 * When invoked, builds the Koin ViewModelOwner for the given fragment with ViewModelOwner.from,
 * and returns null if that call throws.
 */
package com.melvovan.mobile.product.plplanding.fragment

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function0
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerLambda(private val thisViewModel: Fragment) :
    Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(thisViewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
