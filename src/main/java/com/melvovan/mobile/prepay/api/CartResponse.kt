/*
 * Wraps one payload of any type, which Gson reads from the JSON key "data".
 */
package com.melvovan.mobile.prepay.api

import com.google.gson.annotations.SerializedName

data class CartResponse<out T>(@SerializedName("data")
                           val data: T)
