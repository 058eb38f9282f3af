/*
 * Base property that snapshots country, currency and language codes from ClientPresetting when
 * constructed; each is null when clientPrefs is null.
 */
package com.melvovan.mobile.commons.simondata.model.properties

import com.melvovan.mobile.commons.network.ClientPresetting

open class SdCommonProperty : SdProperty {
    val country: String? = ClientPresetting.clientPrefs?.countryCode
    val currency: String? = ClientPresetting.clientPrefs?.currencyCode
    val language: String? = ClientPresetting.clientPrefs?.languageCode
}
