/*
 * Captures the generic type of a map from strings to string lists for Gson deserialization.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.google.gson.reflect.TypeToken

class ErrorMessageTypeToken : TypeToken<Map<String, List<String>>>(){}
