/*
 * Supplies the ViewModelOwner for the wish list folders activity, with the work run under the
 * crash handling aspect. invoke builds a join point from ajc_tjp_0 and puts itself and that point
 * into the closure, in the slot order the closure reads. It then lets
 * CrashHandleAspect.interceptTryAndCatch run the closure. The closure calls invoke_aroundBody0,
 * which wraps the activity with ViewModelOwner.from. The companion's init fills ajc_tjp_0 when the
 * companion is set up.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import androidx.appcompat.app.AppCompatActivity
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION", "UNCHECKED_CAST", "WRONG_MODIFIER_TARGET")
class `WishListFoldersActivityR$$special$$inlined$viewModel$1`(val thisViewModel: AppCompatActivity
) : Lambda<ViewModelOwner?>(0), () -> ViewModelOwner? {
  override fun invoke(): ViewModelOwner? {
    try {
      val point = Factory.makeJP(ajc_tjp_0, this, this)
      val aspect = CrashHandleAspect.aspectOf()
      val os = arrayOf<Any?>(this, point)
      // The aspect's return value is cast to ViewModelOwner?, so a null from the aspect reaches
      // the caller as null.
      return aspect.interceptTryAndCatch(`WishListFoldersActivityR$$special$$inlined$viewModel$1$AjcClosure1`(os)
          .linkClosureAndJoinPoint(69648)) as ViewModelOwner?
    } catch (undeclared: Throwable) {
      // rethrow throws the caught throwable itself, so the original exception leaves unchanged and
      // the outer throw is never reached.
      throw rethrow(undeclared)
    }
  }

  @Suppress("UNUSED_PARAMETER", "WRONG_MODIFIER_TARGET")
  companion object {
    private var ajc_tjp_0: JoinPoint.StaticPart? = null

    private fun `ajc$preClinit`() {
      Factory("ActivityExt.kt", `WishListFoldersActivityR$$special$$inlined$viewModel$1`::class.java).run {
        ajc_tjp_0 =
            makeSJP("method-execution",
            makeMethodSig("11", "invoke",
                "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$\$special\$\$inlined\$viewModel\$1",
                "", "", "",
                "org.koin.android.viewmodel.ViewModelOwner"), 35)
      }
    }

    init {
      `ajc$preClinit`()
    }

    // Body of invoke(), run by the crash handling aspect through the closure
    @JvmStatic
    fun invoke_aroundBody0(lambda: `WishListFoldersActivityR$$special$$inlined$viewModel$1`,
        joinPoint: JoinPoint): ViewModelOwner {
      return ViewModelOwner.from(lambda.thisViewModel)
    }

    private fun rethrow(throwable: Throwable): RuntimeException {
      throw throwable
    }
  }
}
