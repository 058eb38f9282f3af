/*
 * Turns a resource id into text, and can only be called from composable code.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.runtime.Composable

interface ASStrings {
    @Composable
    fun getString(resId: Int): String
}
