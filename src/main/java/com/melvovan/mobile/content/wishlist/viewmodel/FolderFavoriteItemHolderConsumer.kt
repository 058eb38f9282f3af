/*
 * Publishes a folder's FavoriteItemHolder to customerFolderLiveData as SUCCESS, then advances the
 * view model's page token, all through CrashHandleAspect. accept builds a join point from
 * staticPart and packs itself, the holder and the point into AjcClosure1 for the aspect. The
 * closure's run calls accept_aroundBody0. Apart from the target field, the steps match the
 * default-folder consumer, so both paths feed the same updateNextPageToken.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$getFavoriteItemHolderByFolderId$1`<T>(private val viewModel: WishListViewModel) :
    Consumer<FavoriteItemHolder> {
    public override fun accept(it: FavoriteItemHolder) {
        // The body runs inside CrashHandleAspect.interceptTryAndCatch.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure1`(arrayOf(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Shared across calls; it records accept on this folder consumer with a FavoriteItemHolder
         * parameter.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", `WishListViewModel$getFavoriteItemHolderByFolderId$1`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$getFavoriteItemHolderByFolderId\$1",
                        "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "it", "", "void"
                    ), 74
                )
            }

        @JvmStatic
        fun accept_aroundBody0(
            consumer: `WishListViewModel$getFavoriteItemHolderByFolderId$1`<*>,
            it: FavoriteItemHolder,
            point: JoinPoint
        ) {
            // The folder result goes to customerFolderLiveData, not defaultFolderLiveData, so the
            // two folder views are published separately.
            consumer.viewModel.customerFolderLiveData.postValue(
                ViewData(
                    ViewData.Status.SUCCESS,
                    it
                )
            )
            // Runs after the post and uses the holder's own nextPageToken. A folder load and a
            // default load both write through this same method.
            consumer.viewModel.updateNextPageToken(it.nextPageToken)
        }
    }
}
