/*
 * Builds the text shown in the shipping address section: name, one-line address, phone number and
 * an optional error message. The secondary constructor feeds a ShippingAddress and checkout errors
 * through the companion helpers, which turn missing values into empty strings.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.domain.convertor.toDisplayName
import com.melvovan.mobile.service.prepay.model.Address

data class ShippingAddressSectionModel(
  val name: String =  "",
  val detailAddress: String = "",
  val phoneNumber: String = "",
  var errorMessage :String? = null

) {
  companion object {
    /**
     * Returns the message of the first error whose code CheckoutErrorCode treats as an invalid
     * shipping address; null when the list is null, nothing matches, or an exception is caught and
     * reported.
     */
    fun makeShippingAddressError(checkoutErrors: List<CheckoutErrorsItem?>?): String? {
      try {
        checkoutErrors?.let { errors ->
          return errors.firstOrNull { CheckoutErrorCode.isInvalidShippingAddressError(it?.errorCode) }?.errorMessage
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("makeShippingAddressError", e, "Checkout")
      }
      return null
    }

    fun makeAddress(address:ShippingAddress): String {
      return address.toDisplayName() ?: ""
    }

    fun  makeAddress(address: Address): String {
      return address.toDisplayName() ?: ""
    }


    /**
     * A blank or missing fullName falls back to the first and last names.
     */
    fun makeName(address: ShippingAddress): String {
      val fullName = address.fullName
      return if (fullName.isNullOrBlank()) {
        fullName(address.firstName, address.lastName)
      } else {
        fullName
      }
    }


    fun fullName(firstName: String?, lastName: String?): String {
      // A trailing space joins the names and trim drops it when the last name is missing, e.g.
      // ("Ann", null) gives "Ann" and ("Ann", "Lee") gives "Ann Lee".
      val clearFirstName = firstName?.let {
        if (it.isBlank()) "" else "$it "
      }?: ""
      return "$clearFirstName${lastName?:""}".trim()
    }
  }

  constructor(
    shipAddress: ShippingAddress,
    checkoutErrors: List<CheckoutErrorsItem>?,
    config: PrepayConfig?
  ) : this(
    makeName(shipAddress),
    makeAddress(shipAddress),
    shipAddress.phoneNumber ?: "",
    makeShippingAddressError(checkoutErrors)
  )

}
