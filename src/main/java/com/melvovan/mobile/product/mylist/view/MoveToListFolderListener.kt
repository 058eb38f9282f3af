/*
 * Handles a folder choice from MyListFolderChooseBottomSheet by moving the held item from the
 * fragment's selected folder into the chosen one. onSelectFolder wraps the work in AjcClosure3 for
 * the product-module CrashHandleAspect interceptor. Proceeding runs onSelectFolder_aroundBody2,
 * which wraps it again in AjcClosure1 for the legacy-module interceptor. Proceeding from there
 * runs onSelectFolder_aroundBody0, which does the move. The companion builds the shared static
 * part ajc$tjp_0 once, when it is initialised, and every join point created later reuses it.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is kept so that its selected folder is read when the choice is made, not when the
 * listener is built.
 */
class `MyListFragment$favoritesItemActions$1$moveToList$1$1` internal constructor(
    internal val sheet: MyListFolderChooseBottomSheet,
    internal val fragment: MyListFragment,
    internal val item: MyListItem
) :
    MyListFolderChooseBottomSheet.OnFolderSelectListener {

    // Runs the body through the product-module crash handler, which in turn wraps the legacy-module one
    override fun onSelectFolder(folderId: String, actionDestination: ActionDestination) {
        // The join point records this listener as both caller and target, plus both arguments, for
        // the aspect to inspect.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, folderId, actionDestination)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order (listener, folderId, destination, join point) must match the indexes
        // AjcClosure3.run casts from.
        val closure: AroundClosure = `MyListFragment$favoritesItemActions$1$moveToList$1$1$AjcClosure3`(
            arrayOf(this, folderId, actionDestination, point)
        )
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            // unlink runs on both the normal and the throwing path, so the closure is released
            // even when the interceptor throws.
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            // The throwable is rethrown unchanged after unlinking.
            throw e
        }
    }

    companion object {
        /**
         * This stays null until the companion's init block runs ajc$preClinit.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            // The factory records MyListFragment.kt as the source name and this class as the
            // declaring type for the signature.
            val factory = Factory("MyListFragment.kt", `MyListFragment$favoritesItemActions$1$moveToList$1$1`::class.java)
            // Describes execution of onSelectFolder(String, ActionDestination) returning void,
            // with the parameter names folderId and actionDestination.
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "onSelectFolder", "com.melvovan.mobile.product.mylist.view.MyListFragment\$favoritesItemActions$1\$moveToList$1$1", "java.lang.String:com.melvovan.mobile.product.mylist.view.ActionDestination", "folderId:actionDestination", "", "void"
                ), 0
            )
        }

        /**
         * This is the middle layer: it is reached from the product-module interceptor and wraps
         * the real body for the legacy-module interceptor.
         */
        @JvmStatic
        internal fun onSelectFolder_aroundBody2(
            listener: `MyListFragment$favoritesItemActions$1$moveToList$1$1`,
            folderId: String,
            actionDestination: ActionDestination,
            point: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = `MyListFragment$favoritesItemActions$1$moveToList$1$1$AjcClosure1`(
                arrayOf(listener, folderId, actionDestination, point)
            )
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * Only a MoveToFolderAction causes a move; a CopyToFolderAction or any other destination
         * does nothing here. An Exception goes to handleException tagged "onSelectFolder", but an
         * Error still propagates.
         */
        @JvmStatic
        internal fun onSelectFolder_aroundBody0(
            listener: `MyListFragment$favoritesItemActions$1$moveToList$1$1`,
            folderId: String,
            actionDestination: ActionDestination,
            point: JoinPoint
        ) {
            try {
                if (actionDestination is MoveToFolderAction) {
                    // The source is the fragment's selected folder id, or null when no folder is
                    // selected. For example, with selected folder "S" and folderId "T", this calls
                    // moveProductToFolder("S", "T", item.id).
                    listener.sheet.myListItemsViewModel.moveProductToFolder(
                        listener.fragment.selectedFolder?.id,
                        folderId,
                        listener.item.id
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onSelectFolder", e)
            }
        }
    }
}
