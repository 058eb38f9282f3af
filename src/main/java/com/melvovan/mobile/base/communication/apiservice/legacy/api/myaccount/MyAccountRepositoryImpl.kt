/*
 * Implements MyAccountRepository by forwarding each call to one of two injected Retrofit
 * interfaces. Avatar calls go to the My Account API, and token revocation and locale updates go to
 * the checkout web service. Tokens come from MelvoVanAccountManager, except for the locale call,
 * where the caller supplies the token.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

class MyAccountRepositoryImpl(
    private val myAccountApi: SecureMyAccountApiInterface,
    private val checkoutWebService: SecureCheckoutWebsiteInterface
) : MyAccountRepository {

    override fun getAvatar(): Single<ProfilePictureJsonModel> {
        // The access token is read when getAvatar() is called, not when the Single is subscribed.
        // A Single built before a token refresh therefore still sends the old token.
        return myAccountApi.getProfilePictureRx(MelvoVanAccountManager.getAccessToken())
    }

    override fun putAvatar(avatar: MyAccountV3ViewModel.AvatarData): Single<ResponseBody?> {
        return myAccountApi.putProfilePicture(
            MelvoVanAccountManager.getAccessToken(),
            avatar
        )
    }

    override fun revokeLoginToken(): Single<ResponseBody?> {
        // This call sends the stored refresh token, not the access token, together with the two
        // fixed strings that follow.
        return checkoutWebService.authRevokeTokenRx(
            MelvoVanAccountManager.getRefreshToken(),
            "refresh_token",
            "global.android"
        )
    }

    override fun postCustomerLocale(
        authorizationToken: String,
        customerLocaleRequest: CustomerLocaleRequest
    ): Single<Response<Void>> {
        // Passes the caller's token and request through unchanged, without consulting the account
        // manager.
        return checkoutWebService.postCustomerLocaleRx(
            authorizationToken,
            customerLocaleRequest
        )
    }
}
