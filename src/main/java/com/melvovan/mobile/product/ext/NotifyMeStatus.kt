/*
 * Names three outcomes of a notify-me subscription: already subscribed, succeeded and failed.
 */
package com.melvovan.mobile.product.ext

enum class NotifyMeStatus {
    ALREADY_SUBSCRIBED,

    SUBSCRIBED_SUCCESS,

    SUBSCRIBED_FAILED
}
