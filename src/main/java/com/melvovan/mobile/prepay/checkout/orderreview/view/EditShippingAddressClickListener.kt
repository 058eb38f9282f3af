/*
 * Opens the address form for the review model's current shipping address. The address is passed as
 * a Parcelable with form validation switched on, and the fragment receives the form's result under
 * request code 9.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.commons.extentions.toAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity

class EditShippingAddressClickListener(private val fragment: OrderReviewFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // If the model or its shipping address is null, the click does nothing.
        fragment.mOrderReviewModel?.shippingAddress?.let { shippingAddress ->
            val addressFormActivity = Intent(fragment.context, AddressFormActivity::class.java)
            val addressBundle = Bundle()
            // The result of toAddress must be Parcelable, or this cast throws ClassCastException.
            addressBundle.putParcelable("ADDRESS_ID", shippingAddress.toAddress() as Parcelable)
            addressBundle.putBoolean("IS_VALIDATE_FORM", true)
            addressFormActivity.putExtras(addressBundle)
            // request code 9: result of the address form
            fragment.startActivityForResult(addressFormActivity, 9)
            fragment.activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }
}
