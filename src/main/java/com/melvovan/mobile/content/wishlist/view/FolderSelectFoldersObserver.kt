/*
 * Receives pages of wishlist folders and merges them into the owner activity's list and adapter.
 * onComplete builds a join point from the static onCompletePart, packs itself, the result and that
 * join point into an array, and wraps the array in FolderSelectFoldersCompleteClosure. It passes
 * the linked join point to CrashHandleAspect.interceptTryAndCatch, and proceeding on it runs
 * onComplete_aroundBody0, which does the merge. While the owner's folderList is empty, a result
 * replaces the list and gets a fresh adapter on listView; otherwise rows are appended. The owner's
 * folderList and folderSelectAdapter are shared state that this code changes.
 */
package com.melvovan.mobile.content.wishlist.view

import android.widget.ListView
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class FolderSelectFoldersObserver(
    private val owner: FolderSelectActivityR,
    private val listView: ListView,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(activity) {
    override fun onComplete(ugcFavoriteFolders: UgcFavoriteFolders?) {
        val point = Factory.makeJP(onCompletePart, this, this, ugcFavoriteFolders)
        val aspect = CrashHandleAspect.aspectOf()
        // Array order must match the closure's casts: 0 is the observer, 1 the folders, 2 the join
        // point.
        val os = arrayOf<Any?>(this, ugcFavoriteFolders, point)
        // The body runs inside CrashHandleAspect.interceptTryAndCatch
        aspect.interceptTryAndCatch(FolderSelectFoldersCompleteClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Static join point description for onComplete, built once in init and reused by every
         * call.
         */
        private val onCompletePart: JoinPoint.StaticPart

        init {
            val factory = Factory("FolderSelectActivityR.kt", FolderSelectFoldersObserver::class.java)
            onCompletePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$2",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders", "ugcFavoriteFolders", "", "void"
                ),
                88
            )
        }

        fun onComplete_aroundBody0(
            observer: FolderSelectFoldersObserver,
            ugcFavoriteFolders: UgcFavoriteFolders?,
            point: JoinPoint
        ) {
            val owner = observer.owner
            try {
                // A null folderList makes this false, so control takes the else branch, where
                // addAll on the null list does nothing.
                if (owner.folderList?.isEmpty() == true) {
                    // Each item becomes a SelectFolderItem of name and id, so 3 items give 3 rows;
                    // a null result or null items leaves folderList null, and the adapter then
                    // gets an empty list.
                    owner.folderList = ugcFavoriteFolders?.items?.map { owner.SelectFolderItem(it?.name, it?.id) }?.toMutableList()
                    owner.folderSelectAdapter= owner.FolderSelectAdapter(owner,R.layout.select_folder_item,owner.folderList ?: emptyList())
                    observer.listView.adapter=owner.folderSelectAdapter

                } else {
                    // Appends in place so existing rows keep their positions; 20 rows plus a page
                    // of 20 gives 40 before the adapter is notified.
                    ugcFavoriteFolders?.items?.map { owner.SelectFolderItem(it?.name, it?.id) }?.let {
                        owner.folderList?.addAll(it)
                        owner.folderSelectAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                // Any exception in the merge is logged as a WishListNonFatalException carrying its
                // message instead of propagating.
                AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
            }
        }
    }
}
