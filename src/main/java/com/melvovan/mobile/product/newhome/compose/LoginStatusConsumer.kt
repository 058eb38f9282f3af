/*
 * Filters customer locale responses before they reach the view model. A model is pushed to
 * cclSubject only after two country comparisons pass, and the saved preference is read between the
 * two checks. All codes are uppercased with Locale.US so that case differences never count.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import java.util.Locale

private class LoginStatusConsumer(private val viewModel: PhComposeViewModel) :
    (CustomerLocalesAndCountryCodeModel?) -> Unit {
    override fun invoke(model: CustomerLocalesAndCountryCodeModel?) {
        // When the model is null, both codes are null and compare equal, so nothing is emitted.
        val countryCodeFromRequest: String? = model?.countryCodeFromRequest?.uppercase(Locale.US)
        val ipCountryCode: String? = model?.customerLocales?.ipCountryCode?.uppercase(Locale.US)

        // Emit the locales only when the request country differs from the IP country
        // and the customer's country differs from the stored one
        if (countryCodeFromRequest != ipCountryCode) {
            val countryCode: String? =
                model?.customerLocales?.countryCode?.uppercase(Locale.US)

            // With no stored countryCode this falls back to "US", so a customer country of US is
            // then not emitted.
            val selectedCountryCode: String =
                PreferenceManager.getInstance().getStringValue(
                    "countryCode",
                    "US"
                ).uppercase(Locale.US)

            // A null customer country never equals the uppercased preference, so it passes this
            // check.
            if (countryCode != selectedCountryCode) {
                if (model != null) {
                    viewModel.cclSubject.onNext(model)
                }
            }
        }
    }
}
