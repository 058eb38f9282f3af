/*
 * Lists the two share forms, a link or a QR code.
 */
package com.melvovan.mobile.myaccount.share

enum class ShareType {
    LINK,
    QRCODE,
}
