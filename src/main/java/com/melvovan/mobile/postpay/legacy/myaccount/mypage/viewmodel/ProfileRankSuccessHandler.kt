/*
 * Wraps MyPageViewModel as a (ResponseBody) -> Unit function that hands each response body to
 * onProfileRankUpdateSuccess unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import okhttp3.ResponseBody

internal class ProfileRankSuccessHandler(
    private val model: MyPageViewModel
) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        model.onProfileRankUpdateSuccess(body)
    }
}
