/*
 * Holds one brand entry that Gson reads from the keys code, categoryId, imageUrl and url into
 * private fields, which callers reach only through getters. The getters replace a missing value
 * with a default, while equals, hashCode and toString use the raw fields, so a null and its
 * default compare as different. Each method runs inside try and reports a caught exception with
 * its method name and the tag "Product" before returning a fallback.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BrandModel(
    @SerializedName("code")
    private val _code: String? = null,
    @SerializedName("categoryId")
    private val _categoryId: Int? = null,
    @SerializedName("imageUrl")
    private val _imageUrl: String? = null,
    @SerializedName("url")
    private val _url: String? = null

) {
    fun getCode(): String? {
        return try {
            // A missing code reads as "", and null is returned only if the try block throws.
            _code ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCode", e,  "Product")
            null
        }
    }


    fun getCategoryId(): Int {
        return try {
            // A missing id reads as -1, whereas the catch path returns 0, so the two fallbacks
            // differ.
            _categoryId ?: -1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCategoryId", e,  "Product")
            0
        }
    }

    fun getImageUrl(): String? {
        return try {
            _imageUrl ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", e,  "Product")
            null
        }
    }

    fun getUrl(): String? {
        return try {
            _url ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUrl", e,  "Product")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is BrandModel) return false

            if (_code != other._code) return false
            if (_categoryId != other._categoryId) return false
            if (_imageUrl != other._imageUrl) return false
            if (_url != other._url) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e,  "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            var result = _code?.hashCode() ?: 0
            // Each field adds to the hash as 31 * result plus its own hash, with null as 0. For
            // example, code null and categoryId 7 give 31 * 0 + 7 = 7 before the two URLs are
            // folded in.
            result = 31 * result + (_categoryId?.hashCode() ?: 0)
            result = 31 * result + (_imageUrl?.hashCode() ?: 0)
            result = 31 * result + (_url?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e,  "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "BrandModel(_code=${_code}, _categoryId=${_categoryId}, _imageUrl=${_imageUrl}, _url=${_url})"
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("toString", e,  "Product")
            null.toString()
        }
    }
}
