/*
 * Turns an add-list-to-cart FailedAddListResponse into a SUCCESS ViewData carrying an
 * AddToCartSuccess on the view model's _addListEvent. The call passes through two crash-handling
 * interceptors. invoke builds a join point and AddListToCartSuccessHandlerClosure3 for the
 * product-module interceptor, and that closure's run calls invokeAdvised. invokeAdvised wraps the
 * same values in AddListToCartSuccessHandlerClosure1 for the legacy-module interceptor, whose run
 * reaches invokeBody. The static signature is prepared once in the companion before any join point
 * is made.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * One-argument function that receives the cart response and keeps the view model it reports to.
 */
internal class AddListToCartSuccessHandler internal constructor(
    private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), Function1<FailedAddListResponse, Unit> {

    override fun invoke(response: FailedAddListResponse) {
        // Catches Exception only; an Error raised below still propagates to whoever invoked the
        // callback.
        try {
            advisedInvoke(response)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }
    }

    fun advisedInvoke(response: FailedAddListResponse) {
        // This handler is both this and target of the join point, and the response is its one
        // argument.
        val joinPoint = Factory.makeJP(
            AddListToCartSuccessHandler.invokeStaticPart,
            this, this, response
        )
        val aspect = CrashHandleAspect.aspectOf()
        // The slots handler, response, join point are read back by index in
        // AddListToCartSuccessHandlerClosure3.run, so their order must stay as is.
        val closure: AroundClosure = AddListToCartSuccessHandlerClosure3(
            arrayOf<Any?>(
                this,
                response,
                joinPoint
            )
        )
        val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // The closure stays linked only while the product-module aspect runs.
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            closure.unlink()
        }
    }

    companion object {

        private lateinit var invokeStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        internal fun invokeBody(
            handler: AddListToCartSuccessHandler,
            response: FailedAddListResponse,
            joinPoint: JoinPoint
        ) {
            try {
                // prodQty passes through unchanged and the failed count is failedProdList's size,
                // or 0 when that list is null. For example, prodQty 5 with two failed entries
                // posts AddToCartSuccess(5, 2), still with SUCCESS status.
                handler.viewModel._addListEvent.postValue(
                    ViewData(
                        ViewData.Status.SUCCESS,
                        AddToCartSuccess(response.prodQty,
                            response.failedProdList?.size ?: 0)
                    )
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("invoke", ex)
            }

        }

        internal fun invokeAdvised(
            handler: AddListToCartSuccessHandler,
            response: FailedAddListResponse,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = AddListToCartSuccessHandlerClosure1(
                arrayOf<Any?>(
                    handler,
                    response,
                    joinPoint
                )
            )
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            // The finally unlinks the closure whether the legacy interceptor returns or throws.
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        private fun initStaticParts() {
            val factory = Factory("MyListItemsViewModel.kt", AddListToCartSuccessHandler::class.java)
            // Signature names invoke on MyListItemsViewModel's nested addListToCart callback,
            // taking a FailedAddListResponse parameter named cart and returning void. The join
            // point therefore reports that method, not this class.
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$1\$4",
                    "com.melvovan.mobile.service.prepay.model.FailedAddListResponse",
                    "cart", "", "void"
                ),
                247
            )
        }
    }
}
