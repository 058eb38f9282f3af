/*
 * Contract for loading the customs form for a destination and shipping service, and the country
 * list for passport fields, each returned as an RxJava Observable.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model

import android.content.Context
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import io.reactivex.Observable

interface ICustomsInfoFormService {
    fun getCustomsInfoForm(
        context: Context,
        countryCode: CountryRegion,
        shippingServiceName: String
    ): Observable<CustomsInfoForm>

    /**
     * The implementation names this parameter languageCode, so named arguments must match the
     * declared type used at the call site.
     */
    fun getCountryCodeForPassport(countryCode: String): Observable<List<PassportCountryCodesItem>>
}
