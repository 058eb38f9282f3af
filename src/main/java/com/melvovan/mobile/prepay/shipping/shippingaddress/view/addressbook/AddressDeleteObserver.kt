/*
 * Reacts to a successful address deletion by showing the fragment's deleted message and reloading
 * the book in the same billing or shipping mode. It sets closeAction to 8 only when the returned
 * id equals the selected shipping address id; for example, deleting "a1" while "a1" is selected
 * sets it, while deleting "a2" leaves it unchanged.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class AddressDeleteObserver(activity: FragmentActivity, private val fragment: AddressBookFragment) :
    BaseObserver<String, Void>(activity) {
    override fun onSuccess(data: String?) {
        try {
            Utils.showToastMessage(context, fragment.stringAddressDeleted)
            fragment.getAddressBook(fragment.isBillingAddressPage)
            if (data == fragment.selectedShippingAddressId) {
                fragment.closeAction = 8
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
