/*
 * Wraps an optional payload with a success flag and optional error.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

data class AsResponse<out T>(val data: T?, val succeeded:Boolean, val error: Error? = null){

    data class Error(val errorCode:String? = null, val errorMsg:String? = null)
}
