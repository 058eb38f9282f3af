/*
 * Moshi adapter for payment method names as strings; a string that matches no known entry is kept
 * by wrapping it in a new PaymentMethodName.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentMethodNameAdapter {
    @FromJson
    fun fromJson(value: String): PaymentMethodName =
        PaymentMethodName.entries.firstOrNull { it.value == value } ?: PaymentMethodName(value)

    @ToJson
    fun toJson(name: PaymentMethodName): String = name.value
}
