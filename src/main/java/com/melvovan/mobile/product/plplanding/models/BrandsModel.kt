/*
 * Holds a labelled list of BrandModel entries that Gson fills from the label and list keys. The
 * getters supply defaults for missing data, an empty string and a new empty ArrayList. equals,
 * hashCode and toString use the raw fields inside the same try-and-report pattern.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BrandsModel(
    @SerializedName("label")
    private val _label: String? = null,
    @SerializedName("list")
    private val _list: List<BrandModel>? = null
) {
    fun getLabel(): String? {
        return try {
            _label ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLabel", e,  "Product")
            null
        }
    }

    fun getList(): List<BrandModel>? {
        return try {
            // A missing list yields a fresh empty ArrayList on every call, so additions made to it
            // are not kept in this object.
            _list ?: arrayListOf()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getList", e,  "Product")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BrandsModel) return false

            if (_label != other._label) return false
            if (_list != other._list) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e,  "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = _label?.hashCode() ?: 0
            // Because the raw list is used, a null list hashes to 0 and an empty list hashes to 1,
            // and the two are not equal, even though getList returns an empty list for both.
            result = 31 * result + (_list?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "BrandsModel(_label=${_label}, _list=${_list})"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            null.toString()
        }
    }
}
