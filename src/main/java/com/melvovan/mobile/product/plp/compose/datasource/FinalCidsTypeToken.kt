/*
 * Gson type token capturing List<String> so deserialization keeps element type.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.google.gson.reflect.TypeToken

internal class FinalCidsTypeToken : TypeToken<List<String>>()
