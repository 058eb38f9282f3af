/*
 * Declares the account calls as RxJava Singles: reading and updating the avatar, revoking the
 * login token and posting the customer locale.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface MyAccountRepository {
    fun getAvatar(): Single<ProfilePictureJsonModel>
    fun putAvatar(avatar: MyAccountV3ViewModel.AvatarData): Single<ResponseBody?>
    fun revokeLoginToken(): Single<ResponseBody?>
    /**
     * Unlike the other methods, this one takes the authorization token from the caller. The
     * Response<Void> result exposes the status and headers without a parsed body.
     */
    fun postCustomerLocale(
        authorizationToken: String,
        customerLocaleRequest: CustomerLocaleRequest
    ): Single<Response<Void>>
}
