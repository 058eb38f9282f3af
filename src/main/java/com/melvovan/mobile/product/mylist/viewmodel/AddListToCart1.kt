/*
 * Adds every entry of a favorites list to the cart with quantity one, sends add-to-cart analytics
 * first, and reports the cart result back to MyListItemsViewModel. Each entry point (invoke and
 * the two subscriber callbacks) builds an AspectJ join point, wraps the next stage in an
 * AroundClosure and hands it to CrashHandleAspect's product-module advice. That closure's run
 * calls a middle stage, which does the same with the legacy-module advice, and the real body is
 * reached only through the innermost closure. Static join-point descriptors are built once in the
 * companion initializer and shared by all instances. On success the mini cart is refreshed; on
 * failure an ERROR ViewData is posted on _addListEvent.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.prepay.AddToCartRequest
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.java.KoinJavaComponent

/**
 * Holds the view model so the static body methods, which receive this instance, can reach its cart
 * service, tracking methods and _addListEvent.
 */
internal class AddListToCart1(private val viewModel: MyListItemsViewModel) : Function1<UgcFavoriteItems, Unit> {

    // Runs the body through the product-module crash handler, which in turn wraps the legacy-module one.
    override fun invoke(it: UgcFavoriteItems) {
        try {
            // The join point records this instance as both this and target, plus the list
            // argument, and travels in the closure state so the inner stages receive it.
            val joinPoint = Factory.makeJP(invokeStaticPart, this, this, it)
            val aspect = CrashHandleAspect.aspectOf()
            // The state order (this, it, joinPoint) must match the indexes that
            // AddListToCart1AjcClosure3.run casts, or the cast fails at run time.
            val closure = AddListToCart1AjcClosure3(arrayOf<Any?>(this, it, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            } finally {
                // unlink sits in finally so the closure is detached even when the advice throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            // Any Exception from building the join point or from the advice is reported here
            // instead of reaching the caller; Errors are not caught.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart
        private val lambda6StaticPart: JoinPoint.StaticPart
        private val lambda7StaticPart: JoinPoint.StaticPart

        /**
         * Runs once per class load; each descriptor names the method, declaring type, parameter
         * types and parameter names that the advice sees through the join point.
         */
        init {
            val factory = Factory("MyListItemsViewModel.kt", AddListToCart1::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$1",
                    "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "it", "", "void"), 223)
            lambda6StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1a", "invoke\$lambda\$6",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$1",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            lambda7StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1a", "invoke\$lambda\$7",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$1",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
        }

        /**
         * Innermost stage holding the real work, reached from AddListToCart1AjcClosure1.run after
         * the legacy-module advice.
         */
        @JvmStatic
        fun invokeAroundBody0(lambda: AddListToCart1, it: UgcFavoriteItems, joinPoint: JoinPoint) {
            try {
                val viewModel = lambda.viewModel
                // A null or empty list stops here, so no analytics are sent and no cart request is
                // made.
                if (it.items.isNullOrEmpty()) return
                val list = mutableListOf<AddUpdateRequest>()
                // One request per entry, even a null entry, whose pid is then null; for example,
                // three items give three requests, each with qty 1.
                it.items?.forEach {
                    list.add(AddUpdateRequest(pid = it?.productId, qty = 1))
                }
                // Analytics run before the cart call and inside runCatching, so a failure here is
                // logged and the add-to-cart request still goes out.
                runCatching {
                    it.items?.let {
                        val cartItemArray = it.map {
                            // Uses productInfo when present and otherwise falls back to the
                            // product id as a string; a null entry yields a null id.
                            it?.productInfo?.let { createAddToCartGA4Item(it, 1) } ?:
                            createAddToCartGA4Item(productId = it?.productId?.toString(), quantity = 1)
                        }.toTypedArray()
                        viewModel.trackAddToCartEvent(*cartItemArray, entryPoint = "wishlist full list")
                        viewModel.trackUgcItemAddToAFCartEvent(it)
                    }
                }.onFailure {
                    // Only Exceptions go to NonBusinessUtils; other Throwables such as Errors are
                    // just logged under the buySelected tag.
                    if (it is Exception) {
                        NonBusinessUtils.handleException(it)
                    }
                    Utils.setLog(viewModel.javaClass.simpleName,"buySelected",it.message)
                }
                // The cart view model comes from the Koin container, and getShippingInfo() is
                // resolved inside this run block; a null result throws on !!, the outer catch
                // reports it, and no request is sent.
                KoinJavaComponent.get<ICartViewModel>(ICartViewModel::class.java).run {
                    val onSuccess: (Any?) -> Unit = {
                        viewModel.getMiniCart()
                    }
                    val onError: (Throwable) -> Unit = {
                        viewModel._addListEvent.postValue(ViewData(ViewData.Status.ERROR, null, it))
                    }
                    // Both callbacks go through invokeLambda6 and invokeLambda7, so an exception
                    // inside them passes through the same two crash-handling layers as invoke.
                    viewModel.cartService.addToCartWithFailed(
                        getShippingInfo()!!,
                        AddToCartRequest(list),
                        source = Module.MyList
                    ).compose(schedulersIO()).subscribe(
                        Consumer<Any?> { value -> invokeLambda6(onSuccess, value) },
                        Consumer<Throwable> { error -> invokeLambda7(onError, error) }
                    )
                }
            } catch (e: Exception) {
                // A throw from the body, including the !! above, ends here and nothing is
                // rethrown.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        /**
         * Middle stage, called from AddListToCart1AjcClosure3.run, which wraps the body in
         * AddListToCart1AjcClosure1 and passes it to the legacy-module advice.
         */
        @JvmStatic
        fun invokeAroundBody2(lambda: AddListToCart1, it: UgcFavoriteItems, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart1AjcClosure1(arrayOf<Any?>(lambda, it, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        /**
         * Outer stage for the success callback; the join point has null this and target, and its
         * arguments are the handler and the emitted value.
         */
        private fun invokeLambda6(function: (Any?) -> Unit, value: Any?) {
            val joinPoint = Factory.makeJP(lambda6StaticPart, null, null, function, value)
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart1AjcClosure7(arrayOf<Any?>(function, value, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        /**
         * Innermost success stage, reached from AddListToCart1AjcClosure5.run; it calls onSuccess,
         * which triggers getMiniCart, and reports exceptions under invoke$lambda$6.
         */
        @JvmStatic
        fun invokeLambda6AroundBody4(function: (Any?) -> Unit, value: Any?, joinPoint: JoinPoint) {
            try {
                function.invoke(value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke\$lambda\$6", e)
            }
        }

        /**
         * Middle success stage, reached from AddListToCart1AjcClosure7.run, which adds the
         * legacy-module advice around AddListToCart1AjcClosure5.
         */
        @JvmStatic
        fun invokeLambda6AroundBody6(function: (Any?) -> Unit, value: Any?, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart1AjcClosure5(arrayOf<Any?>(function, value, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        /**
         * Outer stage for the failure callback, built the same way as invokeLambda6 but starting
         * at AddListToCart1AjcClosure11.
         */
        private fun invokeLambda7(function: (Throwable) -> Unit, value: Throwable) {
            val joinPoint = Factory.makeJP(lambda7StaticPart, null, null, function, value)
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart1AjcClosure11(arrayOf<Any?>(function, value, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        /**
         * Innermost failure stage, reached from AddListToCart1AjcClosure9.run; onError posts an
         * ERROR ViewData carrying the error.
         */
        @JvmStatic
        fun invokeLambda7AroundBody8(function: (Throwable) -> Unit, value: Throwable, joinPoint: JoinPoint) {
            try {
                function.invoke(value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke\$lambda\$7", e)
            }
        }

        /**
         * Middle failure stage, reached from AddListToCart1AjcClosure11.run, which wraps
         * AddListToCart1AjcClosure9 in the legacy-module advice.
         */
        @JvmStatic
        fun invokeLambda7AroundBody10(function: (Throwable) -> Unit, value: Throwable, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart1AjcClosure9(arrayOf<Any?>(function, value, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
