/*
 * Merges two pages of favorite items into one new UgcFavoriteItems and records whether a further
 * page exists. apply puts itself, both pages and a join point into a state array. It passes an
 * AjcClosure1 over that array to CrashHandleAspect.interceptTryAndCatch and casts the returned
 * value. The closure calls apply_aroundBody0, which does the merge. The companion builds the
 * static join-point part once, when the class loads.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.BiFunction
import kotlin.jvm.internal.Ref
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * needToLoadNext is shared with whoever created this function, and each call overwrites its
 * element, so the most recently merged second page decides it.
 */
internal class `MyListItemsViewModel$getAllPages$3`<T1, T2, R>(
    val needToLoadNext: Ref.BooleanRef
) : BiFunction<UgcFavoriteItems, UgcFavoriteItems, UgcFavoriteItems> {

    override fun apply(results: UgcFavoriteItems, results2: UgcFavoriteItems): UgcFavoriteItems {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, results, results2)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, results, results2, point)
        // The state array order (this, results, results2, point) must match the indexes the
        // closure reads back. The cast is needed because the aspect returns Any.
        return aspect.interceptTryAndCatch(`MyListItemsViewModel$getAllPages$3$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648)) as UgcFavoriteItems
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getAllPages$3`::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "apply",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getAllPages\$3",
                            "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems:com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems",
                            "results:results2", "", "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems"), 0)
        }

        @JvmStatic
        fun apply_aroundBody0(o: `MyListItemsViewModel$getAllPages$3`<*, *, *>, results: UgcFavoriteItems,
                results2: UgcFavoriteItems, point: JoinPoint): UgcFavoriteItems {
            // A token of "abc" sets true, while a null or whitespace-only token sets false.
            o.needToLoadNext.element = !results2.nextPageToken.isNullOrBlank()
            // Null item lists count as empty, and the first page's items go in before the
            // second's. Only items is filled in the new object, and if its items is null both adds
            // are skipped.
            return UgcFavoriteItems().apply {
                items?.addAll(results.items.orEmpty())
                items?.addAll(results2.items.orEmpty())
            }
        }
    }
}
