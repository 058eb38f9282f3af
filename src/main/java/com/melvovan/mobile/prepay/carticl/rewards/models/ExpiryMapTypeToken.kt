/*
 * Captures the MutableMap<String, Long> type at runtime for Gson.
 */
package com.melvovan.mobile.prepay.carticl.rewards.models

import com.google.gson.reflect.TypeToken

class ExpiryMapTypeToken : TypeToken<MutableMap<String, Long>>()
