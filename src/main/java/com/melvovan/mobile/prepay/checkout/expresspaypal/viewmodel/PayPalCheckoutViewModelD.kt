/*
 * Holds error codes keyed by address fields and a helper that logs an express checkout exit to
 * analytics. The map's keys are property references, so each AddressError field that can carry
 * errors selects its own code. The helper sends its two strings as bundle entries.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.data.epresspaypal.AddressError
import com.melvovan.mobile.prepay.api.data.epresspaypal.ErrorPair
import kotlin.reflect.KProperty1

object PayPalCheckoutViewModelD
{
    // Error code for each address field whose text is not in English
    internal val LANGUAGE_NOT_IN_ENGLISH: Map<KProperty1<AddressError, List<ErrorPair>?>, String> =
        mapOf(
            AddressError::fullName to "SA_EC_FulN_0005",
            AddressError::addressLine1 to "SA_EC_AL1_0004",
            AddressError::addressLine2 to "SA_EC_AL2_0004",
            AddressError::city to "SA_EC_City_0004",
            AddressError::regionName to "SA_EC_RN_0004"
        )


    // Builds an E_EXPRESS_CHECKOUT_EXIT event whose bundle holds the payment under "name" and the
    // reason under "location", then passes it to the analytics singleton.
    fun reportExistTool(reason: String, currentPayment: String)
    {
        try
        {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                    .withBundle(
                        Bundle().apply {
                            putString("name", currentPayment)
                            putString("location", reason)
                        }
                    ).build()
            )
        }
        catch (e: java.lang.Exception)
        {
            // Exceptions from building or logging the event are reported under the Checkout tag
            // and not rethrown, so callers never see them.
            HandleExceptionUtils.handleException(
                "reportExistTool", e, "Checkout"
            )
        }
    }
}
