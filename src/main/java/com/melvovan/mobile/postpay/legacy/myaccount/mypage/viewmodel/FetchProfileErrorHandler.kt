/*
 * Wraps a MyPageViewModel as a plain function value that passes each thrown error to its
 * onProfileFetchError.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

internal class FetchProfileErrorHandler(
        private val model: MyPageViewModel): (Throwable)->Unit {
    override fun invoke(error: Throwable) = model.onProfileFetchError(error)
}
