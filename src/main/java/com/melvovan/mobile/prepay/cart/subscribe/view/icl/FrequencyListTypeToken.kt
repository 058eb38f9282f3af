/*
 * A Gson type token that keeps List<Frequency> as the full generic type at runtime for
 * deserialization.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency

class FrequencyListTypeToken internal constructor() : TypeToken<List<Frequency>>(){}
