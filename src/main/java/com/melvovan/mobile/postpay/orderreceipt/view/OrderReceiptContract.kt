/*
 * Groups the view, presenter and interactor interfaces of the receipt screen. The presenter is
 * bound to this View through BasePresenter. The interactor reports each load through a callback
 * rather than a return value.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.checkout.ReceiptInfo
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import com.melvovan.mobile.prepay.orderreceipt.model.CustomersAlsoBoughtModel
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyModel

/**
 * MVP contract of the older order receipt screen (OrderReceiptPresenter, OrderReceiptInteractor).
 * Unlike the thank-you page contract, the receipt and survey listeners receive null when the
 * request brings nothing back.
 */
interface OrderReceiptContract {

    /**
     * Display calls. populateOrderDetails takes a ReceiptInfo, while the interactor's receipt
     * callback delivers an OrderReceipt.
     */
    interface View {
        fun initCompleteOrderSurveyEntrance(survey: Survey)
        fun showAddEmailSection()
        fun goToOrderHistory()
        fun populateEmailSection(email: String)
        fun populateOrderDetails(orderReceipt: ReceiptInfo)
        fun showCustomersAlsoBought(products: List<ProductJsonModel>)
    }

    /**
     * fetchPageInfo takes the order number that fetchOrderReceipt needs; fetchAccountInfo takes no
     * order number at all.
     */
    interface Presenter : BasePresenter<View> {
        fun fetchPageInfo(orderNumber: String)
        fun fetchAccountInfo()
    }

    interface Interactor {
        fun fetchOrderReceipt(orderNumber: String, listener: (OrderReceipt?) -> Unit)
        /**
         * Both of these callbacks have non-null Kotlin parameter types, so an implementation
         * cannot report an empty reply through them.
         */
        fun fetchCustomersAlsoBought(productID: String, listener: (CustomersAlsoBoughtModel) -> Unit)
        fun fetchCompleteOrderSurvey(listener: (SurveyModel?) -> Unit)
        fun fetchAccountInfo(completion: (AccountProfileModel) -> Unit)
    }
}
