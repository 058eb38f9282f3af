/*
 * Turns each QnaEffect collected from a flow into a UI change. The change is a visibility flag
 * being set, the question to answer being stored, a share call, or a message being shown. Most
 * messages go through one choice. While sheetsVisible is true, a ToastState is written into
 * toastState. Otherwise showToast is called with the context. Every flag is a MutableState handed
 * in from outside, so each write here reaches whoever else holds the same holder. Effects that
 * match no branch fall through to else and are ignored.
 */
package com.melvovan.mobile.product.qna.ui

import android.content.Context
import android.text.SpannableString
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.qna.QnaEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * sheetsVisible is only read here, as a read-only State. Every other holder is only written.
 */
internal class AllQnaEffectCollector(
    private val toastState: MutableState<ToastState>,
    private val context: Context,
    private val questionEditorVisible: MutableState<Boolean>,
    private val answerEditorVisible: MutableState<Boolean>,
    private val questionToAnswer: MutableState<QuestionsPagedResponse.Question?>,
    private val abuseVisible: MutableState<Boolean>,
    private val answersListVisible: MutableState<Boolean>,
    private val sheetsVisible: State<Boolean>
) : FlowCollector<QnaEffect> {

    override suspend fun emit(effect: QnaEffect) {
        when (effect) {
            is QnaEffect.ShowToast -> {
                // The flag is read at the moment each effect arrives. If a sheet opens or closes
                // between two effects, the second message can take the other path.
                if (sheetsVisible.value) {
                    toastState.value = ToastState(effect.type, SpannableString(effect.error), true)
                } else {
                    showToast(context, effect.error, effect.type)
                }
            }

            is QnaEffect.ShowVoteSuccess -> {
                // The text is resolved once, before the branch, so both paths show the same
                // string.
                val error = context.getString(R.string.ids_txt_feedback_has_been_submitted)
                if (sheetsVisible.value) {
                    toastState.value = ToastState(
                        type = ToastGeneral,
                        SpannableString(error),
                        true
                    )
                } else {
                    showToast(context, error, ToastGeneral)
                }
            }

            is QnaEffect.RemoveVote -> {
                val error = context.getString(R.string.ids_ugc_vote_undone)
                if (sheetsVisible.value) {
                    toastState.value = ToastState(
                        type = ToastGeneral,
                        SpannableString(error),
                        true
                    )
                } else {
                    showToast(context, error, ToastGeneral)
                }
            }

            is QnaEffect.ShowPostQuestionSuccess -> {
                // The editor flag is cleared on both paths before the confirmation is shown.
                questionEditorVisible.value = false
                val error = context.getString(R.string.ids_question_submitted_successfully)
                if (sheetsVisible.value) {
                    toastState.value = ToastState(ToastGeneral, error, true)
                } else {
                    showToast(context, error, ToastGeneral)
                }
            }

            is QnaEffect.ShowPostAnswerSuccess -> {
                answerEditorVisible.value = false
                // The two resources are joined with one space. For example, "A" and "B" give "A
                // B".
                val error = buildString {
                    append(context.getString(R.string.ids_ugc_qna_toast_thanks))
                    append(" ")
                    append(context.getString(R.string.ids_ugc_qna_toast_check))
                }
                if (sheetsVisible.value) {
                    toastState.value = ToastState(ToastGeneral, error, true)
                } else {
                    showToast(context, error, ToastGeneral)
                }
            }

            is QnaEffect.ShowAnswerViolationMessage -> {
                // Unlike most branches, this one ignores sheetsVisible and always calls showToast,
                // as a warning.
                answerEditorVisible.value = false
                // The first violation's message is used. If the list is empty or that message is
                // null, the fallback resource is used instead.
                val error = effect.violations.firstOrNull()?.message
                    ?: context.getString(R.string.ids_must_purchase_to_answer)
                showToast(context, error, ToastWarning)
            }

            is QnaEffect.ShowPostAnswerPage -> {
                // The question is stored and then the editor is shown, so both values are set
                // within the same call.
                questionToAnswer.value = effect.question
                answerEditorVisible.value = true
            }

            is QnaEffect.ShowPostQuestionPage -> {
                questionEditorVisible.value = true
            }

            is QnaEffect.ShareLink -> {
                // share is called only when the context implements BaseActivityInterface. Any
                // other context makes this effect do nothing.
                val message = context.getString(R.string.ids_lbl_share_rewards_code_sms)
                (context as? BaseActivityInterface)?.share(message, effect.link, true)
            }

            // A report that was already reviewed is shown as a warning, while a new report below
            // is shown as a general toast. Both close the abuse screen.
            QnaEffect.ShowAbuseReportReviewed -> {
                abuseVisible.value = false
                val error = context.getString(R.string.ids_ugc_report_abuse_reported)
                if (sheetsVisible.value) {
                    toastState.value = ToastState(ToastWarning, error, true)
                } else {
                    showToast(context, error, ToastWarning)
                }

            }

            QnaEffect.ShowAbuseReportSuccess -> {
                abuseVisible.value = false
                val error = context.getString(R.string.ids_ugc_report_abuse_success)
                if (sheetsVisible.value) {
                    toastState.value = ToastState(ToastGeneral, error, true)
                } else {
                    showToast(context, error, ToastGeneral)
                }
            }

            QnaEffect.ShowServerError -> {
                // This joins the server-unavailable and try-again texts with one space, as in the
                // answer-success branch.
                val error = buildString {
                    append(context.getString(R.string.ids_global_app_server_unavailable))
                    append(" ")
                    append(context.getString(R.string.ids_global_app_try_again))
                }
                if (sheetsVisible.value) {
                    toastState.value = ToastState(ToastError, error, true)
                } else {
                    showToast(context, error, ToastError)
                }
            }

            // This branch and the abuse-page branch only set their flags to true. Nothing in this
            // collector sets them back to false.
            QnaEffect.ShowAnswerList -> {
                answersListVisible.value = true
            }

            QnaEffect.ShowAbuseReportPage -> {
                abuseVisible.value = true
            }

            else -> Unit
        }
    }
}
