/*
 * Supplies a ViewModelOwner the same way as viewModel$1, but with its own class, join point and
 * closure. invoke wraps the work in AjcClosure1 and routes it through
 * CrashHandleAspect.interceptTryAndCatch. invoke_aroundBody0 then creates the owner with
 * ViewModelOwner.from on the held activity. The companion init makes the static join point part
 * once, and every call reuses it.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `FolderSelectActivityR$$special$$inlined$viewModel$3`(private val activity: AppCompatActivity): Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        // The body runs inside CrashHandleAspect's around advice
        val closure = `FolderSelectActivityR$$special$$inlined$viewModel$3$AjcClosure1`(arrayOf(this, Factory.makeJP(joinPointStaticPart, this, this)))
        val aspectOf = CrashHandleAspect.aspectOf()
        val linkClosureAndJoinPoint =
            closure.linkClosureAndJoinPoint(69648)
        // If the advice returns null instead of the owner, this non-null cast throws.
        return aspectOf.interceptTryAndCatch(
            linkClosureAndJoinPoint
        ) as ViewModelOwner
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun invoke_aroundBody0(
            function: `FolderSelectActivityR$$special$$inlined$viewModel$3`,
            joinPoint: JoinPoint
        ): ViewModelOwner {
            return ViewModelOwner.from(function.activity)
        }

        init {
            // The join point describes the execution of invoke with ViewModelOwner as its return
            // type; Factory.makeJP in invoke pairs it with this object on each call.
            val factory = Factory("ActivityExt.kt", `FolderSelectActivityR$$special$$inlined$viewModel$3`::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$\$special\$\$inlined\$viewModel\$3",
                    "",
                    "",
                    "",
                    "org.koin.android.viewmodel.ViewModelOwner"
                ), 35
            )
        }
    }
}
