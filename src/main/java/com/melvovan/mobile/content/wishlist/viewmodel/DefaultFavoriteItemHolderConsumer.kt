/*
 * Publishes a successful default-folder FavoriteItemHolder to WishListViewModel and then advances
 * its page token, with the work routed through CrashHandleAspect. accept builds a join point from
 * the shared staticPart and packs itself, the holder and that point into the matching AjcClosure1.
 * It then hands the closure to the aspect. The closure's run is the only path shown into
 * accept_aroundBody0, which does the actual updates.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$getDefaultFavoriteItemHolder$1`<T>(private val viewModel: WishListViewModel) :
    Consumer<FavoriteItemHolder> {
    public override fun accept(it: FavoriteItemHolder) {
        // The body runs inside CrashHandleAspect.interceptTryAndCatch.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            `WishListViewModel$getDefaultFavoriteItemHolder$1$AjcClosure1`(arrayOf(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Built once when the companion loads and shared by every call; it records the accept
         * method, its declaring class and its FavoriteItemHolder parameter so the aspect can
         * identify this join point.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", `WishListViewModel$getDefaultFavoriteItemHolder$1`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$getDefaultFavoriteItemHolder\$1",
                        "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "it", "", "void"
                    ), 62
                )
            }

        @JvmStatic
        fun accept_aroundBody0(
            consumer: `WishListViewModel$getDefaultFavoriteItemHolder$1`<*>,
            it: FavoriteItemHolder,
            point: JoinPoint
        ) {
            // The holder goes out as the SUCCESS data of defaultFolderLiveData before anything
            // else changes.
            consumer.viewModel.defaultFolderLiveData.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    it
                )
            )
            // Runs only after the value is posted, and takes the token from the same holder just
            // published.
            consumer.viewModel.updateNextPageToken(it.nextPageToken)
        }
    }
}
