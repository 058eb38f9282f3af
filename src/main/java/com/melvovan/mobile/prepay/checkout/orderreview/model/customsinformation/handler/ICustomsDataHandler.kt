/*
 * Defines the four operations every customs handler offers. Three of them create, update and fetch
 * the record for a shipping address as Rx streams, and the fourth maps a fetched record to a
 * CustomsViewData.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import io.reactivex.Observable
import retrofit2.Response

interface ICustomsDataHandler : CheckoutComponent {

    fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>>

    fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>>

    /**
     * Emits the record as a map of string keys and values, which is the input
     * convertToCustomsViewData expects.
     */
    fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>>

    fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData?
}

/** Joins the first, patronymic and last names with single spaces, leaving out any that is missing. */
fun customsFullName(customsData: Map<String, String>): String =
    listOf(customsData["FirstName"], customsData["PatronymicName"], customsData["LastName"])
        .filter { !it.isNullOrEmpty() }.joinToString(" ")
