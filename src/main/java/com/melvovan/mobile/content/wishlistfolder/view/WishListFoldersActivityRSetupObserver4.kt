/*
 * Applies a folder-update response to the matching folder in the outer activity's list: it copies
 * the new name and share type, then refreshes that one row. onComplete builds a join point, packs
 * the observer, the response and the join point into an array, and hands a closure over it to the
 * crash-handling aspect. The closure calls the static body. A null response does nothing at all,
 * and no message is shown.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRSetupObserver4(
    private val outer: WishListFoldersActivityR,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<UpdateFavoriteFolderResponse, Throwable>(activity) {

    override fun onComplete(updateResponse: UpdateFavoriteFolderResponse?) {
        // The body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, updateResponse)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure casts slot 0 to this observer, slot 1 to the response and slot 2 to the join
        // point, so this order must stay.
        val os = arrayOf<Any?>(this, updateResponse, point)
        aspect.interceptTryAndCatch(
            WishListFoldersActivityRSetupObserver4AjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver4::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$4",
                    "com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse", "updateResponse", "",
                    "void"
                ),
                198
            )
        }

        @JvmStatic
        fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver4,
            result: UpdateFavoriteFolderResponse?,
            point: JoinPoint
        ) {
            result?.let { updateFavoriteFolderResponse ->
                try {
                    // first throws NoSuchElementException when no folder has the response's id.
                    // The catch below logs that, and the success message is skipped.
                    observer.outer.ugcFolders.first {
                        it.ugcFavoriteFolder.id == updateFavoriteFolderResponse.id
                    }
                        .let { folder ->
                            val index = observer.outer.ugcFolders.indexOf(folder)
                            // Both values come from the response's request; when request is null,
                            // name and shareType are both set to null. The index was taken before
                            // these writes, and the row at that index is the one redrawn.
                            folder.ugcFavoriteFolder.name = updateFavoriteFolderResponse.request?.name
                            folder.ugcFavoriteFolder.shareType = updateFavoriteFolderResponse.request?.shareType
                            observer.outer.wishListFolderAdapter.notifyItemChanged(index)
                        }
                    // Reached only after a matching folder was found and updated without an
                    // exception.
                    observer.outer.showToastMessage(observer.outer.getString(R.string.success))
                } catch (ex: Exception) {
                    AnalyticsUtil.getInstance().logException(WishListNonFatalException(ex.message))
                }
            }
        }
    }
}
