/*
 * Asks the interactor for account information and writes the billing, payment method, customer and
 * shipping details it returns into the bound view. Results appear only if bind has given a view
 * first. Any callback that arrives before bind or after unbind is dropped, because view is then
 * null. Every load reuses the same callback object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.presenter

import com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.MyInfoContract
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.view.MyAccountContract
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress

/**
 * Presenter for the MyInfo landing screen.
 */
class MyInfoPresenter constructor(private var interactor: MyAccountContract.Interactor) : MyInfoContract.Presenter {

    /**
     * Stays null until bind and becomes null again on unbind, which is what the callbacks check.
     */
    private var view: MyInfoContract.View? = null

    val onProfileReceived: MyAccountContract.Callback = object :MyAccountContract.Callback{
            override fun handleBillingAddressAndMaskCard(model: DefaultBillingModel) {
                // Each field that is null is skipped, so the view keeps whatever it showed before
                // for that field.
                view?.let{ view ->
                    model.billingAddressInfo?.let { billingAddress ->
                        view.setBillingAddress(billingAddress.toDisplayString() to "")
                    }
                    model.paymentMethod?.let { paymentMethod ->
                        view.setDefaultPaymentMethod(paymentMethod)
                    }
                }
            }

            override fun handleCustomerInfo(customerModel: CustomerModel) {
                view?.let { view ->
                    customerModel.firstName?.let { customerName ->
                        view.setCustomerName(customerName)
                    }

                    // The phone is set only when both the masked number and its e164 value are
                    // non-null.
                    customerModel.maskPhoneNumber?.e164?.let { phone ->
                        view.setPhoneNumber(phone)
                    }

                    customerModel.maskEmailAddress?.let { email ->
                        view.setEmailAddress(email)
                    }
                }
            }

            override fun handleShippingAddress(model: DefaultShippingAddress) {
                view?.let{ view ->
                    view.setShippingAddress(model.toDisplayString() to "")
                }
            }

        }

    override fun loadInfo() {
        // Nothing is returned here; results come back only through onProfileReceived.
        interactor.getAccountInfo(onProfileReceived)
    }

    override fun bind(view: MyInfoContract.View?) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }
}
