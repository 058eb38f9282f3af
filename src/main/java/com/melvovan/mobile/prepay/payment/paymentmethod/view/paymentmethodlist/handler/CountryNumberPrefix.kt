/*
 * Holds a list of phone-number prefix entries, each a code and a country, in a form Gson can fill
 * from JSON through the SerializedName keys; the overridden list members only delegate to
 * ArrayList.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import com.google.gson.annotations.SerializedName

class CountryNumberPrefix : ArrayList<CountryNumberPrefix.CountryNumberPrefixItem>() {

    override fun contains(element: CountryNumberPrefixItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CountryNumberPrefixItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CountryNumberPrefixItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CountryNumberPrefixItem {
        return super.removeAt(index)
    }

    override fun remove(element: CountryNumberPrefixItem): Boolean {
        return super.remove(element)
    }

    /**
     * Data class equality compares code and country, so contains, indexOf and remove match entries
     * by value.
     */
    data class CountryNumberPrefixItem(
        @SerializedName("code")
        val code: String,
        @SerializedName("country")
        val country: String
    )
}
