/*
 * Declares reactive reads and writes of page information, the profile-rank visibility flag and the
 * URL name, each returning a Single.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model

import io.reactivex.Single
import okhttp3.ResponseBody

interface MyPageRepository {
    fun getPageInfo(): Single<PageInformationModel>
    fun getShowProfileRank(): Single<Boolean>
    fun setPageInfo(info: PageInformationModel): Single<ResponseBody>
    fun setShowProfileRank(toShow: Boolean): Single<ResponseBody>
    fun setUrlName(urlModel: UrlNameModel): Single<ErrorModel>
}
