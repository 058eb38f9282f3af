/*
 * Describes a dynamic customs information form and answers lookups over its fields. Most lookups
 * find the first field whose key passes isDocumentType and search that field's options, converting
 * between option keys, values and display texts. Every method catches exceptions, reports them
 * through HandleExceptionUtils under the "Checkout" tag and returns null. Two list extensions
 * translate between a field's key and its mapKey.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.isDocumentType
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.isPassportCountry

data class CustomsInfoForm(
    // 是否支持修改地址
    val addressEditable: Boolean? = null,
    // 地址备注，如果需要展示
    val addressNotes: String? = null,
    // 动态表单的描述
    val dynamicformSectionDescribe: String? = null,
    // 动态表单的标题
    val dynamicformSectionTitle: String? = null,
    // 动态表头字段集合
    val fields: List<Field?>? = null,
    // 表单笔记
    val notes: String? = null,
    // 每组中的最后一项为对应证件字段的 key
    val showRegex: List<List<String>>? = null,
) {

    fun docKeySet(): Set<String>? {
        return try {
            // Without a document field an empty string is added to the set.
            val topDocKey = fields?.firstOrNull { it?.key?.isDocumentType() == true }?.key ?: ""
            // Each showRegex group contributes its last entry, and toSet drops duplicates.
            val otherDocKeys = showRegex?.mapNotNull { it.lastOrNull() } ?: listOf()
            val docSet = mutableListOf<String>()
            docSet.add(topDocKey)
            docSet.addAll(otherDocKeys)
            docSet.toSet()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("docKeySet", e, "Checkout")
            null
        }
    }

    fun getFormFields(showRegKey: String?): List<Field>? {
        try {
            // Groups are matched case-insensitively against any of their entries, and each
            // matching group yields its last entry; for example, groups [["A","B","ID"]] with
            // showRegKey "b" give docKeys ["ID"].
            val docKeys = showRegex?.filter { it.any { kye -> kye.uppercase() ==  showRegKey?.uppercase() } }
                ?.mapNotNull { it.lastOrNull() }
            // Field keys are compared in uppercase, null fields are dropped, and a null fields
            // list gives an empty list.
            return fields?.filter { docKeys?.map { key -> key.uppercase() }?.contains(it?.key?.uppercase()) == true }
                ?.filterNotNull() ?: listOf()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormFields", e, "Checkout")
            return null
        }
    }

    fun anotherDocumentKey(key: String): String? {
        return try {
            // Gives the first option whose key differs from key, or an empty string when there is
            // no such option or no document field.
            fields?.firstOrNull { it?.key?.isDocumentType() == true }?.options?.firstOrNull { it.key != key }?.key ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("anotherDocumentKey", e, "Checkout")
            null
        }
    }

    fun getDocumentDisplayByOptionValue(value: String?): String? {
        return try {
            fields?.firstOrNull { it?.key?.isDocumentType() == true }?.options?.firstOrNull { it.value == value }?.display
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDocumentDisplayByOptionValue", e, "Checkout")
            null
        }
    }

    fun getDocumentDisplayOfDefault(): String? {
        return try {
            // The default option is the one whose key equals the document field's defaultKey.
            fields?.firstOrNull { it?.key?.isDocumentType() == true }?.let { doc -> doc.options?.firstOrNull { it.key == doc.defaultKey }?.display }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDocumentDisplayOfDefault", e, "Checkout")
            null
        }
    }

    fun getDocumentOptionValueByDisplay(display: String?): String? {
        return try {
            // An unmatched display gives an empty string, whereas getDocumentDisplayByOptionValue
            // gives null.
            fields?.firstOrNull { it?.key?.isDocumentType() == true }?.options?.firstOrNull { it.display == display }?.value ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDocumentOptionValueByDisplay", e, "Checkout")
            null
        }
    }

    fun excludeCountry(): String? {
        return try {
            // Reads excludedCountries from the first passport-country field, or an empty string
            // when that field or value is absent.
            fields?.firstOrNull { it?.key?.isPassportCountry() == true }?.excludedCountries ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("excludeCountry", e, "Checkout")
            null
        }
    }

}

/**
 * Takes the first field whose key equals key exactly, which makes it the reverse of getKey.
 */
fun List<Field?>?.getMapKey(key: String?): String? {
    return try {
        this?.find { it?.key == key }?.mapKey
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMapKey", e, "Checkout")
        null
    }
}

fun List<Field?>?.getKey(mapKey: String?): String? {
    return try {
        this?.find { it?.mapKey == mapKey }?.key
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getKey", e, "Checkout")
        null
    }
}
