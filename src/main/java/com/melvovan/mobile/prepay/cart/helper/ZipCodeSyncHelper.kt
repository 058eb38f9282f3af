package com.melvovan.mobile.prepay.cart.helper

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.ShippingInfo
import org.koin.core.context.GlobalContext

/**
 * Stateless helper; every lookup goes through the Koin global context and the current account
 * country, so results change with the selected country.
 */
object ZipCodeSyncHelper {

    /**
     * Checks whether the shipping ZIP code needs to be synchronized with the CCL ZIP code.
     *
     * Any failure during the check is logged and treated as "no sync needed".
     *
     * @param shippingCountry Country code (e.g., "us").
     * @param shippingZipCode Shipping ZIP code (e.g., "92101").
     * @return True if the ZIP code needs to be synchronized; false otherwise.
     */
    fun shouldSyncZipCode(shippingCountry: String?, shippingZipCode: String?): Boolean {
        // The CCL ZIP code read and the comparison are both guarded; any exception yields false, so
        // a broken check never triggers a sync.
        return runCatching {
            val cclZipCode = getCCLZipCode()
            isNeedSyncZipCode(
                shippingCountry = shippingCountry,
                shippingZipCode = shippingZipCode,
                cclZipCode = cclZipCode,
            )
        }.onFailure {
            // The failure is still reported, even though the caller only ever sees false.
            AnalyticsUtil.getInstance().logException(it)
        }.getOrElse { false }
    }


    /**
     * Validates the given ZIP code and synchronizes it if valid.
     *
     * This method asks [MyAccountService] to validate the provided ZIP code and country code.
     * If the validation succeeds, the returned postal code is stored as the CCL ZIP code and passed to the callback.
     * If validation fails, an error is returned.
     *
     * @param zipCode       The ZIP code to be validated and synchronized.
     * @param countryCode   The country code (e.g., "US").
     * @param callback      The callback to handle the result of the operation.
     */
    fun validateAndSyncCllZipCode(
        zipCode: String,
        countryCode: String,
        callback: (Result<String>) -> Unit
    ) {
        // No scheduler is set here, so the callback runs on whatever thread validateZipCode emits
        // on.
        val service = GlobalContext.get().get<MyAccountService>()
        service.validateZipCode(zipCode = zipCode, countryCode = countryCode).subscribe({ response ->
            if (response != null && response.code() == 200 ) {
                // The body is read as an untyped map; a body of another shape, a missing
                // "postalCode" key or a non-string value all fall through to the null branch.
                val validZipCode = ((response.body() as? Map<*, *>)?.get("postalCode") as? String)
                    ?.takeIf { it.isNotNullOrBlank() }
                if (validZipCode != null) {
                    // The server-returned postal code, not the caller's input, is what gets
                    // stored, so the saved value may differ from zipCode in format.
                    GlobalContext.get().get<MyAccountService>().setCclZipCode(
                        zipCode = validZipCode
                    )
                    // The callback runs only after the store call returns, so readers of the CCL
                    // ZIP code inside it see the new value.
                    callback(Result.success(validZipCode))
                } else {
                    // Any non-200 response, a null response, a blank code and a stream error all
                    // end in a single failure callback; the callback is invoked exactly once per
                    // emission.
                    callback(Result.failure(Exception("Postal code is null or blank")))
                }
            } else {
                // A null response prints "null" as the code in this message.
                callback(Result.failure(Exception("ValidateZipCode failed with response code ${response?.code()}")))
            }
        }, { error ->
            callback(Result.failure(Exception(error.message.orEmpty())))
        })
    }

    /**
     * Creates a copy of this [ShippingInfo], with optional parameter overrides.
     *
     * Any field that is not overridden is taken from the receiver.
     *
     * @param shippingCountry Optional override for the `shippingCountry` field.
     * @param shippingServiceID Optional override for the `shippingServiceID` field.
     * @param shippingAddressID Optional override for the `shippingAddressID` field.
     * @param zipCode Optional override for the `zipCode` field.
     * @return A new [ShippingInfo] object with any specified overrides applied.
     */
    fun ShippingInfo.copy(
        shippingCountry: String? = this.shippingCountry,
        shippingServiceID: String? = this.shippingServiceID,
        shippingAddressID: String? = this.shippingAddressID,
        zipCode: String? = this.zipCode
    ): ShippingInfo {
        val country = shippingCountry
        val serviceId = shippingServiceID
        val addressId = shippingAddressID
        val zip = zipCode
        // The anonymous object captures the values at call time; it keeps no link to the receiver
        // and carries none of its other behaviour.
        return object : ShippingInfo {
            override val shippingCountry: String? = country
            override val shippingServiceID: String? = serviceId
            override val shippingAddressID: String? = addressId
            override val zipCode: String? = zip
        }
    }

    /**
     * Logs the result of a ZIP code synchronization event for tracking and monitoring purposes.
     *
     * @param syncResult True if the ZIP code synchronization was successful, false otherwise.
     * @param zipCode The ZIP code that was synchronized. Can be null.
     */
    fun syncZipCodeEventTracking(syncResult: Boolean, zipCode: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("cart_sync_zipcode")
                .withBundle(Bundle().apply {
                    // A null zipCode is stored as a null string entry rather than being left out.
                    putString("zip_code", zipCode)
                    putBoolean("sync_result", syncResult)
                })
                .build()
        )
    }

    /**
     * Retrieves the CCL zip code based on the provided country code.
     *
     * @param countryCode Optional ISO 3166-1 alpha-2 country code (e.g., "CA", "US"), passed on to the service.
     * @return The first 5 characters of the CCL zip code if the current account country code is "US",
     *         otherwise the CCL zip code as-is. Returns `null` if the zip code is not found.
     */
    fun getCCLZipCode(countryCode: String? = null): String? {
        return GlobalContext.get().get<MyAccountService>().getCclZipCode(countryCode).let {
            // Truncation depends on the account country, not on countryCode; a ZIP+4 such as
            // "92101-1234" becomes "92101" for a US account.
            if (MelvoVanAccountManager.getCountryCode().equals("US", true)) {
                it?.take(5)
            } else {
                it
            }
        }
    }

    /**
     * Checks whether the CCL zip code is different from the shipping address zip code.
     *
     * This method is used to determine if a synchronization of the CCL zip code
     * is necessary. It returns `true` only if all the following conditions are met:
     *   1. Neither the shipping zip code nor the CCL zip code is empty or `null`.
     *   2. The shipping zip code and CCL zip code differ (for "US", only the first five characters are compared).
     *   3. The currently selected country code is either "US" or "CA", matching the shipping country.
     *
     * @param shippingCountry The country code of the shipping address.
     * @param shippingZipCode The zip code of the shipping address.
     * @param cclZipCode The CCL zip code to compare against.
     * @return `true` if synchronization is needed, `false` otherwise.
     */
    fun isNeedSyncZipCode(shippingCountry: String?, shippingZipCode: String?, cclZipCode: String?): Boolean {
        // At most one branch can be true, because each requires both the shipping country and the
        // account country to match its own code.
        return isUSNeedSync(shippingCountry, shippingZipCode, cclZipCode) || isCANeedSync(shippingCountry, shippingZipCode, cclZipCode)
    }

    /**
     * Checks whether zip code information is required for the current context.
     *
     * This method determines if zip code information is needed based on the
     * currently selected country. It returns `true` only for "US" and "CA".
     *
     * @return `true` if zip code is required, `false` otherwise.
     */
    fun isZipCodeNeeded(): Boolean {
        // Case-insensitive, so "us" and "ca" also count.
        return MelvoVanAccountManager.getCountryCode().equals("US", true) || MelvoVanAccountManager.getCountryCode().equals("CA", true)
    }


    /**
     * Checks if synchronization is needed for US-based shipping addresses.
     *
     * Synchronization is needed if all of the following are true:
     *   - The `cclZipCode` is not null or empty.
     *   - The `shippingZipCode` is not null or empty.
     *   - The shipping country and the current country are "US".
     *   - The first five characters of `cclZipCode` are different from the first five characters of `shippingZipCode`.
     *
     * @param shippingCountry The shipping country of the shipping address.
     * @param shippingZipCode The zip code from the shipping address.
     * @param cclZipCode The CCL zip code to compare against the shipping zip code.
     * @return `true` if synchronization is needed for US; `false` otherwise.
     */
    fun isUSNeedSync(shippingCountry: String?, shippingZipCode: String?, cclZipCode: String?): Boolean {
        return !cclZipCode.isNullOrEmpty() && !shippingZipCode.isNullOrEmpty()
            && shippingCountry.equals("US",true ) && MelvoVanAccountManager.getCountryCode().equals("US", true)
            && (shippingZipCode.isNullOrEmpty() || shippingZipCode.take(5) != cclZipCode.take(5))
    }

    /**
     * Checks if synchronization is needed for Canadian-based shipping addresses.
     *
     * Synchronization is needed if all of the following are true:
     *   - The `cclZipCode` is not null or empty.
     *   - The `shippingZipCode` is not null or empty.
     *   - The shipping country and the current country are "CA".
     *   - The `shippingZipCode` value is different from the `cclZipCode` value.
     *
     * @param shippingCountry The shipping country of the shipping address.
     * @param shippingZipCode The zip code from the shipping address.
     * @param cclZipCode The CCL zip code to compare against the shipping zip code.
     * @return `true` if synchronization is needed for Canada; `false` otherwise.
     */
    fun isCANeedSync(shippingCountry: String?, shippingZipCode: String?, cclZipCode: String?): Boolean {
        return !cclZipCode.isNullOrEmpty() && !shippingZipCode.isNullOrEmpty()
            && shippingCountry.equals("CA",true) && MelvoVanAccountManager.getCountryCode().equals("CA", true)
            && (shippingZipCode.isNullOrEmpty() || shippingZipCode != cclZipCode)
    }


}
