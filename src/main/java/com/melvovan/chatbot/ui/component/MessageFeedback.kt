/*
 * Draws the rating area under a chat answer from a FeedbackState and reports every tap or edit
 * through its callbacks, keeping no state of its own. The caller owns the state: the thumb buttons
 * only call back, and the ticked reasons and the comment text shown change only once the caller
 * passes a new Survey value back in.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackState
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.i18n.cmsString

/**
 * The 👍👎 row under the latest answer. A thumb down opens the survey ([FeedbackState.Survey]):
 * reason chips, a comment and Submit / close; a rating already given shows the confirmation.
 */
@Composable
fun MessageFeedback(
    feedback: FeedbackState,
    onThumbUp: () -> Unit,
    onThumbDown: () -> Unit,
    onToggleReason: (FeedbackReason) -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onCommentFocused: (Boolean) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)) {
        // One branch per state. None offers both thumbs, Up and Down show only the confirmation
        // text, Survey shows the form, and Closed draws nothing, which leaves an empty column.
        when (feedback) {
            FeedbackState.None -> Row(horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)) {
                TextButton(onClick = onThumbUp, modifier = Modifier.testTag(FeedbackTags.THUMB_UP)) { Text("👍") }
                TextButton(onClick = onThumbDown, modifier = Modifier.testTag(FeedbackTags.THUMB_DOWN)) { Text("👎") }
            }
            FeedbackState.Up, FeedbackState.Down -> Text(
                text = cmsString(ChatCmsKeys.FeedbackSubmitted),
                style = MelvovanTheme.typography.bodySmall,
                color = MelvovanTheme.colors.textSecondary,
                modifier = Modifier.testTag(FeedbackTags.CONFIRMATION),
            )
            is FeedbackState.Survey -> Column(modifier = Modifier.fillMaxWidth().testTag(FeedbackTags.SURVEY)) {
                // In the title row, the weight makes the title take the width left over, which
                // pushes the close button to the right edge.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(cmsString(ChatCmsKeys.SurveyTitle), style = MelvovanTheme.typography.bodySmall, modifier = Modifier.weight(1f))
                    TextButton(onClick = onClose, modifier = Modifier.testTag(FeedbackTags.CLOSE)) { Text("✕") }
                }
                // One checkbox row per reason, in FeedbackReason's declaration order. A tap on the
                // row or on the box calls onToggleReason, and the box's ticked state is read back
                // from feedback.reasons.
                FeedbackReason.entries.forEach { reason ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onToggleReason(reason) }.testTag(FeedbackTags.reason(reason)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = reason in feedback.reasons, onCheckedChange = { onToggleReason(reason) })
                        Text(cmsString(reasonKey(reason)), style = MelvovanTheme.typography.bodySmall)
                    }
                }
                // The comment field is controlled: each keystroke goes to onCommentChange, but the
                // text shown is feedback.comment, so a caller that ignores the callback leaves the
                // field unchanged. Focus gains and losses are passed to onCommentFocused.
                OutlinedTextField(
                    value = feedback.comment,
                    onValueChange = onCommentChange,
                    placeholder = { Text(cmsString(ChatCmsKeys.CommentHint)) },
                    modifier = Modifier.fillMaxWidth().testTag(FeedbackTags.COMMENT).onFocusChanged { onCommentFocused(it.isFocused) },
                )
                // Submit is always enabled, even with no reason ticked and an empty comment.
                TextButton(onClick = onSubmit, modifier = Modifier.testTag(FeedbackTags.SUBMIT)) { Text(cmsString(ChatCmsKeys.SurveySubmit)) }
            }
            FeedbackState.Closed -> Unit
        }
    }
}

/**
 * Maps each reason to the CMS key of its label. Because this when is exhaustive, it has to gain a
 * branch whenever a FeedbackReason is added.
 */
private fun reasonKey(reason: FeedbackReason) = when (reason) {
    FeedbackReason.Inaccurate -> ChatCmsKeys.FeedbackInaccurate
    FeedbackReason.Irrelevant -> ChatCmsKeys.FeedbackIrrelevant
    FeedbackReason.Unsafe -> ChatCmsKeys.FeedbackUnsafe
    FeedbackReason.Other -> ChatCmsKeys.FeedbackOther
}
