/*
 * Drives an order receipt screen. fetchPageInfo starts the receipt, completion-survey and account
 * requests, and each callback pushes its result to whichever view is bound at that moment. Because
 * the view is nullable and cleared by unbind, results that arrive while no view is bound are
 * dropped through the safe calls. A usable receipt logs a purchase event and then requests
 * customers-also-bought items.
 */
package com.melvovan.mobile.postpay.orderreceipt.presenter

import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt
import com.melvovan.mobile.service.model.product.survey.SurveyModel
import com.melvovan.mobile.prepay.orderreceipt.model.CustomersAlsoBoughtModel
import com.melvovan.mobile.postpay.orderreceipt.view.OrderReceiptContract

class OrderReceiptPresenter(val interactor: OrderReceiptContract.Interactor)
    : OrderReceiptContract.Presenter {

    var view: OrderReceiptContract.View? = null

    override fun fetchPageInfo(orderNumber: String) {
        interactor.fetchOrderReceipt(orderNumber, orderReceiptCallback)
        interactor.fetchCompleteOrderSurvey(completeOrderSurveyCallback)
        fetchAccountInfo()
    }

    override fun bind(view: OrderReceiptContract.View) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }

    override fun fetchAccountInfo() {
        // A null model, result or email, and a blank one such as "  ", all show the add-email
        // section. Only a non-blank email fills in the email section.
        interactor.fetchAccountInfo { model ->
            model?.result?.personalEmail?.let {
                if (it.isBlank()) {
                    view?.showAddEmailSection()
                } else {
                    view?.populateEmailSection(it)
                }
            } ?: view?.showAddEmailSection()
        }
    }

    /**
     * Because also returns its receiver, the elvis branch runs only when the receipt or its
     * receiptInfo is null. That case sends the user to order history.
     */
    private val orderReceiptCallback: (OrderReceipt?) -> Unit = { receipt ->
        receipt?.receiptInfo?.also { it ->
            AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PURCHASE)
                    .withBundle(AnalyticsBundleFactory.getPurchaseEventParams(receipt))
                    .build())

            view?.populateOrderDetails(it)
            // Only the first line item's pid drives the customers-also-bought request. An empty
            // lineItems list yields no first item, so the request is skipped.
            it.lineItems?.firstOrNull()?.pid?.let { pid ->
                interactor.fetchCustomersAlsoBought(pid, customersAlsoBoughtCallback)
            }
        } ?: view?.goToOrderHistory()
    }

    private val completeOrderSurveyCallback: (SurveyModel?) -> Unit = { model ->
        model?.survey?.let { survey ->
            if (!survey.surveyQuestions.isNullOrEmpty() && survey.surveyName == "melvovan_customer_satisfaction") {
                view?.initCompleteOrderSurveyEntrance(survey)
            }
        }
    }

    private val customersAlsoBoughtCallback: (CustomersAlsoBoughtModel?) -> Unit = { model ->
        model?.products?.let { view?.showCustomersAlsoBought(it) }
    }

}
