/*
 * Supplies a callback that accepts any CountryRegionStateViewModel and returns Unit without
 * reading it or changing any state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel

/**
 * Listener that ignores the selected country/region/state.
 */
private object EmptyCountryRegionStateListener : (CountryRegionStateViewModel) -> Unit {

    override fun invoke(it: CountryRegionStateViewModel): Unit = Unit
}
