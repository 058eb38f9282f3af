/*
 * Resolves a MyListActionsViewModel for a fragment through Koin, using the given qualifier, owner
 * function and parameters, and yields null instead of throwing when that fails. invoke calls
 * invokeAdvised, which goes through the product-module advice into invokeIntercepted by way of one
 * closure. From there it goes through the legacy-module advice by way of a second closure, whose
 * run calls invokeBody. invoke and invokeBody both catch Exception, log it under the tag invoke,
 * and return null.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * owner is passed unchanged to getViewModel, where the ViewModelOwner it returns picks the store
 * that keeps the view model instance.
 */
class SharedMyListActionsViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner, private val parameters: ParametersDefinition?) : () -> MyListActionsViewModel? {

	override
	fun invoke(): MyListActionsViewModel? {
		return try {
			invokeAdvised()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e)
			null
		}
	}

	// Runs the body through the product-module crash advice, which in turn applies the legacy-module advice
	fun invokeAdvised(): MyListActionsViewModel? {
		val point = Factory.makeJP(invokeStaticPart, this, this)
		val aspect = CrashHandleAspect.aspectOf()
		val closure: AroundClosure = SharedMyListActionsViewModelProviderAjcClosure3(arrayOf<Any?>(this, point))
		val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
		val result = try {
			val value = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
			closure.unlink()
			value
		} catch (e: Throwable) {
			closure.unlink()
			throw e
		}
		// If the advice returns anything other than a MyListActionsViewModel or null, this cast
		// throws, and invoke turns that into null.
		return result as MyListActionsViewModel?
	}

	companion object {
		private val invokeStaticPart: JoinPoint.StaticPart

		init {
			val factory = Factory("SharedViewModelExt.kt", SharedMyListActionsViewModelProvider::class.java)
			invokeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "invoke",
					"com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$special\$\$inlined\$sharedViewModel\$default\$2",
					"", "", "", "androidx.lifecycle.ViewModel"), 39)
		}

		@JvmStatic
		internal fun invokeBody(provider: SharedMyListActionsViewModelProvider, point: JoinPoint): MyListActionsViewModel? {
			return try {
				// Any Exception from getViewModel, for this class with the given qualifier and
				// parameters, is logged and becomes a null result.
				provider.fragment.getViewModel(provider.qualifier, provider.owner, MyListActionsViewModel::class, provider.parameters)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("invoke", e)
				null
			}
		}

		@JvmStatic
		internal fun invokeIntercepted(provider: SharedMyListActionsViewModelProvider, point: JoinPoint): MyListActionsViewModel? {
			val aspect = CrashHandleAspect.aspectOf()
			val closure: AroundClosure = SharedMyListActionsViewModelProviderAjcClosure1(arrayOf<Any?>(provider, point))
			val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
			val result = try {
				val value = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
				closure.unlink()
				value
			} catch (e: Throwable) {
				closure.unlink()
				throw e
			}
			return result as MyListActionsViewModel?
		}
	}

}
