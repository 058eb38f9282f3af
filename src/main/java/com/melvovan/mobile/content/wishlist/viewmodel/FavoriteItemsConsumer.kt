/*
 * Publishes a successful UgcFavoriteItems result to the view model's favoriteItems as SUCCESS,
 * with the work routed through CrashHandleAspect. accept creates a join point from staticPart,
 * wraps itself, the items and the point in AjcClosure1, and passes the closure to the aspect. The
 * closure's run then calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$getFavoriteItemsById$1`<T>(private val viewModel: WishListViewModel) :
    Consumer<UgcFavoriteItems> {
    public override fun accept(it: UgcFavoriteItems) {
        // The body runs inside CrashHandleAspect.interceptTryAndCatch.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            `WishListViewModel$getFavoriteItemsById$1$AjcClosure1`(arrayOf(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Shared static description of accept with a UgcFavoriteItems parameter, built when the
         * companion loads.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", `WishListViewModel$getFavoriteItemsById$1`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$getFavoriteItemsById\$1",
                        "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems", "it", "", "void"
                    ), 54
                )
            }

        @JvmStatic
        fun accept_aroundBody0(
            consumer: `WishListViewModel$getFavoriteItemsById$1`<*>,
            it: UgcFavoriteItems,
            point: JoinPoint
        ) {
            // Only favoriteItems is updated. Unlike the FavoriteItemHolder consumers, no page
            // token is read or changed.
            consumer.viewModel.favoriteItems.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    it
                )
            )
        }
    }
}
