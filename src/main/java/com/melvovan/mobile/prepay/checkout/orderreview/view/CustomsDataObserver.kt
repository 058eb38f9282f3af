/*
 * Reflects an observed map of customs fields in the order review fragment. onChanged does no work
 * itself: it packs the observer, the map and a join point into a closure and passes it to
 * CrashHandleAspect.interceptTryAndCatch, and that closure's run calls onChanged_aroundBody0. The
 * body acts only while the fragment is added. It turns the map into view data through the customs
 * mode's handler for the current shipping service, then resets customs state when the map is null
 * or has no non-blank value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsDataHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ICustomsMode

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderReviewFragment$customsDataObserver$1`(private val fragment: OrderReviewFragment) :
        Observer<Map<String, String?>> {

    override fun onChanged(customsData: Map<String, String?>?) {
        // 交由 CrashHandleAspect 执行，捕获回调中的异常
        val point = Factory.makeJP(onChangedStaticPart, this, this, customsData)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure's run casts slot 0 to the observer, slot 1 to the map and slot 2 to the join
        // point, so this order must be kept.
        val args = arrayOf<Any?>(this, customsData, point)
        aspect.interceptTryAndCatch(`OrderReviewFragment$customsDataObserver$1$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once and shared by every onChanged call; Factory.makeJP pairs it with the per-call
         * target and argument.
         */
        private val onChangedStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", `OrderReviewFragment$customsDataObserver$1`::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$customsDataObserver\$1",
                        "java.util.Map", "customsData", "", "void"), 2729)
            }

        /**
         * Holds the real callback logic and is reached only through the closure's run, not
         * directly from onChanged.
         */
        @JvmStatic
        fun onChanged_aroundBody0(observer: `OrderReviewFragment$customsDataObserver$1`,
                customsData: Map<String, String?>?, point: JoinPoint) {
            val fragment = observer.fragment
            // If the fragment is not attached, the change is dropped entirely, including the
            // empty-data reset.
            if (fragment.isAdded) {
                when {
                    customsData != null -> {
                        // 设置 customs 输入框数据
                        val shippingServiceId = fragment.orderShippingServiceId
                        // Without a shipping service id no mode or handler is looked up, so the
                        // view update below is skipped but the emptiness check still runs.
                        val customsMode: ICustomsMode? = if (shippingServiceId != null) {
                            fragment.orderReviewViewModel.customsMode
                        } else {
                            null
                        }
                        val customsDataHandler: ICustomsDataHandler? =
                            if (shippingServiceId != null && customsMode != null) {
                                customsMode.getCustomsDataHandler(shippingServiceId)
                            } else {
                                null
                            }
                        val newCustomsViewData: CustomsViewData? =
                            customsDataHandler?.convertToCustomsViewData(customsData)
                        // The customs mode is read again from the view model here, and the update
                        // is skipped if that mode or its view is null.
                        if (newCustomsViewData != null) {
                            fragment.orderReviewViewModel.customsMode?.getCustomsView()
                                ?.updateCustomsView(newCustomsViewData, fragment)
                        }
                        // 除 CountryCode 外的数据统统为空，视为空报税数据
                        val filteredCustomData = customsData.filterKeys { key ->
                            key != "CountryCode"
                        }
                        // Example: {CountryCode: US, Name: " ", Id: null} filters to Name and Id,
                        // both blank, so the reset runs; with Id = 123 nothing is reset. An empty
                        // map, or one with only CountryCode, also resets, since none on an empty
                        // collection is true.
                        if (filteredCustomData.values.none { value ->
                                !value.isNullOrBlank()
                            }) {
                            fragment.customInfoOK = false
                            fragment.setCustomInfoType(2)
                            fragment.showEmptyCustomsInformation(true)
                        }
                    }
                    else -> {
                        // A null map gets the same three steps as an all-blank one.
                        fragment.customInfoOK = false
                        fragment.setCustomInfoType(2)
                        fragment.showEmptyCustomsInformation(true)
                    }
                }
            }
        }
    }
}
