/*
 * Removes the folder with a given id from the outer activity's folder list, then shows a
 * folder-deleted message. onComplete builds a join point, packs the observer, the id and the join
 * point into an array, and hands a closure over it to the crash-handling aspect. The closure calls
 * the static body. Exceptions from the body are logged as non-fatal wish-list exceptions, and the
 * message is then not shown.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRSetupObserver3(
    private val outer: WishListFoldersActivityR,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<String, Throwable>(activity) {

    override fun onComplete(folderId: String?) {
        // The body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, folderId)
        val aspect = CrashHandleAspect.aspectOf()
        // The slots are read back in this order by the closure: observer at 0, id at 1, join point
        // at 2.
        val os = arrayOf<Any?>(this, folderId, point)
        aspect.interceptTryAndCatch(
            WishListFoldersActivityRSetupObserver3AjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver3::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$3",
                    "java.lang.String", "folderId", "", "void"
                ),
                179
            )
        }

        @JvmStatic
        fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver3,
            result: String?,
            point: JoinPoint
        ) {
            try {
                result?.let { folderId ->
                    val folder = observer.outer.ugcFolders.firstOrNull {
                        it.ugcFavoriteFolder.id == folderId
                    }
                    // The index is read before removal, so the adapter gets the old position. For
                    // example, with [x, y, z] and y's id, the index is 1, y is removed, and
                    // position 1 is reported.
                    val index = observer.outer.ugcFolders.indexOf(folder)
                    // When no folder has the id, indexOf gives -1 and the adapter is not told of
                    // a removal.
                    if (index >= 0) {
                        observer.outer.ugcFolders.remove(folder)
                        observer.outer.wishListFolderAdapter.notifyItemRemoved(index)
                    }
                }
                // The message is shown whenever no exception occurs, even for a null id or an id
                // that matched no folder.
                observer.outer.showToastMessage(observer.outer.getString(R.string.wishList_folder_deleted))
            } catch (ex: Exception) {
                AnalyticsUtil.getInstance().logException(WishListNonFatalException(ex.message))
            }
        }
    }
}
