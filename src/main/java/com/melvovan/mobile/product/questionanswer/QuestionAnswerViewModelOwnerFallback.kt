/*
 * Builds a Koin ViewModelOwner from the fragment's ViewModelStoreOwner, exactly as
 * QuestionAnswerViewModelOwner does. If building fails, it reports the exception and returns null.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class QuestionAnswerViewModelOwnerFallback (
    private val fragment: Fragment
) : Function0<ViewModelOwner?> {

    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(fragment as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
