/*
 * Reports a failed wishlist delete by posting an ERROR ViewData to deleteResultLiveData. accept
 * runs the body through CrashHandleAspect by packing itself, the Throwable and a join point into
 * the delete-error AjcClosure1, whose run calls accept_aroundBody0. Only the error outcome is
 * handled here.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `WishListViewModel$deleteProductFromWishList$2`<T>(private val viewModel: WishListViewModel) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The body runs inside CrashHandleAspect.interceptTryAndCatch.
        val point = Factory.makeJP(staticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(
            `WishListViewModel$deleteProductFromWishList$2$AjcClosure1`(arrayOf(this, it, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * Created once per class and reused on every call; it describes accept taking a Throwable,
         * and makeJP pairs it with the live receiver and argument.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", `WishListViewModel$deleteProductFromWishList$2`::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "accept",
                        "com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel\$deleteProductFromWishList\$2",
                        "java.lang.Throwable", "it", "", "void"
                    ), 88
                )
            }

        @JvmStatic
        fun accept_aroundBody0(
            consumer: `WishListViewModel$deleteProductFromWishList$2`<*>,
            it: Throwable,
            point: JoinPoint
        ) {
            // No data is attached and the Throwable is passed on, so observers must read the error
            // from the ViewData. No page token or other view-model state changes.
            consumer.viewModel.deleteResultLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it))
        }
    }
}
