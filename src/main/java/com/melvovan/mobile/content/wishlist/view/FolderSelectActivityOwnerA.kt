/*
 * Produces a Koin ViewModelOwner for a held AppCompatActivity through a no-argument function.
 * invoke packs this object and a new JoinPoint into AjcClosure1, links the closure and passes it
 * to CrashHandleAspect.interceptTryAndCatch. The closure's run calls invoke_aroundBody0, which
 * builds the owner, and the advice's result is cast back to ViewModelOwner. joinPointStaticPart is
 * shared by every instance and is set once in the companion init.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

/**
 * The activity is held for this object's lifetime and is read only in invoke_aroundBody0.
 */
class `FolderSelectActivityR$$special$$inlined$viewModel$1`(private val activity: AppCompatActivity): Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // The body runs inside CrashHandleAspect's around advice
        val closure = `FolderSelectActivityR$$special$$inlined$viewModel$1$AjcClosure1`(arrayOf(this, Factory.makeJP(joinPointStaticPart, this, this)))
        val aspectOf = CrashHandleAspect.aspectOf()
        val linkClosureAndJoinPoint =
            closure.linkClosureAndJoinPoint(69648)
        return aspectOf.interceptTryAndCatch(
            linkClosureAndJoinPoint
        ) as ViewModelOwner
    }

    companion object {
        /**
         * Null until the companion init assigns it when the class is initialized, which happens
         * before invoke can run on any instance.
         */
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun invoke_aroundBody0(
            function: `FolderSelectActivityR$$special$$inlined$viewModel$1`,
            joinPoint: JoinPoint
        ): ViewModelOwner {
            return ViewModelOwner.from(function.activity)
        }

        init {
            val factory = Factory("ActivityExt.kt", `FolderSelectActivityR$$special$$inlined$viewModel$1`::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$\$special\$\$inlined\$viewModel\$1",
                    "",
                    "",
                    "",
                    "org.koin.android.viewmodel.ViewModelOwner"
                ), 35
            )
        }
    }
}
