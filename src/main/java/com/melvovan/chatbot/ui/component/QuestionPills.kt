/*
 * Renders a vertical list of tappable question pills under an optional title and passes the tapped
 * question's text back to the caller. QuestionPills decides whether anything shows and lays out
 * the column, while QuestionPill draws each pill and switches its colors and clicks on the shared
 * enabled flag.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

import com.melvovan.design.theme.MelvovanTheme

/**
 * Block of suggested questions. Renders [title] (when non-blank) on its own line above a
 * flow of pills, one pill per question and per line. Hidden entirely when [questions] is
 * empty. [enabled] grays the pills out and disables their clicks.
 */
@Composable
fun QuestionPills(
    questions: List<String>,
    onQuestionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String? = null,
) {
    // Returning before the Column means an empty list emits no layout at all, so a given title is
    // dropped too.
    if (questions.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        // A whitespace-only title counts as blank and shows no line; inside the branch title is
        // smart-cast to a non-null String.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                style = MelvovanTheme.typography.bodyDefault,
                color = MelvovanTheme.colors.textPrimary,
                modifier = Modifier.testTag(QuestionPillsTags.TITLE),
            )
        }
        // Capping each row at one item makes the FlowRow wrap after every pill, so three questions
        // give three stacked pills, each as wide as its text.
        FlowRow(
            modifier = Modifier.fillMaxWidth().testTag(QuestionPillsTags.ROW),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            maxItemsInEachRow = 1,
        ) {
            for (question in questions) {
                // Each lambda captures its own question, so a tap returns that pill's exact label.
                QuestionPill(question, enabled) { onQuestionClick(question) }
            }
        }
    }
}

@Composable
private fun QuestionPill(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A disabled pill takes the disabled background and text colors together.
    val pillBg = if (enabled) MelvovanTheme.colors.bgInfoTertiary else MelvovanTheme.colors.bgDisabled
    val pillText = if (enabled) MelvovanTheme.colors.textInfo else MelvovanTheme.colors.textDisabled
    // Clip comes before background so the fill is rounded, and padding follows clickable so the
    // padded area is also tappable.
    Text(
        text = label,
        modifier = Modifier
            .clip(MelvovanTheme.shapes.radiusXl)
            .background(pillBg)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(
                horizontal = MelvovanTheme.measures.spacingSm,
                vertical = MelvovanTheme.measures.spacing2xs,
            )
            .testTag(QuestionPillsTags.PILL),
        style = MelvovanTheme.typography.bodySmall,
        color = pillText,
    )
}
