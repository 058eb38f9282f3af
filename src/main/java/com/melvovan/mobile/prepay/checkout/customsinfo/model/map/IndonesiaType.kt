/*
 * A DefaultType variant that also requires a passport country code.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

class IndonesiaType:DefaultType(){
    override fun needPassportCountryCode(): Boolean {
        return true
    }
}
