/*
 * Result of an account-existence check, where null means no answer.
 */
package com.melvovan.mobile.login.view.v2.model

data class AccountExistResponse(val exist: Boolean? = null)
