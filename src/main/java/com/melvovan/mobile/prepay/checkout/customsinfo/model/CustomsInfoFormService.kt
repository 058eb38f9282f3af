/*
 * Fetches customs form definitions and passport country lists through ApiService and returns them
 * as RxJava Observables. The form call parses the raw response body with Gson itself. A bad or
 * empty body therefore becomes an empty CustomsInfoForm plus a logged CustomsException rather than
 * a stream error, while errors from the request itself still reach the subscriber.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model

import android.content.Context
import com.google.gson.Gson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.customsinfo.CustomsException
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

open class CustomsInfoFormService(val apiService: ApiService) : ICustomsInfoFormService {
    override fun getCustomsInfoForm(
        context: Context,
        countryCode: CountryRegion,
        shippingServiceName: String
    ): Observable<CustomsInfoForm> {
        // The !! throws at call time, before any Observable exists, if the shipping method API is
        // null. No scheduler is set here, so the caller chooses the threading.
        return apiService.getShippingMethodApi()!!
            .getCustomsForm(shippingServiceName , countryCode.code)
            .flatMap { body ->
                // The body can be read only once, so keep the text for the error log
                var json: String? = null
                Observable.just(
                    try {
                        json = body.string()
                        // If the body is empty or just "null", Gson may return null here, so an
                        // empty form is used instead.
                        Gson().fromJson(json, CustomsInfoForm::class.java) ?: CustomsInfoForm()
                    } catch (e: Exception) {
                        // The log carries the country, the service name and the raw text; that
                        // text is null if reading the body itself failed.
                        AnalyticsUtil.getInstance().logException(
                            CustomsException("Failed  to convert JSON to CustomsInfoForm (CountryCode: ${countryCode}, ShippingServiceName:${shippingServiceName}): ${json}")
                        )
                        CustomsInfoForm()
                    }
                )
            }
    }

    override fun getCountryCodeForPassport(languageCode: String): Observable<List<PassportCountryCodesItem>> {
        // The cast is unchecked: at runtime only the Observable type is checked, so a wrong
        // element type shows up later, when items are used. Subscription runs on the IO scheduler.
        return (apiService.getCartApi()!!.getAllCountriesMiniListAsync(languageCode, true, true) as Observable<List<PassportCountryCodesItem>>)
            .subscribeOn(Schedulers.io())
    }
}
