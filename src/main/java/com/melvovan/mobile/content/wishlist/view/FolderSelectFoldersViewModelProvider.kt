/*
 * Resolves a WishListFoldersViewModel from Koin lazily, as a no-argument function that returns a
 * ViewModel. invoke wraps the lookup in AjcClosure1 and passes it through
 * CrashHandleAspect.interceptTryAndCatch. The closure's run calls invoke_aroundBody0, which calls
 * the held activity's getViewModel for that class with the stored qualifier, owner supplier and
 * parameters. The owner supplier can be any Function0<ViewModelOwner>, for example a viewModel$1
 * instance.
 */
package com.melvovan.mobile.content.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * qualifier and parameters may be null and are handed to getViewModel unchanged; owner is handed
 * over as a function and is not called here.
 */
class `FolderSelectActivityR$$special$$inlined$viewModel$2`(private val activity: AppCompatActivity, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<DefinitionParameters>?): Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The body runs inside CrashHandleAspect's around advice
        val closure = `FolderSelectActivityR$$special$$inlined$viewModel$2$AjcClosure1`(arrayOf(this, Factory.makeJP(joinPointStaticPart, this, this)))
        val aspectOf = CrashHandleAspect.aspectOf()
        val linkClosureAndJoinPoint =
            closure.linkClosureAndJoinPoint(69648)
        // The cast is only to ViewModel, so callers get a plain ViewModel and must narrow it to
        // WishListFoldersViewModel themselves; a null from the advice makes this non-null cast
        // throw.
        return aspectOf.interceptTryAndCatch(
            linkClosureAndJoinPoint
        ) as ViewModel
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun invoke_aroundBody0(
            function: `FolderSelectActivityR$$special$$inlined$viewModel$2`,
            joinPoint: JoinPoint
        ): ViewModel {
            return function.activity.getViewModel(
                function.qualifier,
                function.owner,
                WishListFoldersViewModel::class,
                function.parameters
            )
        }

        init {
            val factory = Factory("ActivityExt.kt", `FolderSelectActivityR$$special$$inlined$viewModel$2`::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$\$special\$\$inlined\$viewModel\$2",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.ViewModel"
                ), 39
            )
        }
    }
}
