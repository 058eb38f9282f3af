/*
 * Merges a loaded list of folders into the outer activity's folder list without repeating ids that
 * are already there. onComplete builds a join point, packs the observer, the result and that join
 * point into an array, and hands a closure over the array to the crash-handling aspect. The
 * closure calls the static body, which grows ugcFolders and refreshes the adapter. Exceptions from
 * the body are logged as non-fatal wish-list exceptions rather than rethrown.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRSetupObserver1(
    private val outer: WishListFoldersActivityR,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(activity) {

    override fun onComplete(ugcFavoriteFolders: UgcFavoriteFolders?) {
        // The body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, ugcFavoriteFolders)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order (0 observer, 1 result, 2 join point) must match the casts in the
        // closure's run.
        val os = arrayOf<Any?>(this, ugcFavoriteFolders, point)
        aspect.interceptTryAndCatch(
            WishListFoldersActivityRSetupObserver1AjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver1::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$1",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders", "ugcFavoriteFolders", "", "void"
                ),
                144
            )
        }

        @JvmStatic
        fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver1,
            result: UgcFavoriteFolders?,
            point: JoinPoint
        ) {
            try {
                // The id set is taken once, before anything is added, so only folders already in
                // the list block a new one. For example, with ids {a, b} and a result of [b, null,
                // c], only c is added, with false. Two result items that share a new id are both
                // added.
                val dataSetResult = observer.outer.ugcFolders.map { it.ugcFavoriteFolder.id }.toSet()
                result?.items?.filterNotNull()?.filter { it.id !in dataSetResult }?.forEach { folder ->
                    observer.outer.ugcFolders.add(FolderPair(folder, false))
                }
                // The whole adapter is refreshed, even when the result was null or nothing new was
                // added.
                observer.outer.wishListFolderAdapter.notifyDataSetChanged()
            } catch (ex: Exception) {
                AnalyticsUtil.getInstance().logException(WishListNonFatalException(ex.message))
            }
        }
    }
}
