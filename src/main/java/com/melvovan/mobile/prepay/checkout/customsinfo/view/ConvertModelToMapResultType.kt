/*
 * Subclasses Gson's TypeToken so HashMap<String, String> keeps its type arguments at runtime.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class ConvertModelToMapResultType(
) : TypeToken<HashMap<String, String>>()
