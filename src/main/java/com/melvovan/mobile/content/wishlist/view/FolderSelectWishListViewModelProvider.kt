/*
 * Does for WishListViewModel what viewModel$2 does for WishListFoldersViewModel. invoke sends the
 * work through AjcClosure1 and CrashHandleAspect.interceptTryAndCatch. invoke_aroundBody0 calls
 * the held activity's getViewModel with the stored qualifier, owner supplier and parameters. The
 * static join point part is built once in the companion init, so every instance shares it.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class `FolderSelectActivityR$$special$$inlined$viewModel$4`(private val activity: AppCompatActivity, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<DefinitionParameters>?): Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The body runs inside CrashHandleAspect's around advice
        val closure = `FolderSelectActivityR$$special$$inlined$viewModel$4$AjcClosure1`(arrayOf(this, Factory.makeJP(joinPointStaticPart, this, this)))
        val aspectOf = CrashHandleAspect.aspectOf()
        val linkClosureAndJoinPoint =
            closure.linkClosureAndJoinPoint(69648)
        return aspectOf.interceptTryAndCatch(
            linkClosureAndJoinPoint
        ) as ViewModel
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun invoke_aroundBody0(
            function: `FolderSelectActivityR$$special$$inlined$viewModel$4`,
            joinPoint: JoinPoint
        ): ViewModel {
            // Koin receives the class WishListViewModel and the other three stored values
            // unchanged; whatever Koin throws here, such as for a missing definition, is raised
            // inside the advice's scope.
            return function.activity.getViewModel(
                function.qualifier,
                function.owner,
                WishListViewModel::class,
                function.parameters
            )
        }

        init {
            val factory = Factory("ActivityExt.kt", `FolderSelectActivityR$$special$$inlined$viewModel$4`::class.java)
            // Describes the execution of invoke with ViewModel as its return type; Factory.makeJP
            // pairs it with this object on each invoke.
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$\$special\$\$inlined\$viewModel\$4",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.ViewModel"
                ), 39
            )
        }
    }
}
