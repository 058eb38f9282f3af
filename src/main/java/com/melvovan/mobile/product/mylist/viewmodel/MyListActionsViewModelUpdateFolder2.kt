/*
 * Turns a Throwable into an ERROR ViewData on the same update-folder response that UpdateFolder1
 * fills with SUCCESS, after two nested CrashHandleAspect interceptors. invoke packs itself, the
 * throwable and a join point into a Closure3 for the product-module interceptor. Closure3.run
 * calls invokeAdvised, which packs the values into a Closure1 for the legacy-module interceptor,
 * and Closure1.run calls invokeBody.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class MyListActionsViewModelUpdateFolder2(private val viewModel: MyListActionsViewModel) :
    Function1<Throwable, Unit> {

    // Runs the body through the crash-handling aspect of the product module
    override fun invoke(it: Throwable) {
        try {
            // One join point is made per call, and each shares the signature built once in the
            // companion.
            val point = Factory.makeJP(staticPart, this, this, it)
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolder2AjcClosure3(arrayOf<Any?>(this, it, point))
            // The aspect reaches Closure3.run only by proceeding this linked join point.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Unlinked in finally so the link is removed even when the interceptor throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            // Catches only Exception, so an Error from the chain still propagates.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListActionsViewModel.kt", MyListActionsViewModelUpdateFolder2::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel\$updateFolder\$2",
                    "java.lang.Throwable", "it", "", "void"
                ), 90
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: MyListActionsViewModelUpdateFolder2, it: Throwable, point: JoinPoint) {
            try {
                // Posts ERROR with null data and the throwable, giving observers the cause; a
                // failure while posting is reported and not rethrown.
                lambda.viewModel._updateFolderResponse.postValue(ViewData(ViewData.Status.ERROR, null, it))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module
        @JvmStatic
        internal fun invokeAdvised(lambda: MyListActionsViewModelUpdateFolder2, it: Throwable, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelUpdateFolder2AjcClosure1(arrayOf<Any?>(lambda, it, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
