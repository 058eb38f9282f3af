/*
 * Gson type token for reading a map from country string to boolean.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.google.gson.reflect.TypeToken

class CountryBuyNowButtonVisibleToken : TypeToken<Map<String, Boolean>>()
