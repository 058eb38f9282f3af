/*
 * Holds a product flag deserialized by Gson, whose SerializedName keys map JSON fields onto
 * private nullable backing properties. Public properties expose these as non-null values: a
 * missing string becomes empty and a missing flag becomes 0. Each getter wraps its fallback in
 * try/catch, reporting any exception to HandleExceptionUtils with the getter name and the
 * "MyAccount" tag before returning the same default.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProductFlags(
        @SerializedName("displayName")
        private val _displayName: String? = null,
        @SerializedName("flag")
        private val _flag: Int? = null,
        @SerializedName("flagColor")
        private val _flagColor: String? = null,
        @SerializedName("fontColor")
        private val _fontColor: String? = null,
        @SerializedName("url")
        private val _url: String? = null
    ) {
        /**
         * Callers never see null here: an absent or JSON-null displayName reads as an empty
         * string.
         */
        val displayName: String
            get() {
                return try {
                    _displayName ?: ""
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getDisplayName", e, "MyAccount")
                    ""
                }
            }

        /**
         * A missing flag reads as 0, so callers cannot tell it apart from an explicit 0.
         */
        val flag: Int
            get() {
                return try {
                    _flag ?: 0
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFlag", e, "MyAccount")
                    0
                }
            }

        val flagColor: String
            get() {
                return try {
                    _flagColor ?: ""
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFlagColor", e, "MyAccount")
                    ""
                }
            }

        val fontColor: String
            get() {
                return try {
                    _fontColor ?: ""
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getFontColor", e, "MyAccount")
                    ""
                }
            }

        val url: String
            get() {
                return try {
                    _url ?: ""
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getUrl", e, "MyAccount")
                    ""
                }
            }
    }
