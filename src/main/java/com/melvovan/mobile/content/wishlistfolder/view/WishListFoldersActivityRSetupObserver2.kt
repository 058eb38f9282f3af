/*
 * Puts a single folder delivered to this observer at the top of the outer activity's folder list,
 * then shows a settings-updated message. onComplete builds a join point, packs the observer, the
 * result and the join point into an array, and hands a closure over that array to the
 * crash-handling aspect. The closure then calls the static body. Any exception in the body is
 * logged as a non-fatal wish-list exception, and the message is skipped in that case.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRSetupObserver2(
    private val outer: WishListFoldersActivityR,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<UgcFavoriteFolder, Throwable>(activity) {

    override fun onComplete(ugcFavoriteFolder: UgcFavoriteFolder?) {
        // The body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, ugcFavoriteFolder)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, ugcFavoriteFolder, point)
        aspect.interceptTryAndCatch(
            WishListFoldersActivityRSetupObserver2AjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Created once per class load and reused; only the join point is made anew on each call.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver2::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$2",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "ugcFavoriteFolder", "", "void"
                ),
                161
            )
        }

        @JvmStatic
        fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver2,
            result: UgcFavoriteFolder?,
            point: JoinPoint
        ) {
            try {
                result?.let { folder ->
                    observer.outer.ugcFolders.add(0, FolderPair(folder, false))
                    observer.outer.wishListFolderAdapter.notifyItemInserted(0)
                }
                // This sits outside the let, so the message is shown even when the result is null
                // and nothing was inserted.
                observer.outer.showToastMessage(observer.outer.getString(R.string.settings_updated))
            } catch (ex: Exception) {
                AnalyticsUtil.getInstance().logException(WishListNonFatalException(ex.message))
            }
        }
    }
}
