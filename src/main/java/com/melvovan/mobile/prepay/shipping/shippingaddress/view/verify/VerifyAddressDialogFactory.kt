/*
 * Looks up an address handler by the MatchAddress country code and asks it for the view handler
 * that shows the verification UI.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler.AUAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler.AddressHander
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler.CAAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler.FRAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler.USAddressHandler
import com.melvovan.mobile.service.prepay.model.Address

internal object VerifyAddressDialogFactory {

    /**
     * associateWith runs its lambda once per key, so each of these five codes gets its own
     * FRAddressHandler instance.
     */
    private val FRMap = listOf(
        "FR", "ES", "LV", "HK", "KR").associateWith { FRAddressHandler() }

    /**
     * With map plus, a duplicate key takes the right-hand value, but none of these keys overlap.
     */
    private val handlerMap: Map<String, AddressHander> = FRMap + mapOf(
        "US" to USAddressHandler(),
        "AU" to AUAddressHandler(), "CA" to CAAddressHandler()
    )

    /**
     * Returns null when the country has no entry, for example "DE", or when the chosen handler
     * returns null; enteredCountryCode is passed through as given.
     */
    fun getHandler(fragmentR:VerifyAddressListener,matchAddress: MatchAddress,entered: Address?,enteredCountryCode:String?=null):VerifyAddressViewHandler?{
        return handlerMap[matchAddress.country]?.getHandler(fragmentR,matchAddress,entered,enteredCountryCode)
    }
}
