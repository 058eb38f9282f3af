/*
 * Turns each ReviewEffect collected from a flow into a UI change. Most effects replace the shared
 * toast state with a new ToastState, the abuse-report effects open or close the report page
 * through the abuseVisible flag, and ShareLink hands the link to the hosting activity. Both
 * MutableState holders are passed in by the caller, so composables that read them recompose
 * whenever emit writes to them.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.review.compose.ReviewEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewEffectCollector(
    private val context: Context,
    private val toastState: MutableState<ToastState>,
    private val abuseVisible: MutableState<Boolean>,
) : FlowCollector<ReviewEffect> {
    override suspend fun emit(value: ReviewEffect) {
        when (value) {
            is ReviewEffect.ShowToast -> {
                // The effect carries its own toast type and message, so they are passed straight
                // through, with the same true third argument that every toast branch uses.
                toastState.value = ToastState(value.type, value.error, true)
            }

            is ReviewEffect.ShareLink -> {
                // Sharing needs a BaseActivityInterface; for any other Context the as? cast gives
                // null, and the effect is dropped without an error.
                val title = context.getString(R.string.ids_lbl_share_rewards_code_sms)
                (context as? BaseActivityInterface)?.let {
                    it.share(title, value.link, true)
                }
            }

            ReviewEffect.ShowVoteSuccess -> {
                toastState.value = ToastState(
                    ToastGeneral,
                    context.getString(R.string.ids_txt_feedback_has_been_submitted),
                    true
                )
            }

            ReviewEffect.RemoveVote -> {
                toastState.value = ToastState(
                    ToastGeneral,
                    context.getString(R.string.ids_ugc_vote_undone),
                    true
                )
            }

            // The message is the server-unavailable string and the try-again string, joined by a
            // single space.
            ReviewEffect.ShowServerError -> {
                toastState.value = ToastState(
                    ToastError,
                    context.getString(R.string.ids_global_app_server_unavailable) + " " + context.getString(
                        R.string.ids_global_app_try_again
                    ),
                    true
                )
            }

            // Builds exactly the same error toast as ShowServerError.
            ReviewEffect.ShowPopupServerError -> {
                toastState.value = ToastState(
                    ToastError,
                    context.getString(R.string.ids_global_app_server_unavailable) + " " + context.getString(
                        R.string.ids_global_app_try_again
                    ),
                    true
                )
            }

            ReviewEffect.ShowAbuseReportPage -> {
                // This only opens the report page; a later reviewed or success effect closes it
                // again.
                abuseVisible.value = true
            }

            ReviewEffect.ShowAbuseReportReviewed -> {
                // The page is closed before the toast is set; an already-reviewed report uses the
                // warning style, while ShowAbuseReportSuccess below uses the general style.
                abuseVisible.value = false
                toastState.value = ToastState(
                    ToastWarning,
                    context.getString(R.string.ids_ugc_report_abuse_reported),
                    true
                )
            }

            ReviewEffect.ShowAbuseReportSuccess -> {
                abuseVisible.value = false
                toastState.value = ToastState(
                    ToastGeneral,
                    context.getString(R.string.ids_ugc_report_abuse_success),
                    true
                )
            }
        }
    }

}
