/*
 * Maps its single entry, Deal, to type 6, matching MessageAndFilterConfig.Deals' message type.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.model

enum class MessageCenterType(val type:Int) {
    Deal(6),
}
