/*
 * Builds a ProductListRequestForm by parsing JSON with Gson, either from a Bundle's
 * "deeplink_query" string or from a string passed in. The Bundle function delegates to the string
 * parser, and both return null instead of throwing.
 */
package com.melvovan.mobile.product.plp.helper

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.network.request.ProductListRequestForm

fun getProductListRequestForm(bundle: Bundle?): ProductListRequestForm? {
    return try {
        bundle?.getString("deeplink_query")?.let {
            getProductListRequestFormFromString(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductListRequestForm",e)
        null
    }
}

fun getProductListRequestFormFromString(string: String?): ProductListRequestForm? {
    // Null input yields null without calling Gson.
    if (null == string) {
        return null
    }
    return try {
        val requestForm = GlobalJson.gson.fromJson(string, ProductListRequestForm::class.java)
        requestForm
    } catch (e: Exception) {
        // Parse errors are logged, and a failure while logging goes to HandleExceptionUtils; null
        // is returned either way.
        try {
            AnalyticsUtil.getInstance().logException(e)
        } catch (e2: Exception) {
            HandleExceptionUtils.handleException("getProductListRequestFormFromString",e2)
        }
        null
    }
}
