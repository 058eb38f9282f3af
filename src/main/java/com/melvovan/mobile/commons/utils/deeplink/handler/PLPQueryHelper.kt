/*
 * Converts a deep link's query string into a ProductListRequest serialized as JSON, and parses
 * that JSON back on the receiving side. Handlers store the string under the deeplink_query extra.
 * getProductListRequest reads it from a Bundle, and getProductListRequestFromString deserializes
 * it with Gson. During parsing, specialty codes and the sit flag can be moved into a shared
 * programs set, which is written to the request only after every parameter has been read.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.net.Uri
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getStringParametersByKey
import com.melvovan.mobile.content.plp.model.ProductListRequest
import java.util.Locale

/**
 * Specialty codes that parseSpecialty moves from specials into programs.
 */
private const val QUERY_PARAM_SPECIAL_AUTO_SHIP = "13"

private const val QUERY_PARAM_SPECIAL_MELVOVAN_BRANDS = "7"

/**
 * Program code added when the sit parameter is true.
 */
private const val PROGRAM_FILTER_VALUE_ITESTED = "10"

/**
 * Keys are lowercased with Locale.ENGLISH so matching is case-insensitive and independent of the
 * device locale; unknown keys are ignored. sr and sort both set sort, so the one processed last
 * wins. The request is serialized even when no key matches, so the result is non-null unless
 * something throws.
 */
fun getStringFromProductListRequest(uri: Uri): String? {
    try {
        try {
            val productListRequest = ProductListRequest()
            val programs = mutableSetOf<String>()
            uri.queryParameterNames.forEach { key ->
                when (key.lowercase(Locale.ENGLISH)) {
                    "sr" -> productListRequest.sort = uri.getQueryParameter(key)
                    "sort" -> productListRequest.sort = uri.getQueryParameter(key)
                    "ranges" -> productListRequest.priceRanges = uri.getStringParametersByKey(key, ",")
                    "ratings" ->
                        productListRequest.ratings =
                            uri.getStringParametersByKey(
                                key,
                                ","
                            )?.sorted()
                    "specialtyfilters" -> parseSpecialty(uri, key, ",", true, programs, productListRequest)
                    "weightfilters" -> productListRequest.weights = uri.getStringParametersByKey(key, ",")
                    "cids" -> productListRequest.categoryIds = uri.getStringParametersByKey(key, ",")
                    "bids" -> productListRequest.brandCodes = uri.getStringParametersByKey(key, ",")
                    "oos" -> productListRequest.includeOutOfStock = uri.getBooleanQueryParameter(key, false)
                    "spr" -> productListRequest.personalizedRanking = uri.getQueryParameter(key)
                    "htids" -> productListRequest.healthTopicIds = uri.getStringParametersByKey(key, ",")
                    "avids" -> productListRequest.attributeValueIds = uri.getStringParametersByKey(key, ",")
                    "dvr" -> productListRequest.discountValueRange = uri.getStringParametersByKey(key, ",")
                    "sit" -> parseITested(uri, key, true, programs, productListRequest)
                }
            }
            // Programs are assigned after the loop because both specialtyfilters and sit add to
            // this set; being a Set, it keeps a repeated code once.
            productListRequest.programs = programs.toList()
            return Gson().toJson(productListRequest)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getStringFromProductListRequest", e, "Commons")
        return null
    }
}

/**
 * For example, "13, 4,7" trims to [13, 4, 7]. 13 and 7 go to programs, and specials becomes "4".
 * If only those codes are present, specials becomes an empty string. Without them, or with the
 * filter disabled, all trimmed values are joined back unchanged.
 */
private fun parseSpecialty(
    uri: Uri,
    key: String,
    comma: String,
    enableProgramsFilter: Boolean,
    programs: MutableSet<String>,
    productListRequest: ProductListRequest
) {
    try {
        (uri.getStringParametersByKey(key, comma))?.map { it.trim() }?.let {
            val specialPrograms = it.filter { specialty -> specialty == QUERY_PARAM_SPECIAL_AUTO_SHIP || specialty == QUERY_PARAM_SPECIAL_MELVOVAN_BRANDS }
            if (enableProgramsFilter && specialPrograms.isNotEmpty()) {
                programs.addAll(specialPrograms)
                val specialtiesWithoutPrograms = it.toMutableList()
                // removeAll drops every occurrence, so a code given twice leaves specials
                // entirely.
                specialtiesWithoutPrograms.removeAll(specialPrograms)
                productListRequest.specials = specialtiesWithoutPrograms.joinToString(comma)
            } else {
                productListRequest.specials = it.joinToString(comma)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseSpecialty", e, "Commons")
    }
}

/**
 * Android's getBooleanQueryParameter treats false or 0 as false, any other present value as true,
 * and a missing key as the default. Callers here always pass true for enableProgramsFilter. In
 * that case a true value adds the program code and leaves showITested untouched, while false sets
 * showITested to false.
 */
private fun parseITested(
    uri: Uri,
    key: String,
    enableProgramsFilter: Boolean,
    programs: MutableSet<String>,
    productListRequest: ProductListRequest
) {
    try {
        val iTestedValue = uri.getBooleanQueryParameter(key, false)
        if (enableProgramsFilter) {
            if (iTestedValue) {
                programs.add(PROGRAM_FILTER_VALUE_ITESTED)
            } else {
                productListRequest.showITested = false
            }
        } else {
            productListRequest.showITested = iTestedValue
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("parseITested", e, "Commons")
    }
}

/**
 * A null bundle or a missing deeplink_query extra gives null.
 */
fun getProductListRequest(bundle: Bundle?): ProductListRequest? {
    if (bundle == null) {
        return null
    }
    try {
        return bundle.getString("deeplink_query")?.let { getProductListRequestFromString(it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductListRequest", e, "Commons")
        return null
    }
}

fun getProductListRequestFromString(string: String?): ProductListRequest? {
    if (string == null) {
        return null
    }
    try {
        return Gson().fromJson(string, ProductListRequest::class.java)
    } catch (e: Exception) {
        // The report is itself guarded, so a Crashlytics failure still ends in null.
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e1: Exception) {
            HandleExceptionUtils.handleException("getProductListRequestFromString", e1, "Commons")
        }
        return null
    }
}
