/*
 * Sends a failed favorite-items load to favoriteItems as an ERROR ViewData with no data. accept
 * does not post directly: it gives CrashHandleAspect an AjcClosure1 holding itself, the Throwable
 * and a join point. The closure's run calls accept_aroundBody0, which does the posting.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$getFavoriteItemsById$2`<T>(private val viewModel: WishListViewModel) :
    Consumer<Throwable> {
    public override fun accept(it: Throwable) {
        // The body runs inside CrashHandleAspect.interceptTryAndCatch.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            `WishListViewModel$getFavoriteItemsById$2$AjcClosure1`(arrayOf(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Built once per class; it names accept with a Throwable parameter so the aspect sees
         * which consumer failed.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", `WishListViewModel$getFavoriteItemsById$2`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$getFavoriteItemsById\$2",
                        "java.lang.Throwable", "it", "", "void"
                    ), 56
                )
            }

        @JvmStatic
        fun accept_aroundBody0(
            consumer: `WishListViewModel$getFavoriteItemsById$2`<*>,
            it: Throwable,
            point: JoinPoint
        ) {
            // Replaces whatever favoriteItems held with an ERROR value that keeps the Throwable.
            consumer.viewModel.favoriteItems.postValue(
                ViewData(
                    ViewData.Status.ERROR,
                    null,
                    it
                )
            )
        }
    }
}
