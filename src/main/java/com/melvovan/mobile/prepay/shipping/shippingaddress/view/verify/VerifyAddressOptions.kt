package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Options
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ServerOptions
import java.util.Locale

/**
 * Two-letter country codes mapped to the three-letter ISO 3166 codes the address verification
 * service takes, for every country the platform knows (for example "US" to "USA").
 */
internal val countryCodeMap: Map<String?, String> =
    Locale.getISOCountries().associateWith { Locale("", it).isO3Country }

/**
 * Verification options for one request: verify the address and certify it against the reference
 * data of the mapped country. [countryCode] is the entered two-letter code, [mappedCountryCode]
 * its three-letter form.
 */
internal fun getOptions(countryCode: String?, mappedCountryCode: String): Options =
    Options(
        Process = "Verify",
        Certify = true,
        ServerOptions = ServerOptions(CertifiedCountryList = mappedCountryCode)
    )
