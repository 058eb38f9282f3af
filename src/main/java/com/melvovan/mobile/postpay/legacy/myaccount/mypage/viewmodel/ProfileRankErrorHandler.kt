/*
 * Wraps MyPageViewModel as a (Throwable) -> Unit function that hands each failure to
 * onProfileRankUpdateError.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

internal class ProfileRankErrorHandler(
    private val model: MyPageViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.onProfileRankUpdateError(throwable)
    }
}
