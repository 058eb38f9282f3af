/*
 * Handles a folder selection by storing the folder's id as the activity's selected folder and
 * turning delete on. invoke builds a per-call join point and passes AjcClosure3 to the
 * product-module interception. That closure calls invoke_aroundBody2, which passes AjcClosure1 to
 * the legacy-module interception. AjcClosure1 then reaches invoke_aroundBody0, where the work
 * happens. Any exception in that work is reported through HandleExceptionUtils, and no exception
 * reaches the caller from there.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListFoldersActivityR$selectCallback$1`(private val outer: WishListFoldersActivityR) :
    Function1<UgcFavoriteFolder, Unit> {

    /**
     * The interception's result is dropped because the callback returns Unit. unlink runs in
     * finally, so the closure is detached even if the interception throws.
     */
    override fun invoke(favoriteFolder: UgcFavoriteFolder) {
        val point = Factory.makeJP(invokePart, this, this, favoriteFolder)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `WishListFoldersActivityR$selectCallback$1$AjcClosure3`(arrayOf<Any>(this, favoriteFolder, point))
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
    }

    // Crash handling runs in two layers: the product module advice wraps the legacy module advice,
    // which wraps the actual body.
    companion object {
        private val invokePart: JoinPoint.StaticPart

        init {
            // Built once when the companion initialises; every invoke shares invokePart, and only
            // the per-call join point carries the folder.
            val factory = Factory("WishListFoldersActivityR.kt", `WishListFoldersActivityR$selectCallback$1`::class.java)
            invokePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$selectCallback\$1",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "favoriteFolder", "", "void"
                ), 0
            )
        }

        @JvmStatic
        fun invoke_aroundBody2(
            callback: `WishListFoldersActivityR$selectCallback$1`, favoriteFolder: UgcFavoriteFolder, point: JoinPoint
        ) {
            // Second layer: repackages the same callback, folder and join point for the
            // legacy-module interception.
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `WishListFoldersActivityR$selectCallback$1$AjcClosure1`(arrayOf<Any>(callback, favoriteFolder, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        fun invoke_aroundBody0(
            callback: `WishListFoldersActivityR$selectCallback$1`, favoriteFolder: UgcFavoriteFolder, point: JoinPoint
        ) {
            with(callback) {
                try {
                    // If reading or storing the id throws, enableDelete is skipped and the
                    // exception is reported under the name "invoke".
                    outer.selectedFolderID = favoriteFolder.id
                    outer.enableDelete()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        }
    }
}
