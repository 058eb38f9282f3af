/*
 * Resolves a SplashViewModel from Koin for an AppCompatActivity, and wraps every resolution in
 * CrashHandleAspect. invoke pairs this lambda with a JoinPoint made from the companion's static
 * part and passes the aspect a closure over both. The closure calls invoke_aroundBody0, which asks
 * getViewModel for the SplashViewModel class using the stored qualifier, owner function and
 * parameters. The static part is built once, in the companion's init, which runs before invoke can
 * read it.
 */
package com.melvovan.mobile.content.splash.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.splash.viewmodel.SplashViewModel

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * qualifier and parameters may be null. owner is required and has the same
 * Function0<ViewModelOwner> type that the viewModel$1 lambda implements, so it chooses which
 * ViewModel store keeps the result.
 */
class `SplashActivity$$special$$inlined$viewModel$2`(private val activity: AppCompatActivity,
                                                    private val qualifier: Qualifier?,
                                                    private val owner: Function0<ViewModelOwner>,
                                                    private val parameters: Function0<DefinitionParameters>?) :
        Lambda<ViewModel>(0), Function0<ViewModel> {

    // Runs the body through the crash-handling aspect
    override fun invoke(): ViewModel {
        // makeJP uses this lambda as both the this and the target of the join point.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The aspect's result is cast to a non-null ViewModel, so a null return from
        // interceptTryAndCatch would throw at this cast instead of reaching the caller.
        return aspect.interceptTryAndCatch(`SplashActivity$$special$$inlined$viewModel$2$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as ViewModel
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Touching the companion from invoke triggers this init, so ajc$tjp_0 is set before it is
         * first read.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the static join point for invoke()
        private fun `ajc$preClinit`() {
            val factory = Factory("ActivityExt.kt", `SplashActivity$$special$$inlined$viewModel$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.content.splash.view.SplashActivity\$\$special\$\$inlined\$viewModel\$2", "", "", "",
                            "androidx.lifecycle.ViewModel"), 39)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `SplashActivity$$special$$inlined$viewModel$2`, thisJoinPoint: JoinPoint): ViewModel {
            // The requested class is fixed to SplashViewModel, while the qualifier, owner and
            // parameters pass through from the constructor unchanged.
            return o.activity.getViewModel(o.qualifier, o.owner, SplashViewModel::class, o.parameters)
        }
    }
}
