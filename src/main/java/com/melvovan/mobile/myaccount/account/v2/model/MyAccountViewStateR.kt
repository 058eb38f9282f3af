package com.melvovan.mobile.myaccount.account.v2.model

/**
 * What the Me tab renders for the login state; isLogin is null until the first check.
 */
data class MyAccountViewStateR(
    val isLogin: Boolean? = null
)
