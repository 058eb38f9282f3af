/*
 * Adds a Version entry before passing writes to CustomsV1Handler, and reads records as passport
 * data only.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import retrofit2.Response
import timber.log.Timber

open class GlobalAirHandler : CustomsV1Handler() {

    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>> {

        // If the cast succeeds, Version 1 is written into the caller's own map object, which super
        // then receives. If it gives null, the data goes on unchanged.
        val newCustomsData = customsData as? MutableMap<String, String>
        newCustomsData?.put("Version", "1")

        return super.createCustomsData(customsRequest, customsData)
    }

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>> {

        val newCustomsData = customsData as? MutableMap<String, String>
        when {
            // Only a missing or blank Version is set to 1, so an existing value such as 2 is kept.
            customsData["Version"].isNullOrBlank() -> newCustomsData?.put("Version", "1")
        }

        return super.updateCustomsData(customsRequest, customsData)
    }


    /**
     * The three name parts are always joined with two spaces, so a record with only FirstName Ana
     * gives Ana followed by two spaces. Missing values become empty strings, and the whole map is
     * logged through Timber first.
     */
    override fun convertToCustomsViewData(customsData: Map<String, String>) = try {

        Timber.d(customsData.toString())
        when (customsData.isEmpty()) {
            true -> null
            else -> CustomsViewData(
                name = "${customsData["FirstName"].orEmpty()
                } ${customsData["PatronymicName"].orEmpty()
                } ${customsData["LastName"].orEmpty()}",
                id = customsData["PassportNumber"].orEmpty(),
                countryCode = customsData["PassportCountryCode"].orEmpty(),
                type = CustomsViewData.Type.PASSPORT
            )
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("convertToCustomsViewData",e, "Checkout"); null }

}
