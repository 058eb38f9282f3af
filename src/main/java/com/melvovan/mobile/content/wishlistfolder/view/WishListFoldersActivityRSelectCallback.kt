/*
 * Reacts to a folder being picked by recording that folder's id on the outer activity and then
 * enabling deletion. invoke does not do this work itself. It packs itself, the folder and a fresh
 * join point into an array, wraps that array in a closure, and hands the closure to the
 * crash-handling aspect. Running the closure leads to the static body in the companion.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class WishListFoldersActivityRSelectCallback(private val outer: WishListFoldersActivityR) :
    Lambda<Unit>(1), Function1<UgcFavoriteFolder, Unit> {

    override fun invoke(favoriteFolder: UgcFavoriteFolder) {
        // The body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, favoriteFolder)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, favoriteFolder, point)
        aspect.interceptTryAndCatch(
            WishListFoldersActivityRSelectCallbackAjcClosure1(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Built once when the companion is first loaded and shared by every invoke call; each call
         * still makes its own join point from it.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSelectCallback::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.content.wishlistfolder.view.WishListFoldersActivityR\$selectCallback\$1",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "favoriteFolder", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            callback: WishListFoldersActivityRSelectCallback,
            favoriteFolder: UgcFavoriteFolder,
            point: JoinPoint
        ) {
            // The id is stored before enableDelete is called, so it is already set on the outer
            // activity when that method runs.
            callback.outer.selectedFolderID = favoriteFolder.id
            callback.outer.enableDelete()
        }
    }
}
