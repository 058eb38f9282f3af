/*
 * Gives Gson the full generic type of an error body: a map from each field name to its list of
 * messages.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.google.gson.reflect.TypeToken

class ErrorMessageType internal constructor() : TypeToken<Map<String, List<String>>>()
