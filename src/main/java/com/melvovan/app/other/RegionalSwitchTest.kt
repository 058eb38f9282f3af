/*
 * Shows a debug dialog with five text fields for country, language, currency, zip code and a
 * deeplink. On OK, it packs them into a RegionalModel and passes that with the activity to
 * MyAccountService.setCCL. The service is looked up from Koin at that moment, so nothing is
 * resolved unless OK is pressed. Cancel only dismisses.
 */
package com.melvovan.app.other

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.app.databinding.LayoutRegionalSwitchBinding
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalModel
import org.koin.core.component.KoinComponent
import com.newrelic.agent.android.instrumentation.Trace

object RegionalSwitchTest : KoinComponent {

    @Trace
    @JvmStatic
    fun showDialog(activity: FragmentActivity) {
        val binding = LayoutRegionalSwitchBinding.inflate(activity.layoutInflater)
        val rootView = binding.root

        val dialog = AlertDialog.Builder(activity)
            .setView(rootView)
            .setPositiveButton("OK") { dialog, _ ->
                val countryCode = binding.etCountryCode.text?.toString()
                val languageCode = binding.etLanguageCode.text?.toString()
                val currencyCode = binding.etCurrencyCode.text?.toString()
                val zipCode = binding.etZipCode.text?.toString()
                val deeplink = binding.etDeeplink.text?.toString()
                val ccl = RegionalModel(
                    countryCode,
                    languageCode,
                    currencyCode,
                    zipCode,
                    deeplink
                )

                // Resolved on each OK tap through KoinComponent, so a missing definition shows up
                // only when OK is tapped.
                val service: MyAccountService = getKoin().get()
                service.setCCL(activity, ccl)

                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        dialog.show()
    }
}
