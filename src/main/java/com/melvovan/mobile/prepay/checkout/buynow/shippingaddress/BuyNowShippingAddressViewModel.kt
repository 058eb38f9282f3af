/*
 * Narrows the inherited address-list notification to valid addresses in the account's current
 * country before the parent handles them.
 */
package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address

class BuyNowShippingAddressViewModel (shippingAddressService: IShippingAddressServicePrepay):
  ShippingAddressViewModel(shippingAddressService) {

  fun filterOutAddressByCountryCode(address: List<Address> ?) : List<Address> ?{
    try {
      // An address is kept only if isValid is exactly true, so a null counts as invalid; the
      // country code is read again on each call.
      return address?.filter { it.countryCode == MelvoVanAccountManager.getCountryCode() && it.isValid == true }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("filterOutAddressByCountryCode", e, "Checkout")
      return null
    }
  }
  override fun notifyGotAddressList(list: List<Address>) {
    try {
      val filterOutAddress = filterOutAddressByCountryCode(list)
      // If filtering fails and returns null, the parent is not notified at all, but an empty
      // result is still passed on.
      if (filterOutAddress != null) {
        super.notifyGotAddressList(filterOutAddress)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("notifyGotAddressList", e, "Checkout")
    }
  }
}
