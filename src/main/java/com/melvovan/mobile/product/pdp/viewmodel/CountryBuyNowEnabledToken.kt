/*
 * Gson type token for a map from country string to boolean.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.google.gson.reflect.TypeToken

class CountryBuyNowEnabledToken : TypeToken<Map<String, Boolean>>()
