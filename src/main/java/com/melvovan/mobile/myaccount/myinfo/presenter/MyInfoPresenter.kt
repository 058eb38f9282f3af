/*
 * Loads account details through the interactor and pushes them to whichever view is currently
 * bound. bind stores the view and unbind clears it. loadInfo passes the onProfileReceived callback
 * to the interactor, and each callback method writes to the view only while one is bound, so
 * results that arrive after unbind are dropped. Every entry point catches exceptions and hands
 * them to HandleExceptionUtils with its own method name rather than letting them propagate.
 */
package com.melvovan.mobile.myaccount.myinfo.presenter

import androidx.annotation.VisibleForTesting
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.myinfo.MyInfoContract
import com.melvovan.mobile.myaccount.myinfo.view.MyAccountContract
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress

class MyInfoPresenter(
    private var interactor: MyAccountContract.Interactor
) : MyInfoContract.Presenter {

    /**
     * Nullable so the presenter can outlive the view; bind has to come before loadInfo, or the
     * callbacks find no view to update.
     */
    private var view: MyInfoContract.View? = null

    @Suppress("TooGenericExceptionCaught")
    override fun loadInfo() {
        try {
            interactor.getAccountInfo(onProfileReceived)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadInfo", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun bind(view: MyInfoContract.View?) {
        try {
            this.view = view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun unbind() {
        try {
            view = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unbind", e, "MyAccount")
        }
    }

    /**
     * One callback object is shared by every loadInfo call, and it is exposed so tests can invoke
     * the handlers directly.
     */
    @VisibleForTesting
    val onProfileReceived = object : MyAccountContract.Callback {

        @Suppress("TooGenericExceptionCaught")
        override fun handleCustomerInfo(customerModel: CustomerModel) {
            try {
                view?.apply {
                    // Name, phone and email are set independently; a missing first name or phone
                    // number leaves that view field untouched.
                    customerModel.firstName?.let {
                        this.setCustomerName(it)
                    }
                    customerModel.maskPhoneNumber?.e164?.apply { setPhoneNumber(this) }
                    setEmailAddress(customerModel.maskEmailAddress!!)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleCustomerInfo", e, "MyAccount")
            }
        }

        @Suppress("TooGenericExceptionCaught")
        override fun handleBillingAddressAndMaskCard(model: DefaultBillingModel) {
            try {
                view?.apply {
                    model.billingAddressInfo?.let {
                        // The address reaches the view as its display string paired with null.
                        this.setBillingAddress(it.toDisplayString() to null)
                    }
                    model.paymentMethod?.let {
                        this.setDefaultPaymentMethod(it)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleBillingAddressAndMaskCard", e, "MyAccount")
            }
        }

        @Suppress("TooGenericExceptionCaught")
        override fun handleShippingAddress(model: DefaultShippingAddress) {
            try {
                view?.apply {
                    this.setShippingAddress(model.toDisplayString() to null)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleShippingAddress", e, "MyAccount")
            }
        }
    }
}
