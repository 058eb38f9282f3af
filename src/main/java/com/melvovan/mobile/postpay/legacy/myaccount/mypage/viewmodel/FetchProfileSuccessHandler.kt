/*
 * Wraps a MyPageViewModel as a function value that hands each fetched MyPageProfileInfo to
 * onProfileFetchSuccess, returning whatever that call returns.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo

internal class FetchProfileSuccessHandler(
        private val model: MyPageViewModel): (MyPageProfileInfo)->Unit {
    override fun invoke(profileInfo: MyPageProfileInfo) = model.onProfileFetchSuccess(profileInfo)
}
