/*
 * Handles each successful product-list page and advances the paging state on the view model. The
 * first response goes to aggregateProductList and later ones go to nextAggregateProductList.
 * accept wraps acceptBody in a ProductListSuccessClosure run through CrashHandleAspect, using a
 * static part built once in the companion. acceptBody reads and writes isLoadingFirstPage,
 * totalPage, productListRequest.page and loadingFlag, which it shares with the view model.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ProductListSuccessConsumer(private val viewModel: ProductListViewModel) : Consumer<AggregateProductList> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun accept(it: AggregateProductList?) {
        val point = Factory.makeJP(staticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ProductListSuccessClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ProductListViewModel.kt", ProductListSuccessConsumer::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.content.plp.viewmodel.ProductListSuccessConsumer",
                    "com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList", "it", "", "void"), 228)
        }

        fun acceptBody(consumer: ProductListSuccessConsumer?, it: AggregateProductList?, point: JoinPoint?) {
            val viewModel = consumer!!.viewModel
            // Clearing the flag here sends every later response to nextAggregateProductList until
            // something sets the flag again.
            if (viewModel.isLoadingFirstPage) {
                viewModel.isLoadingFirstPage = false
                viewModel.aggregateProductList.postValue(ViewData(ViewData.Status.SUCCESS, it))
            } else {
                viewModel.nextAggregateProductList.postValue(ViewData(ViewData.Status.SUCCESS, it))
            }

            // A null list or totalSize leaves totalPage unchanged.
            it?.totalSize?.let {
                viewModel.totalPage = it.toInt()
            }

            // The page advances after each response, so 1 becomes 2, while a null page stays null.
            viewModel.productListRequest.page = viewModel.productListRequest.page?.plus(1)
            viewModel.loadingFlag = false

            OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.PDPListLoadData, System.currentTimeMillis())
        }
    }
}
