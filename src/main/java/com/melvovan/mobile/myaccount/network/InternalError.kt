/*
 * Holds the message text getState puts into its null-input Error.
 */
package com.melvovan.mobile.myaccount.network

const val INTERNAL_ERROR = "Internal_Error"
