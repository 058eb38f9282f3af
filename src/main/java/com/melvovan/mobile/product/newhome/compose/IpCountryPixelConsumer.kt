/*
 * Reports to PixelAgent whether the customer's IP country code is CN, uppercasing the code first
 * so the comparison ignores case.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

internal object IpCountryPixelConsumer : (CustomerLocalesAndCountryCodeModel?) -> Unit {
    override fun invoke(model: CustomerLocalesAndCountryCodeModel?) {
        // A null model, null locales or null code gives null here, so the flag is sent as false
        // rather than skipped.
        val ipCountryCode: String? = model?.customerLocales?.ipCountryCode?.uppercase()

        // Tell the pixel agent whether the IP country is China
        PixelAgent.isIpCountryCN(ipCountryCode == "CN")
    }
}
