/*
 * Gson TypeToken that keeps the List<Frequency> element type at runtime despite erasure.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency

private class ChangeFrequencyFragmentICLFrequencyTypeToken : TypeToken<List<Frequency>>()
