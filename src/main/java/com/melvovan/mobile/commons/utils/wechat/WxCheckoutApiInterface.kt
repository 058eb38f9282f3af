/*
 * Declares Retrofit endpoints that return WxCheckoutBean. One looks a prepay ID up by path and is
 * used by WechatUtil.handleWechat. The other sends the app, prepay ID, order number, total and
 * WeChat app ID as query parameters, with app defaulting to "com.melvovan".
 */
package com.melvovan.mobile.commons.utils.wechat

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WxCheckoutApiInterface {
  @GET("api/payment-local/weChatQueries/{prepayid}")
  fun getWxCheckoutBean(@Path("prepayid") prepayid: String): Call<WxCheckoutBean>?

  @GET("v1/utl/gwcq")
  fun getWxCheckoutQuery(@Query("app") app: String? = "com.melvovan",
                         @Query("prepayid") prepayid: String?,
                         @Query("orderNumber") orderNumber: String?,
                         @Query("orderTotal") orderTotal: String?,
                         @Query("wechat_appid") wechatAppId: String?): Call<WxCheckoutBean>?
}
