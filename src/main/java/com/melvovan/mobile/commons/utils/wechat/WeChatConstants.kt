/*
 * Holds one string constant whose value equals its own name.
 */
package com.melvovan.mobile.commons.utils.wechat

class WeChatConstants {
    companion object {
        const val PROPERTY_WECHAT_TOKEN: String = "PROPERTY_WECHAT_TOKEN"
    }
}
