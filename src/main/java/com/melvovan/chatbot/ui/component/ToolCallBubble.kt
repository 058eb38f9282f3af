/*
 * Renders one tool-call chat message as a compact, full-width status row with an optional result
 * body that can be expanded. ToolCallBubble owns the expand/collapse state, which is keyed to the
 * message id. Whether the message content is non-empty decides three things at once: whether the
 * row is clickable, whether the chevron shows, and whether the body can appear. The leading icon
 * is delegated to ToolCallStatusIcon. Each visible element carries its own test tag, so UI tests
 * can tell the states and parts apart.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.chatbot.agentcore.readableToolName
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronDown
import com.melvovan.design.icons.generated.ChevronUp
import com.melvovan.design.icons.generated.Error
import com.melvovan.design.icons.generated.Success
import com.melvovan.design.icons.generated.Warning
import com.melvovan.design.theme.MelvovanTheme

/** Map a tool-call lifecycle [MessageStatus] to a collapsible inline status row:
 * a leading progress icon (running), check (completed), error (failed) or warning
 * (stopped), the tool name, and a chevron — when there is a result, tapping the row
 * expands the result payload shown beneath it. A [MessageStatus.Sending] status reads
 * as running too. */
@Composable
fun ToolCallBubble(
    message: ChatMessage,
    modifier: Modifier = Modifier,
) {
    // Keying remember on message.id resets expansion to collapsed whenever this slot starts
    // showing a different message. Status and content updates for the same id keep the current
    // open or closed state. Plain remember is not restored after activity recreation.
    var expanded by remember(message.id) { mutableStateOf(false) }
    // Recomputed on every recomposition. For example, content "" while the call runs gives no tap
    // target and no chevron. Once content becomes "42", the row turns tappable with a down
    // chevron.
    val hasResult = message.content.isNotEmpty()

    // The outer Row only anchors the bubble to the start edge. All the layout work happens in the
    // Column inside it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A vertical Column reaching the full row width (so the whole bar taps, not just
        // the chevron).
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (hasResult) {
                        // The click label describes what the next tap will do, so accessibility
                        // services announce "Show" while collapsed and "Hide" while expanded. The
                        // tap handler only flips expanded.
                        Modifier.clickable(
                            onClickLabel =
                                if (expanded) {
                                    "Hide the tool result"
                                } else {
                                    "Show the tool result"
                                },
                        ) { expanded = !expanded }
                    } else {
                        // Passing the empty Modifier makes then() a no-op, so a row without a
                        // result gets no click semantics or ripple.
                        Modifier
                    },
                )
                // 항목 사이 세로 여백 spacing-2xs
                .padding(
                    vertical = MelvovanTheme.measures.spacing2xs,
                )
                .testTag("message_bubble_tool"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header row: status icon + tool name + chevron on the same row, left→right.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Placed first so the status sits at the far left and keeps its fixed icon size.
                ToolCallStatusIcon(message.status)
                // weight(1f, fill = false) lets a long name shrink to leave room for the chevron.
                // A short name does not push the chevron to the far edge. With softWrap off and
                // one line, the overflow is cut with an ellipsis.
                Text(
                    text = readableToolName(message.toolName),
                    // 도구명을 생략(…) 한 줄로 표시
                    modifier =
                        Modifier
                            .weight(1f, fill = false)
                            .padding(start = MelvovanTheme.measures.spacing2xs)
                            .testTag("tool_call_name"),
                    style = MelvovanTheme.typography.bodyTiny,
                    color = MelvovanTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                // Uses the same gate as clickable, so a chevron never appears on a row that cannot
                // be tapped.
                if (hasResult) {
                    // contentDescription is null because the parent's click label already
                    // announces the expand/collapse action.
                    Icon(
                        imageVector =
                            if (expanded) {
                                MelvovanIcons.Arrows.ChevronUp
                            } else {
                                MelvovanIcons.Arrows.ChevronDown
                            },
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(start = MelvovanTheme.measures.spacing2xs)
                                .size(MelvovanTheme.measures.dimIconSm)
                                .testTag("tool_call_toggle"),
                        tint = MelvovanTheme.colors.textSecondary,
                    )
                }
            }
            // Both flags are checked because expanded can stay true after content becomes empty.
            // The body then hides, and it shows again, still expanded, if content returns.
            if (expanded && hasResult) {
                // 결과는 헤더 아래, 작은 글씨와 보조 색상
                Text(
                    text = message.content,
                    modifier =
                        Modifier
                            .padding(top = MelvovanTheme.measures.spacing3xs)
                            .testTag("tool_call_result"),
                    style = MelvovanTheme.typography.bodyTiny,
                    color = MelvovanTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Every branch uses dimIconSm, so the header keeps the same height as the status moves from
 * running to a final state.
 */
@Composable
private fun ToolCallStatusIcon(status: MessageStatus) {
    when (status) {
        // Sending shows the same spinner as Streaming, so a call that has not started reads as
        // running. The indicator arc is drawn in a darker color over the skeleton track.
        MessageStatus.Sending,
        MessageStatus.Streaming,
        ->
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(MelvovanTheme.measures.dimIconSm)
                        .testTag("tool_call_running"),
                color = MelvovanTheme.colors.textSecondary,
                strokeWidth = 2.dp,
                trackColor = MelvovanTheme.colors.bgSkeleton,
            )
        // Unlike the spinner, each final state has a spoken description, so screen readers
        // announce how the call ended.
        MessageStatus.Complete ->
            Icon(
                imageVector = MelvovanIcons.Sign.Success,
                contentDescription = "Tool call completed",
                modifier =
                    Modifier
                        .size(MelvovanTheme.measures.dimIconSm)
                        .testTag("tool_call_completed"),
                tint = MelvovanTheme.colors.textSuccess,
            )
        // The error tint plus a distinct test tag lets tests check failure without reading the
        // icon image.
        MessageStatus.Failed ->
            Icon(
                imageVector = MelvovanIcons.Sign.Error,
                contentDescription = "Tool call failed",
                modifier =
                    Modifier
                        .size(MelvovanTheme.measures.dimIconSm)
                        .testTag("tool_call_failed"),
                tint = MelvovanTheme.colors.textError,
            )
        // Stopped gets the warning sign and tint, which keeps it visually separate from both
        // success and failure.
        MessageStatus.Stopped ->
            Icon(
                imageVector = MelvovanIcons.Sign.Warning,
                contentDescription = "Tool call stopped",
                modifier =
                    Modifier
                        .size(MelvovanTheme.measures.dimIconSm)
                        .testTag("tool_call_stopped"),
                tint = MelvovanTheme.colors.textWarning,
            )
    }
}
