/*
 * Supplies the owner whose ViewModel store a shared lookup uses: the fragment's hosting activity,
 * wrapped as a Koin ViewModelOwner. invoke() passes control through two layers of
 * CrashHandleAspect around-advice before the plain body runs, product module first and legacy
 * module second. Each layer uses an AroundClosure that holds this lambda and a JoinPoint. Any
 * Exception raised along the way is reported to HandleExceptionUtils and becomes a null owner
 * rather than being thrown.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `MyListFragment$special$$inlined$sharedViewModel$default$1`(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    companion object {
        /**
         * Built once in the companion init and shared by every instance; each call pairs it with
         * the calling instance to make the runtime JoinPoint.
         */
        private lateinit var joinPointStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun invoke_aroundBody0(lambda: `MyListFragment$special$$inlined$sharedViewModel$default$1`, joinPoint: JoinPoint): ViewModelOwner? = try {
            // requireActivity throws IllegalStateException when the fragment is not attached; that
            // lands in the catch below and yields null.
            ViewModelOwner.from(lambda.fragment.requireActivity())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }

        // Runs the body through the crash-handling advice of the legacy module.
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(lambda: `MyListFragment$special$$inlined$sharedViewModel$default$1`, joinPoint: JoinPoint): ViewModelOwner? {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `MyListFragment$special$$inlined$sharedViewModel$default$1$AjcClosure1`(arrayOf<Any?>(lambda, joinPoint))
            // Each link is paired with an unlink, whether the advice returns or throws.
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                val value = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
                value
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModelOwner?
        }

        init {
            val factory = Factory("SharedViewModelExt.kt", `MyListFragment$special$$inlined$sharedViewModel$default$1`::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.mylist.view.MyListFragment\$special\$\$inlined\$sharedViewModel\$default\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }
    }

    // Runs the body through the crash-handling advice of the product module.
    @Throws(Throwable::class)
    private fun invokeProductIntercepted(): ViewModelOwner? {
        val joinPoint: JoinPoint = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `MyListFragment$special$$inlined$sharedViewModel$default$1$AjcClosure3`(arrayOf<Any?>(this, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        val result = try {
            val value = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            closure.unlink()
            value
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
        return result as ViewModelOwner?
    }

    /**
     * Only Exception is caught here; an Error or other non-Exception Throwable still reaches the
     * caller.
     */
    override fun invoke(): ViewModelOwner? = try {
        invokeProductIntercepted()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
