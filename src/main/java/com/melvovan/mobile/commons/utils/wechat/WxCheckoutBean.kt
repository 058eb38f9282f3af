/*
 * Response body whose watchQuery is the query string WechatUtil turns into a PayReq.
 */
package com.melvovan.mobile.commons.utils.wechat

data class WxCheckoutBean(
  val watchQuery: String? = null,
  val weChatId: String? = null,
)
