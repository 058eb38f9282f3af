/*
 * Holds the WeChat app ID that WechatUtil passes to WXAPIFactory.createWXAPI.
 */
package com.melvovan.mobile.commons.utils.wechat

object WeChatLoginConstants {
  const val WECHAT_APP_ID: String = "YOUR_WECHAT_APP_ID"
}
