/*
 * Renders saved-card rows inside a container, with an optional header and optional top, middle and
 * bottom composable sections. SavedCardListView places the header above the container,
 * savedCardListContent emits the sections and rows, and SavedCardRow hands each row to
 * SavedCardRowView. Content always follows the order top section, main rows, middle section, extra
 * rows, bottom section. Dividers appear only between two items that are both present, never before
 * the first or after the last. Test tags number the rows of both lists in one 1-based sequence.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun SavedCardListView(
    rows: List<SavedCardRowItem>,
    selectedId: String?,
    extraRows: List<SavedCardRowItem> = emptyList(),
    tokens: DesignTokens?,
    rowTestTagPrefix: String,
    rowContent: (@Composable (String) -> Unit)? = null,
    headerLabel: TextLabelViewItem? = null,
    rowAction: (@Composable (String) -> Unit)? = null,
    middleSection: (@Composable () -> Unit)? = null,
    topSection: (@Composable () -> Unit)? = null,
    bottomSection: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header shows only when at least one list has a row, so a list with only sections has
        // no header.
        if (!(rows.isEmpty() && extraRows.isEmpty())) {
            headerLabel?.let { TextLabelView(style = it.style, state = it.state) }
        }
        SavedCardListContainerView(tokens) {
            savedCardListContent(
                tokens = tokens,
                rows = rows,
                selectedId = selectedId,
                extraRows = extraRows,
                rowTestTagPrefix = rowTestTagPrefix,
                rowContent = rowContent,
                rowAction = rowAction,
                topSection = topSection,
                middleSection = middleSection,
                bottomSection = bottomSection,
            )
        }
    }
}

@Composable
private fun savedCardListContent(
    tokens: DesignTokens?,
    rows: List<SavedCardRowItem>,
    selectedId: String?,
    extraRows: List<SavedCardRowItem>,
    rowTestTagPrefix: String,
    rowContent: (@Composable (String) -> Unit)?,
    rowAction: (@Composable (String) -> Unit)?,
    topSection: (@Composable () -> Unit)?,
    middleSection: (@Composable () -> Unit)?,
    bottomSection: (@Composable () -> Unit)?,
) {
    // Whether anything follows the main rows, so the last main row still gets a divider.
    val hasMore = middleSection != null || extraRows.isNotEmpty() || bottomSection != null
    topSection?.let {
        it()
        // The divider follows the top section only when a row or later section follows it.
        if (rows.isNotEmpty() || hasMore) SavedCardListDividerView(tokens)
    }
    // Main rows get 1-based tags: with prefix "card" and two rows, the tags are "card1" and
    // "card2".
    rows.forEachIndexed { index, row ->
        SavedCardRow(
            row = row,
            selectedId = selectedId,
            tokens = tokens,
            rowTestTag = "$rowTestTagPrefix${index + 1}",
            action = rowAction,
            extraContent = if (rowContent != null) { { rowContent(row.id) } } else null,
        )
        // The last main row gets a divider only when a middle section, extra rows or a bottom
        // section follows.
        if (index < rows.lastIndex || hasMore) SavedCardListDividerView(tokens)
    }
    middleSection?.let {
        it()
        // The divider after the middle section is skipped when nothing after it remains.
        if (extraRows.isNotEmpty() || bottomSection != null) SavedCardListDividerView(tokens)
    }
    // Extra rows continue numbering after the main rows, so two main rows make the first extra tag
    // "card3". They get no action or extra content.
    extraRows.forEachIndexed { index, row ->
        SavedCardRow(
            row = row,
            selectedId = selectedId,
            tokens = tokens,
            rowTestTag = "$rowTestTagPrefix${rows.size + index + 1}",
            action = null,
            extraContent = null,
        )
        if (index < extraRows.lastIndex || bottomSection != null) {
            SavedCardListDividerView(tokens)
        }
    }
    // Nothing follows the bottom section, so no divider is emitted after it.
    bottomSection?.invoke()
}

@Composable
private fun SavedCardRow(
    row: SavedCardRowItem,
    selectedId: String?,
    tokens: DesignTokens?,
    rowTestTag: String,
    action: (@Composable (String) -> Unit)?,
    extraContent: (@Composable () -> Unit)?,
) {
    // A row is selected by id equality with selectedId. The action is wrapped to pass this row's
    // id, or stays null.
    SavedCardRowView(
        tokens = tokens,
        row = row,
        isSelected = selectedId == row.id,
        rowAction = if (action != null) { { action(row.id) } } else null,
        rowTestTag = rowTestTag,
        rowContent = extraContent,
    )
}
