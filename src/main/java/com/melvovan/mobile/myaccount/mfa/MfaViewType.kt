/*
 * A fixed set of four MFA screen states, two error kinds and two status values, which a when
 * expression can match exhaustively.
 */
package com.melvovan.mobile.myaccount.mfa

sealed class MfaViewType {
    object MfaServerError: MfaViewType()
    object MfaNetError: MfaViewType()
    object MfaUnable: MfaViewType()
    object MfaEnable: MfaViewType()
}
