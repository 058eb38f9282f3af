/*
 * Declares the MVP contract for the thank-you page. The View renders the receipt details, the
 * email section, the survey entrance and the recommendations. The Presenter is bound to that View
 * through BasePresenter and starts loads by order number. The Interactor performs the fetches and
 * replies through callbacks.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt
import com.melvovan.mobile.core.models.legacy.checkout.ReceiptInfo
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import com.melvovan.mobile.prepay.orderreceipt.model.CustomersAlsoBoughtModel
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyModel

/**
 * Thankyou page 的 MVP 定義
 */
interface OrderReceiptContract {
    interface View {
        fun initCompleteOrderSurveyEntrance(survey: Survey)
        fun showAddEmailSection()
        fun goToOrderHistory()
        fun populateEmailSection(email: String)
        fun populateOrderDetails(orderReceipt: ReceiptInfo)
        fun showCustomersAlsoBought(products: List<ProductJsonModel>)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchPageInfo(orderNumber: String)
        fun fetchAccountInfo()
    }

    interface Interactor {
        /**
         * The receipt, recommendation and survey listeners take nullable results, so code on the
         * receiving end must handle null.
         */
        fun fetchOrderReceipt(orderNumber: String, listener: (OrderReceipt?) -> Unit)
        fun fetchCustomersAlsoBought(productID: String, listener: (CustomersAlsoBoughtModel?) -> Unit)
        fun fetchCompleteOrderSurvey(completeOrderSurveyCallback: (SurveyModel?) -> Unit)
        /**
         * Unlike the other fetches, this callback receives a non-null AccountProfileModel.
         */
        fun fetchAccountInfo(completeOrderSurveyCallback: (AccountProfileModel) -> Unit)
    }
}
