/*
 * Merges a fetched folder result into an existing list of FolderPair without duplicating ids
 * already present. Each new folder is appended wrapped as FolderPair(folder, false). invoke passes
 * AjcClosure3 to the product-module interception, which leads to invoke_aroundBody2. That method
 * passes AjcClosure1 to the legacy-module interception, which reaches invoke_aroundBody0 and the
 * merge. The list is changed in place, so callers see the additions through their own reference.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * ugcFavoriteFolders is captured at construction and may be null, in which case invoke leaves the
 * list untouched.
 */
internal class `WishListFoldersActivityR$setupObserver$1$onComplete$1`(private val ugcFavoriteFolders: UgcFavoriteFolders?) :
    Function1<MutableList<FolderPair>, Unit> {

    /**
     * Returns Unit, so the interception's result is discarded. unlink in finally detaches the
     * closure even when the interception throws.
     */
    override fun invoke(list: MutableList<FolderPair>) {
        val point = Factory.makeJP(invokePart, this, this, list)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = `WishListFoldersActivityR$setupObserver$1$onComplete$1$AjcClosure3`(arrayOf<Any>(this, list, point))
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
            // The recorded signature names the parameter "$this$applyChangeTo" with type
            // java.util.List.
            val factory = Factory("WishListFoldersActivityR.kt", `WishListFoldersActivityR$setupObserver$1$onComplete$1`::class.java)
            invokePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$1\$onComplete\$1",
                    "java.util.List", "\$this\$applyChangeTo", "", "void"
                ), 0
            )
        }

        @JvmStatic
        fun invoke_aroundBody2(
            updater: `WishListFoldersActivityR$setupObserver$1$onComplete$1`, list: MutableList<FolderPair>, point: JoinPoint
        ) {
            // Middle layer: sends the same updater, list and join point through the legacy-module
            // interception.
            val aspect = CrashHandleAspect.aspectOf()
            val closure = `WishListFoldersActivityR$setupObserver$1$onComplete$1$AjcClosure1`(arrayOf<Any>(updater, list, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        fun invoke_aroundBody0(
            updater: `WishListFoldersActivityR$setupObserver$1$onComplete$1`, list: MutableList<FolderPair>, point: JoinPoint
        ) {
            with(updater) {
                try {
                    // keep the folders already in the list and add only fetched ones whose ids are not in it yet
                    val ugcFavoriteFolderIds = list.map { it.ugcFavoriteFolder.id }.toSet()
                    // A null result or null items stops the chain, leaving the list as it was. The
                    // filter removes nulls first, so it!! in the map cannot throw.
                    ugcFavoriteFolders?.items
                        ?.filter { it != null && ugcFavoriteFolderIds.contains(it.id).not() }
                        ?.map { FolderPair(it!!, false) }
                        ?.also { list.addAll(it) }
                } catch (e: Exception) {
                    // Anything thrown during the merge is reported under "invoke" and not
                    // rethrown.
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        }
    }
}
