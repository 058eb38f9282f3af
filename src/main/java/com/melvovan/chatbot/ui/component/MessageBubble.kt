/*
 * Renders one chat message in Compose. Tool messages go to a compact notice and return early. User
 * messages become an end-aligned rounded text bubble. Assistant messages are parsed into blocks,
 * and AssistantContent lays them out as markdown or product cards. Parsed blocks are cached per
 * content and role, so card state, summaries and add-to-cart flags from the caller's maps can
 * change on any recomposition without a re-parse. Below the content, at most one progress
 * indicator is chosen: the working description first, otherwise a thinking indicator for an empty
 * in-flight assistant reply. The stopped notice is added independently of that choice.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.model.withLineBreaksRestored
import com.melvovan.chatbot.product.MessageBlock
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.messageBlocks
import com.melvovan.chatbot.ui.ProductCardUiState
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Info
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.i18n.cmsString
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownColor
import com.mikepenz.markdown.m3.markdownTypography
import com.mikepenz.markdown.model.markdownDimens
import com.mikepenz.markdown.model.markdownPadding
import com.mikepenz.markdown.model.rememberMarkdownState

/** Leading gutter that keeps user bubbles off the start edge. */
private val BubbleGutter = 48.dp

/** The user bubble's minimum height. */
private val UserBubbleMinHeight = 40.dp

/**
 * One chat message: users as a plain end-aligned text bubble, assistant replies as full-width flowing
 * content (mixed markdown + product cards in stream order), with a trailing thinking / working indicator
 * for in-flight or long-running replies, and a **Stopped** notice for a reply the user ended early.
 *
 * Product-card state is looked up in [cards] by the ids [messageBlocks] extracted (so parsing stays pure
 * and this composable just renders). Assistant turns in [MessageStatus.Sending] / `Streaming` with no
 * content yet show a thinking indicator, labelled with the planning status when there is one.
 */
@Composable
fun MessageBubble(
    message: ChatMessage,
    modifier: Modifier = Modifier,
    cards: Map<String, ProductCardUiState> = emptyMap(),
    onProductClick: (ProductCardData) -> Unit = {},
    onAddToCartClick: ((ProductCardData) -> Unit)? = null,
    onNotifyMeClick: ((ProductCardData) -> Unit)? = null,
    onViewSimilarClick: ((ProductCardData) -> Unit)? = null,
    summaries: Map<String, String> = emptyMap(),
    addingToCartIds: Set<String> = emptySet(),
) {
    // A Tool message renders as a compact notice, not a bubble.
    if (message.role == ChatRole.Tool) {
        // The early return skips the whole bubble layout, so a Tool message never gets a working,
        // thinking or stopped indicator; only the caller's modifier is passed on.
        ToolCallBubble(message, modifier)
        return
    }
    // Tool has already returned, so every role other than User takes the assistant path here: its
    // content is parsed, and it is start-aligned at full width.
    val isUser = message.role == ChatRole.User
    // Restore the streamed line breaks before parsing, and remember the parsed blocks so they're
    // re-derived only when the content changes, not on unrelated parent recompositions.
    val blocks = remember(message.content, isUser) {
        // User text is never parsed; blocks stays empty and the raw content is shown in a plain
        // Text, so markdown or card markers a user types appear as typed.
        if (isUser) emptyList() else messageBlocks(message.content.withLineBreaksRestored())
    }
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The Column fills the Row's width, so user bubbles are pushed to the end by this Column's
        // horizontalAlignment, not by the Row's arrangement. The 48dp start padding caps a user
        // bubble at the full width minus the gutter.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = if (isUser) BubbleGutter else 0.dp)
                    .testTag(if (isUser) "message_bubble_user" else "message_bubble_assistant"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (isUser) Alignment.End else Alignment.Start,
        ) {
            // Empty content draws nothing here; for an assistant turn that case is handled by the
            // indicator branch below.
            if (message.content.isNotEmpty()) {
                if (isUser) {
                    // Modifier order matters here. The minimum height is set first, so even a
                    // single line is at least 40dp tall. Clip comes before background, so the fill
                    // follows the rounded corners. Padding comes after background, so the spacing
                    // sits inside the fill. The square bottom-end corner forms the tail on the
                    // sender's side.
                    Text(
                        message.content,
                        style = MelvovanTheme.typography.bodyDefault,
                        color = Primitives.neutral900,
                        modifier =
                            Modifier
                                .heightIn(min = UserBubbleMinHeight)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = MelvovanTheme.measures.radius2xl,
                                        topEnd = MelvovanTheme.measures.radius2xl,
                                        bottomEnd = 0.dp,
                                        bottomStart = MelvovanTheme.measures.radius2xl,
                                    ),
                                ).background(Primitives.neutral200)
                                .padding(
                                    horizontal = MelvovanTheme.measures.spacingSm,
                                    vertical = MelvovanTheme.measures.spacingXs,
                                ),
                    )
                } else {
                    // Receives the cached blocks plus the caller's maps; card state is resolved
                    // per block id inside, so a changed cards map re-renders without re-parsing.
                    AssistantContent(
                        blocks = blocks,
                        cards = cards,
                        summaries = summaries,
                        addingToCartIds = addingToCartIds,
                        onProductClick = onProductClick,
                        onAddToCartClick = onAddToCartClick,
                        onNotifyMeClick = onNotifyMeClick,
                        onViewSimilarClick = onViewSimilarClick,
                    )
                }
            }
            // A working description, when present, shows *what is being done* instead of the thinking
            // indicator.
            if (message.workingDescription != null) {
                // Checked for every role, whatever the status or content, and it takes precedence
                // over the thinking indicator even for an empty in-flight reply.
                WorkingIndicator(message.workingDescription, modifier = Modifier.padding(top = MelvovanTheme.measures.spacing2xs))
            } else if (!isUser && message.content.isEmpty() && isInFlight(message.status)) {
                // Copied to a local so the null check below can smart-cast it for the labelled
                // overload.
                val planningStatus = message.planningStatus
                // With a planning status the indicator is labelled with that text; without one,
                // the default unlabelled indicator is shown.
                if (planningStatus != null) ThinkingIndicator(status = planningStatus) else ThinkingIndicator()
            }
            // Independent of the indicator branch above: a Stopped message with a
            // workingDescription still set shows both. With status Stopped, isInFlight is false,
            // so no thinking indicator appears.
            if (message.status == MessageStatus.Stopped) {
                StoppedNotice(Modifier.padding(top = MelvovanTheme.measures.spacing2xs))
            }
        }
    }
}

/** The "response was stopped" notice shown after the user ends a generating reply early. */
@Composable
private fun StoppedNotice(modifier: Modifier = Modifier) {
    // The border comes before padding, so the extra-small spacing sits inside the 1dp outline. The
    // test tag lets UI tests find the notice.
    Row(
        modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MelvovanTheme.colors.borderSecondary,
                shape = MelvovanTheme.shapes.radiusMd,
            ).padding(MelvovanTheme.measures.spacingXs)
            .testTag("message_stopped"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing2xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative; the text that follows carries
        // the meaning for accessibility.
        Icon(
            imageVector = MelvovanIcons.Sign.Info,
            contentDescription = null,
            modifier = Modifier.size(MelvovanTheme.measures.dimIconSm),
            tint = MelvovanTheme.colors.textPrimary,
        )
        // The label is looked up by CMS key, so its wording and language come from content rather
        // than from this file.
        Text(
            text = cmsString(ChatCmsKeys.ResponseStopped),
            style = MelvovanTheme.typography.bodyTiny,
            color = MelvovanTheme.colors.textPrimary,
        )
    }
}

/**
 * Only Sending and Streaming count as in flight. Any other status, Stopped for example, returns
 * false, so an empty reply in that state shows no thinking indicator.
 */
private fun isInFlight(status: MessageStatus): Boolean = status == MessageStatus.Sending || status == MessageStatus.Streaming

/**
 * Render an assistant message as its stream-ordered [blocks]: markdown prose and product cards stacked
 * at full width, separated by spacing.
 */
@Composable
private fun AssistantContent(
    blocks: List<MessageBlock>,
    cards: Map<String, ProductCardUiState>,
    summaries: Map<String, String>,
    addingToCartIds: Set<String>,
    onProductClick: (ProductCardData) -> Unit,
    onAddToCartClick: ((ProductCardData) -> Unit)?,
    onNotifyMeClick: ((ProductCardData) -> Unit)?,
    onViewSimilarClick: ((ProductCardData) -> Unit)?,
) {
    // spacedBy puts a small gap between consecutive blocks, but none before the first block or
    // after the last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keys are stream positions. As a stream appends blocks, earlier ones keep their index:
        // for example, [Markdown, Card] growing to [Markdown, Card, Markdown] keeps keys 0 and 1.
        // Their remembered markdown state therefore carries across recompositions.
        blocks.forEachIndexed { index, block ->
            // Keyed on the block's stream position so each block keeps its slot as siblings come and go.
            key(index) {
                // Markdown blocks go through the markdown renderer. A product-card block looks up
                // its state by block id and falls back to Loading(id) when the map has no entry
                // yet, so a placeholder card shows as soon as its marker is parsed. The summary is
                // null when absent, and the card shows adding-to-cart only while its id is in
                // addingToCartIds.
                when (block) {
                    is MessageBlock.Markdown -> {
                        // The state is remembered against block.text, so it is re-parsed when a
                        // streamed paragraph grows. retainState keeps the previous result visible
                        // during that re-parse, which avoids a blank flash between chunks.
                        val markdownState =
                            rememberMarkdownState(
                                block.text,
                                retainState = true,
                            )
                        // Headings h1 to h3 all use bold body text, and h4 and h5 step down to
                        // bold small and tiny, so headings are never larger than the prose around
                        // them. Lists and quotes are smaller than paragraphs. Links are underlined
                        // in the link colour, converted to a span style. A 4dp block padding
                        // spaces elements within one markdown block.
                        Markdown(
                            markdownState = markdownState,
                            colors =
                                markdownColor(
                                    text = MelvovanTheme.colors.textPrimary,
                                    dividerColor = MelvovanTheme.colors.borderPrimary,
                                ),
                            typography =
                                markdownTypography(
                                    h1 = MelvovanTheme.typography.bodyDefault.copy(fontWeight = FontWeight.Bold),
                                    h2 = MelvovanTheme.typography.bodyDefault.copy(fontWeight = FontWeight.Bold),
                                    h3 = MelvovanTheme.typography.bodyDefault.copy(fontWeight = FontWeight.Bold),
                                    h4 = MelvovanTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                                    h5 = MelvovanTheme.typography.bodyTiny.copy(fontWeight = FontWeight.Bold),
                                    text = MelvovanTheme.typography.bodyDefault,
                                    paragraph = MelvovanTheme.typography.bodyDefault,
                                    list = MelvovanTheme.typography.bodySmall,
                                    ordered = MelvovanTheme.typography.bodySmall,
                                    bullet = MelvovanTheme.typography.bodySmall,
                                    quote = MelvovanTheme.typography.bodyTiny,
                                    textLink = TextLinkStyles(style = MelvovanTheme.typography.bodySmall.copy(color = MelvovanTheme.colors.textLink, textDecoration = TextDecoration.Underline).toSpanStyle()),
                                ),
                            modifier = Modifier.fillMaxWidth(),
                            padding =
                                markdownPadding(
                                    block = 4.dp,
                                ),
                            dimens = markdownDimens(),
                        )
                    }
                    is MessageBlock.ProductCard ->
                        ProductCardBlock(
                            state = cards[block.id] ?: ProductCardUiState.Loading(block.id),
                            onProductClick = onProductClick,
                            summary = summaries[block.id],
                            isAddingToCart = block.id in addingToCartIds,
                            onAddToCartClick = onAddToCartClick,
                            onNotifyMeClick = onNotifyMeClick,
                            onViewSimilarClick = onViewSimilarClick,
                        )
                }
            }
        }
    }
}
