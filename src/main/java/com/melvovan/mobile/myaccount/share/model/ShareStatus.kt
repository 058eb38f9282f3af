/*
 * Lists the outcomes a share attempt can report; NotStart is ShareResult's default.
 */
package com.melvovan.mobile.myaccount.share.model

enum class ShareStatus {
    Error,
    Cancel,
    Succeed,
    NotStart
}
