/*
 * Resolves MyListItemsViewModel through Koin's getViewModel with the given qualifier, owner
 * function and optional parameters. The call first goes from invoke() through product-module
 * advice via AjcClosure3 into invoke_aroundBody2. It then passes through legacy-module advice via
 * AjcClosure1 into invoke_aroundBody0, where the lookup happens. The companion holds a single
 * static join-point part that every instance shares. An Exception at any layer is reported to
 * HandleExceptionUtils and turns into a null ViewModel.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class `MyListFragment$special$$inlined$sharedViewModel$default$4`(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val owner: Function0<ViewModelOwner>,
        private val parameters: Function0<DefinitionParameters>?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

    companion object {
        private lateinit var joinPointStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun invoke_aroundBody0(lambda: `MyListFragment$special$$inlined$sharedViewModel$default$4`, joinPoint: JoinPoint): ViewModel? = try {
            // Only the requested class differs from the actions lookup; a Koin failure such as a
            // missing definition is logged and yields null.
            lambda.fragment.getViewModel(
                    lambda.qualifier,
                    lambda.owner,
                    MyListItemsViewModel::class,
                    lambda.parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }

        // Runs the body through the crash-handling advice of the legacy module.
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(lambda: `MyListFragment$special$$inlined$sharedViewModel$default$4`, joinPoint: JoinPoint): ViewModel? {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `MyListFragment$special$$inlined$sharedViewModel$default$4$AjcClosure1`(arrayOf<Any?>(lambda, joinPoint))
            // The closure carries the JoinPoint made in invokeProductIntercepted, so both advice
            // layers share it.
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                val value = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
                value
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            // The advice result is untyped, so the value is cast back; a wrong type throws
            // ClassCastException, which invoke() catches.
            return result as ViewModel?
        }

        init {
            val factory = Factory("SharedViewModelExt.kt", `MyListFragment$special$$inlined$sharedViewModel$default$4`::class.java)
            // The static part describes invoke as a method-execution join point returning
            // ViewModel, with SharedViewModelExt.kt given to Factory as the source name.
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.mylist.view.MyListFragment\$special\$\$inlined\$sharedViewModel\$default\$4", "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }
    }

    // Runs the body through the crash-handling advice of the product module.
    @Throws(Throwable::class)
    private fun invokeProductIntercepted(): ViewModel? {
        // This instance is both the this object and the target; joinPointStaticPart must already
        // be assigned by the companion init.
        val joinPoint: JoinPoint = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `MyListFragment$special$$inlined$sharedViewModel$default$4$AjcClosure3`(arrayOf<Any?>(this, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        val result = try {
            // unlink runs on both the normal and the throwing path, so each link is paired with an
            // unlink.
            val value = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            closure.unlink()
            value
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
        return result as ViewModel?
    }

    override fun invoke(): ViewModel? = try {
        invokeProductIntercepted()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
        null
    }
}
