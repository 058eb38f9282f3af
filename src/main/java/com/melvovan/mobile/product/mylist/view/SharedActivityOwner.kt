/*
 * Supplies, as a no-argument function, a Koin ViewModelOwner built from the fragment's host
 * activity, or null when that fails. invoke goes through invokeAdvised, which hands a closure to
 * the product-module advice. That closure's run calls invokeIntercepted, which wraps the owner and
 * JoinPoint in SharedActivityOwnerAjcClosure1, passes it to the legacy-module advice, and casts
 * what comes back. invokeBody builds the owner and, like invoke, turns any Exception into a logged
 * null.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class SharedActivityOwner(private val fragment: Fragment) : () -> ViewModelOwner? {

	override
	fun invoke(): ViewModelOwner? {
		return try {
			// A ClassCastException from the result cast in invokeAdvised is also an Exception, so
			// it too ends as null here.
			invokeAdvised()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("invoke", e)
			null
		}
	}

	// Runs the body through the product-module crash advice, which in turn applies the legacy-module advice
	fun invokeAdvised(): ViewModelOwner? {
		val point = Factory.makeJP(invokeStaticPart, this, this)
		val aspect = CrashHandleAspect.aspectOf()
		val closure: AroundClosure = SharedActivityOwnerAjcClosure3(arrayOf<Any?>(this, point))
		val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
		val result = try {
			val value = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
			closure.unlink()
			value
		} catch (e: Throwable) {
			closure.unlink()
			throw e
		}
		return result as ViewModelOwner?
	}

	companion object {
		private val invokeStaticPart: JoinPoint.StaticPart

		init {
			val factory = Factory("SharedViewModelExt.kt", SharedActivityOwner::class.java)
			invokeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("11", "invoke",
					"com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$special\$\$inlined\$sharedViewModel\$default\$1",
					"", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
		}

		@JvmStatic
		internal fun invokeBody(owner: SharedActivityOwner, point: JoinPoint): ViewModelOwner? {
			return try {
				// requireActivity throws IllegalStateException when the fragment is not attached,
				// and the catch below turns that into null. The cast holds because the returned
				// FragmentActivity implements ViewModelStoreOwner.
				ViewModelOwner.from(owner.fragment.requireActivity() as ViewModelStoreOwner)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("invoke", e)
				null
			}
		}

		@JvmStatic
		internal fun invokeIntercepted(owner: SharedActivityOwner, point: JoinPoint): ViewModelOwner? {
			val aspect = CrashHandleAspect.aspectOf()
			val closure: AroundClosure = SharedActivityOwnerAjcClosure1(arrayOf<Any?>(owner, point))
			val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
			// The advice's return value becomes the result only on the normal path, and unlink
			// runs on both paths before the cast.
			val result = try {
				val value = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
				closure.unlink()
				value
			} catch (e: Throwable) {
				closure.unlink()
				throw e
			}
			return result as ViewModelOwner?
		}
	}

}
