/*
 * Pairs a nullable request country code with nullable customer locales as one Parcelable value.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.melvovan.mobile.service.myaccount.CustomerLocales

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class CustomerLocalesAndCountryCodeModel(
    val countryCodeFromRequest: String?,
    val customerLocales: CustomerLocales?
) : Parcelable
