/*
 * Keeps the "My info" screen's country and language line in step with a LiveData stream of
 * customer locale models. Each change first stores the model on the fragment, where
 * RegionalClickListener later reads it. It then shows the country and language codes cached in
 * preferences if they are less than an hour old. Otherwise it clears that cache and shows the
 * codes from the incoming model.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import com.melvovan.mobile.myaccount.myinfo.view.MyInfoNavigationFragment

import android.widget.TextView

import androidx.lifecycle.Observer

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel

internal class CustomerLocalesObserver(
    private val fragment: MyInfoNavigationFragment
) : Observer<CustomerLocalesAndCountryCodeModel> {

    override fun onChanged(customerLocales: CustomerLocalesAndCountryCodeModel) {
        // This is stored before anything else, so the regional screen always receives the latest
        // model even when the cached values are what gets displayed.
        fragment.customerLocalesModel = customerLocales
        // Show the stored profile locale while it is less than an hour old
        if (!TimeUtils.isOutOfPeriodByHour(
                "PROPERTY_PROFILE_CCL",
                1
            )
            && PreferenceManager.getInstance().getStringValue("PROPERTY_PROFILE_CCL_COUNTRY_CODE") != null
            && PreferenceManager.getInstance().getStringValue("PROPERTY_PROFILE_CCL_LANGUAGE_CODE") != null
        ) {
            // requireView throws if the fragment's view does not exist, so this observer must only
            // receive changes while the view is alive.
            val textCountry =
                fragment.requireView().findViewById<TextView>(R.id.myinfo_text_country)
            // The text reads country, spaced bullet, language, for example "GB  •  en".
            textCountry.setText(
                PreferenceManager.getInstance().getStringValue("PROPERTY_PROFILE_CCL_COUNTRY_CODE") + "  •  " +
                        PreferenceManager.getInstance().getStringValue("PROPERTY_PROFILE_CCL_LANGUAGE_CODE")
            )
        } else {
            // All three keys are dropped together so a stale timestamp or a half-written pair is
            // never reused on a later change.
            PreferenceManager.getInstance().remove("PROPERTY_PROFILE_CCL")
            PreferenceManager.getInstance().remove("PROPERTY_PROFILE_CCL_COUNTRY_CODE")
            PreferenceManager.getInstance().remove("PROPERTY_PROFILE_CCL_LANGUAGE_CODE")
            customerLocales?.let {
                // With no nested locales, the country text keeps whatever it showed before.
                if (customerLocales.customerLocales != null) {
                    val textCountry =
                        fragment.requireView().findViewById<TextView>(R.id.myinfo_text_country)
                    textCountry.setText(
                        customerLocales.customerLocales.countryCode + "  •  " + customerLocales.customerLocales.languageCode
                    )
                }
            }
        }
    }
}
