/*
 * Supplies a Koin ViewModelOwner built from an AppCompatActivity, and wraps every call in
 * CrashHandleAspect. invoke makes a JoinPoint from the companion's static part and hands the
 * aspect a closure over this lambda and that point. The closure's run calls invoke_aroundBody0,
 * which does the actual work.
 */
package com.melvovan.mobile.content.splash.view

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.aop.CrashHandleAspect

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `SplashActivity$$special$$inlined$viewModel$1`(private val activity: AppCompatActivity) :
        Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    // Runs the body through the crash-handling aspect
    override fun invoke(): ViewModelOwner {
        // makeJP uses this lambda as both the this and the target of the join point.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        // The aspect's result is cast to a non-null ViewModelOwner, so a null return from
        // interceptTryAndCatch would throw at this cast.
        return aspect.interceptTryAndCatch(`SplashActivity$$special$$inlined$viewModel$1$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as ViewModelOwner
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
            val factory = Factory("ActivityExt.kt", `SplashActivity$$special$$inlined$viewModel$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.content.splash.view.SplashActivity\$\$special\$\$inlined\$viewModel\$1", "", "", "",
                            "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        @JvmStatic
        fun invoke_aroundBody0(o: `SplashActivity$$special$$inlined$viewModel$1`, thisJoinPoint: JoinPoint): ViewModelOwner {
            // AppCompatActivity serves as the ViewModel store owner here, so view models resolved
            // with this owner live in the activity's store.
            return ViewModelOwner.from(o.activity)
        }
    }
}
