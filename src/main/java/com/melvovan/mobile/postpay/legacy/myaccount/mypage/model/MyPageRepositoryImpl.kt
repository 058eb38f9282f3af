/*
 * Implements the repository by forwarding each call straight to the secure account API and
 * attaching credentials from the account manager. No caching or mapping happens here, so each
 * Single emits or fails exactly as the API call does. Credentials are read when a method is
 * called, not when its Single is subscribed.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import io.reactivex.Single
import okhttp3.ResponseBody

class MyPageRepositoryImpl(private val myAccountApi: SecureMyAccountApiInterface) : MyPageRepository {

    override fun getPageInfo(): Single<PageInformationModel> = myAccountApi.getPageInformation(MelvoVanAccountManager.getAccessToken())

    /**
     * Unlike the other calls, this read passes the authorization header rather than the access
     * token.
     */
    override fun getShowProfileRank(): Single<Boolean> = myAccountApi.showProfileRank(MelvoVanAccountManager.getAuthorizationHeader())

    override fun setPageInfo(info: PageInformationModel): Single<ResponseBody> = myAccountApi.updatePageInformation(MelvoVanAccountManager.getAccessToken(), info)

    override fun setShowProfileRank(toShow: Boolean): Single<ResponseBody> = myAccountApi.updateShowProfileRank(MelvoVanAccountManager.getAccessToken(), toShow)

    override fun setUrlName(urlModel: UrlNameModel): Single<ErrorModel> = myAccountApi.setUrlName(MelvoVanAccountManager.getAccessToken(), urlModel)
}
