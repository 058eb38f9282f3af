/*
 * Gives Gson the full generic type of a nullable list of nullable Frequency entries.
 */
package com.melvovan.mobile.prepay.cart.subscribe.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency

internal class FrequencyListTypeToken : TypeToken<List<Frequency?>?>()
