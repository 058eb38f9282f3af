/*
 * Resolves the WishListFoldersViewModel for the activity through Koin, with the lookup run under
 * the crash handling aspect. invoke makes a join point from ajc_tjp_0, which the companion's init
 * fills, and packs itself with that point into the closure. It then passes the closure to
 * CrashHandleAspect.interceptTryAndCatch. The closure leads back to invoke_aroundBody0, which
 * calls getViewModel with the stored qualifier, owner provider and parameters. A throwable caught
 * in invoke is thrown again as it is.
 */
package com.melvovan.mobile.content.wishlistfolder.view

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

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$$special$$inlined$viewModel$2`(
    val thisViewModel: AppCompatActivity,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelOwner,
    val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel?>(0), () -> ViewModel? {
  override fun invoke(): ViewModel? {
    try {
      val point = Factory.makeJP(ajc_tjp_0, this, this)
      val aspect = CrashHandleAspect.aspectOf()
      val os = arrayOf<Any?>(this, point)
      // The aspect's result is cast to ViewModel?, so a null from the aspect reaches the caller as
      // null.
      return aspect.interceptTryAndCatch(`WishListFoldersActivityR$$special$$inlined$viewModel$2$AjcClosure1`(os)
          .linkClosureAndJoinPoint(69648)) as ViewModel?
    } catch (undeclared: Throwable) {
      throw rethrow(undeclared)
    }
  }

  @Suppress("UNUSED_PARAMETER", "WRONG_MODIFIER_TARGET")
  companion object {
    private var ajc_tjp_0: JoinPoint.StaticPart? = null

    private fun `ajc$preClinit`() {
      Factory("ActivityExt.kt", `WishListFoldersActivityR$$special$$inlined$viewModel$2`::class.java).run {
        ajc_tjp_0 =
            makeSJP("method-execution",
            makeMethodSig("11", "invoke",
                "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$\$special\$\$inlined\$viewModel\$2",
                "", "", "", "androidx.lifecycle.ViewModel"), 39)
      }
    }

    init {
      `ajc$preClinit`()
    }

    // Body of invoke(), run by the crash handling aspect through the closure
    @JvmStatic
    fun invoke_aroundBody0(lambda: `WishListFoldersActivityR$$special$$inlined$viewModel$2`,
        joinPoint: JoinPoint): ViewModel {
      // The class is fixed to WishListFoldersViewModel. The qualifier and parameters may be null
      // and are passed on unchanged. owner is handed over as a function, not called here.
      return (lambda.thisViewModel.getViewModel(lambda.qualifier, lambda.owner, WishListFoldersViewModel::class, lambda.parameters))
    }

    private fun rethrow(throwable: Throwable): RuntimeException {
      throw throwable
    }
  }
}
