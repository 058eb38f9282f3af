/*
 * Keeps the selected zip code, shipping country and shipping service ID as companion-level values
 * shared by every caller.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

class ZipCodeCountrySelected {
    companion object {
        /**
         * Each value stays null until some code assigns it.
         */
        var zipcode: String? = null
        var shippingCountry: String? = null
        var shippingServiceID: String? = null
    }

}
