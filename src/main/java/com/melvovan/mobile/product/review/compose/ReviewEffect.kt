/*
 * One-off outcomes a review screen reacts to: toasts, abuse-report steps, vote results, server
 * errors and share links. Because the interface is sealed, a when over these effects can be
 * exhaustive.
 */
package com.melvovan.mobile.product.review.compose

import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning

sealed interface ReviewEffect {
    data object ShowAbuseReportSuccess : ReviewEffect
    data object ShowAbuseReportPage : ReviewEffect
    data object ShowAbuseReportReviewed : ReviewEffect
    /**
     * Unless a variation is given, the toast uses the warning variation.
     */
    data class ShowToast(val error: String, val type: ToastVariation = ToastWarning) : ReviewEffect
    data object ShowVoteSuccess : ReviewEffect
    data object ShowServerError : ReviewEffect
    data object ShowPopupServerError : ReviewEffect
    data class ShareLink(val link: String) : ReviewEffect
    data object RemoveVote : ReviewEffect
}
