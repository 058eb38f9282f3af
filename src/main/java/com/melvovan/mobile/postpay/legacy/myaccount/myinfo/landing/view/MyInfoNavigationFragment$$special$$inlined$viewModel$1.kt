/*
 * Supplies a Koin ViewModelOwner for a Fragment as a no-argument lambda. invoke builds a join
 * point and wraps itself and that join point in the matching AjcClosure1. It then hands the
 * closure to CrashHandleAspect. When the advice proceeds, the closure calls invoke_aroundBody0,
 * which builds the owner.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `MyInfoNavigationFragment$$special$$inlined$viewModel$1` ( private val thisViewModel : Fragment
)  : Lambda<ViewModelOwner?>  ( 0  ),  Function0  <ViewModelOwner?>  {

	// The body runs through CrashHandleAspect's around advice.
	override fun invoke (  ):  ViewModelOwner?  {
		try  {
			val thisJoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
			// The closure state order must match what AjcClosure1.run reads: this at slot 0 and
			// the join point at slot 1.
			return   CrashHandleAspect.aspectOf (  ).interceptTryAndCatch  ( `MyInfoNavigationFragment$$special$$inlined$viewModel$1$AjcClosure1`(arrayOf<Any?>( this, thisJoinPoint ) ).linkClosureAndJoinPoint (  69648 )  )   as   ViewModelOwner?  
		}
		 catch   ( thrown : Throwable   )  {
			throw  thrown 
		}
	}

	companion object {
		
		/**
		 * Set once by ajc$preClinit from the companion init, so it is filled before invoke can
		 * build a join point from it.
		 */
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		private fun  `ajc$preClinit` (  ) {
			val  factory = Factory("FragmentExt.kt",  `MyInfoNavigationFragment$$special$$inlined$viewModel$1`::class.java )
			`ajc$tjp_0`  = factory.makeSJP("method-execution",  factory.makeMethodSig("11",  "invoke",  "com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment\$\$special\$\$inlined\$viewModel\$1",  "",  "",  "",  "org.koin.android.viewmodel.ViewModelOwner"),  35 )
		}

		@JvmStatic fun  invoke_aroundBody0 (lambda: `MyInfoNavigationFragment$$special$$inlined$viewModel$1` , thisJoinPoint: JoinPoint ):  ViewModelOwner  {
			// The owner is built from the captured Fragment.
			return ViewModelOwner.from(lambda.thisViewModel  )
		}

		init {
			`ajc$preClinit`()
		}

	}
}
