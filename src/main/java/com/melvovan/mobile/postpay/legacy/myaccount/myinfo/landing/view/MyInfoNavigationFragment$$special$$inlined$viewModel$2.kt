/*
 * Resolves a MyInfoViewModel for a Fragment through Koin's getViewModel, as a no-argument lambda.
 * It holds the fragment, an optional qualifier, an owner supplier and optional parameters. invoke
 * packs itself and a fresh join point into the matching AjcClosure1 and passes the closure to
 * CrashHandleAspect. When the advice proceeds, invoke_aroundBody0 performs the lookup with the
 * captured values.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.MyInfoViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The owner supplier is required. The qualifier and parameters may be null and are handed to
 * getViewModel as they are.
 */
class `MyInfoNavigationFragment$$special$$inlined$viewModel$2`
	(
		private val thisViewModel : Fragment
		,
		private val qualifier : Qualifier?
		,
		private val owner : Function0<ViewModelOwner>
		,
		private val parameters : Function0<DefinitionParameters>?
	) : Lambda<ViewModel?>  ( 0  ),  Function0  <ViewModel?>  {

	// The body runs through CrashHandleAspect's around advice.
	override fun invoke (  ):  ViewModel?  {
		try  {
			val thisJoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
			// State order must match AjcClosure1.run: this at slot 0 and the join point at slot 1.
			return   CrashHandleAspect.aspectOf (  ).interceptTryAndCatch  ( `MyInfoNavigationFragment$$special$$inlined$viewModel$2$AjcClosure1`(arrayOf<Any?>( this, thisJoinPoint ) ).linkClosureAndJoinPoint (  69648 )  )   as   ViewModel?  
		}
		 catch   ( thrown : Throwable   )  {
			throw  thrown 
		}
	}

	companion object {
		
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		private fun  `ajc$preClinit` (  ) {
			val  factory = Factory("FragmentExt.kt",  `MyInfoNavigationFragment$$special$$inlined$viewModel$2`::class.java )
			`ajc$tjp_0`  = factory.makeSJP("method-execution",  factory.makeMethodSig("11",  "invoke",  "com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment\$\$special\$\$inlined\$viewModel\$2",  "",  "",  "",  "androidx.lifecycle.ViewModel"),  39 )
		}

		@JvmStatic fun  invoke_aroundBody0 (lambda: `MyInfoNavigationFragment$$special$$inlined$viewModel$2` , thisJoinPoint: JoinPoint ):  ViewModel  {
			// The requested class is always MyInfoViewModel. The captured owner supplier chooses
			// which ViewModelOwner the instance belongs to.
			return lambda.thisViewModel.getViewModel(
					lambda.qualifier  ,
					lambda.owner  ,
					MyInfoViewModel::class  ,
					lambda.parameters
				) 
		}

		init {
			`ajc$preClinit`()
		}

	}
}
