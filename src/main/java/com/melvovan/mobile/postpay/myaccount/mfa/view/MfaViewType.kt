/*
 * Lists the four MFA view states as singleton objects, so a when over MfaViewType can cover every
 * case without an else branch.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

sealed class MfaViewType {
    object MfaEnable : MfaViewType()
    object MfaUnable : MfaViewType()
    object MfaNetError : MfaViewType()
    object MfaServerError : MfaViewType()
}
