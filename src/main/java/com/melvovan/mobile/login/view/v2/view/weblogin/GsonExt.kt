package com.melvovan.mobile.login.view.v2.view.weblogin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses a JSON string sent from the login web page into [T], keeping the generic type (for
 * example Map<String, Any?>). A null string gives null; malformed JSON throws JsonSyntaxException.
 */
internal inline fun <reified T> Gson.fromJsonString(json: String?): T? =
    json?.let { fromJson<T>(it, object : TypeToken<T>() {}.type) }
