/*
 * Opens AddressFormActivity for the Address that the BaseObserver delivers on success, passing the
 * address and two flags in an extras bundle. The launch goes through
 * LoginUtil.launchSecureActivity, with activity as the starting context.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.prepay.shipping.shippingaddress.base.BaseObserver
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity

/**
 * Observer that opens the billing address form for the received address.
 */
class PaymentMethodsFragmentSetupObserver4(private val activity: BaseActivity?,
                                           checkConnected: Context, isPrepay: Boolean) : BaseObserver<Address?, String?>(checkConnected, isPrepay) {
    override fun onSuccess(data: Address?) {
        val intent = Intent(activity, AddressFormActivity::class.java)
        val bundle = Bundle()
        // data is nullable, so ADDRESS_ID may hold a null Parcelable.
        bundle.putParcelable("ADDRESS_ID", data)
        // This observer sets both flags to true on every call.
        bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", true)
        bundle.putBoolean("IS_FROM_ME_PAGE", true)
        // putExtras copies the bundle's entries into the intent's extras.
        intent.putExtras(bundle)
        LoginUtil.launchSecureActivity(activity, intent)
    }

}
