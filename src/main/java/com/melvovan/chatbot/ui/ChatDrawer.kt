/*
 * Shows the chat as a modal bottom sheet with a header row (title, beta tag, close button), a
 * disclaimer strip and a divider, and ChatScreen takes the rest of the height. Most parameters go
 * straight through to ChatScreen, and resetOnOpen is passed on as resetOnStart. The sheet state is
 * shared by two close paths. A drag or scrim tap calls onDismiss directly. The close button first
 * animates the sheet down and reports dismissal only once the sheet is no longer visible.
 */
package com.melvovan.chatbot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.ChatAgentSource
import com.melvovan.chatbot.ChatContextEntry
import com.melvovan.chatbot.ChatSessionIds
import com.melvovan.chatbot.feedback.FeedbackSource
import com.melvovan.chatbot.feedback.UgcFeedbackSource
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.chatbot.product.CatalogProductSource
import com.melvovan.chatbot.product.ProductCardData
import com.melvovan.chatbot.product.ProductCardSource
import com.melvovan.chatbot.ui.component.WelcomeDisclaimer
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.i18n.cmsString
import kotlinx.coroutines.launch

/**
 * Chat bottom sheet whose content fills 85% of the available height. Reuses [ChatScreen] for the
 * message stream + composer.
 *
 * @param onDismiss
 *   Invoked when the sheet itself is dismissed (drag, scrim tap), and by the close button only after
 *   the slide-down animation has completed — the host should clear any visibility flag here.
 */
@Suppress("LongParameterList")
@Composable
internal fun ChatDrawer(
    onDismiss: () -> Unit,
    source: ChatAgentSource,
    modifier: Modifier = Modifier,
    title: String? = null,
    productId: String? = null,
    productCards: ProductCardSource = CatalogProductSource(),
    feedback: FeedbackSource = UgcFeedbackSource(),
    onProductClick: (ProductCardData) -> Unit = {},
    onAddToCartClick: (suspend (ProductCardData) -> Unit)? = null,
    onNotifyMeClick: ((ProductCardData) -> Unit)? = null,
    onViewSimilarClick: ((ProductCardData) -> Unit)? = null,
    context: List<ChatContextEntry> = emptyList(),
    forwardedProps: Map<String, String> = emptyMap(),
    initialQuestion: String? = null,
    suggestedQuestions: List<String> = emptyList(),
    resetOnOpen: Boolean = false,
    onSessionChanged: (ChatSessionIds) -> Unit = {},
    onError: (String) -> Unit = {},
    onLinkClick: ((String) -> Unit)? = null,
    keepAliveInBackground: Boolean = false,
    welcomeMessage: String? = null,
) {
    // skipPartiallyExpanded = true removes the half-open stop, so the sheet opens fully and hide()
    // takes it straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The hide animation is a suspend call but the button's onClick is not, so it is launched in
    // this composition-bound scope, which is cancelled if the drawer leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on scope, sheetState and onDismiss so the lambda is rebuilt when the host passes a new
    // onDismiss instead of keeping a stale one.
    val close = remember(scope, sheetState, onDismiss) {
        {
            // invokeOnCompletion runs when the hide job ends, whether it finished normally or was
            // cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // If the sheet is still visible when the job ends, onDismiss is not called, so the
                // host does not clear its visibility flag while the sheet is still on screen.
                if (!sheetState.isVisible) onDismiss()
            }
            // The explicit Unit makes the lambda's type () -> Unit to match onClick, rather than
            // returning the handle that invokeOnCompletion gives back.
            Unit
        }
    }

    // The sheet hides itself on drags and scrim taps, so onDismissRequest is wired straight to
    // onDismiss. dragHandle = null removes the default grab bar, and only the top corners are
    // rounded.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.testTag("chat_drawer"),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = chatSurfaceColor,
        contentColor = MelvovanTheme.colors.textPrimary,
        dragHandle = null,
    ) {
        // The column is sized against the height the sheet offers. Its fixed-size children take
        // their space first, and ChatScreen's weight absorbs the remainder.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(SHEET_HEIGHT_FRACTION),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is padded only at the start, so the close button sits against the end
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MelvovanTheme.measures.spacingMd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title and tag all the width the close button leaves, which
                // pushes the button to the end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false): the title shrinks to its content only when space
                    // is tight, so the BetaTag keeps its declared width.
                    Text(
                        text = title ?: cmsString(ChatCmsKeys.Title),
                        modifier = Modifier.weight(1f, fill = false).testTag("chat_drawer_title"),
                        style = MelvovanTheme.typography.titleH4,
                    )
                    // Placed right after the title with a spacingXs gap; the title's non-filling
                    // weight lets the tag keep its width.
                    BetaTag()
                }
                // Uses close rather than onDismiss, so the host is told only after the slide-down
                // finishes.
                MelvovanIconButton(
                    icon = MelvovanIcons.Editing.Close,
                    onClick = close,
                    contentDescription = "Close",
                    colors = MelvovanIconButtonColors.transparentBlack(),
                    sizes = MelvovanIconButtonSizes.medium(),
                    testTag = "chat_drawer_close",
                )
            }
            // Disclaimer strip under the header; its links go to onLinkClick.
            WelcomeDisclaimer(
                modifier = Modifier.padding(
                    start = MelvovanTheme.measures.spacingMd,
                    end = MelvovanTheme.measures.spacingMd,
                    bottom = MelvovanTheme.measures.spacingXs,
                ),
                onLinkClick = onLinkClick,
            )
            // Hairline rule between the sheet header and the chat content.
            HorizontalDivider(thickness = 1.dp)
            // The drawer subtree opts into the shared `KeepScrollInTranscript` nested-scroll
            // connection so drags over the transcript scroll the chat rather than the sheet.
            // `weight(1f)` gives ChatScreen the height left below the header.
            ChatScreen(
                source = source,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nestedScroll(KeepScrollInTranscript)
                    .testTag("chat_screen"),
                productCards = productCards,
                onProductClick = onProductClick,
                onAddToCartClick = onAddToCartClick,
                onNotifyMeClick = onNotifyMeClick,
                onViewSimilarClick = onViewSimilarClick,
                welcomeMessage = welcomeMessage,
                productId = productId,
                feedback = feedback,
                context = context,
                forwardedProps = forwardedProps,
                initialQuestion = initialQuestion,
                suggestedQuestions = suggestedQuestions,
                resetOnStart = resetOnOpen,
                onSessionChanged = onSessionChanged,
                onError = onError,
                keepAliveInBackground = keepAliveInBackground,
            )
        }
    }
}

/**
 * This is the fraction passed to fillMaxHeight. For example, if the sheet offers 800dp, the column
 * is 680dp; the header, disclaimer and 1dp divider are measured first and ChatScreen gets what is
 * left.
 */
private const val SHEET_HEIGHT_FRACTION = 0.85f
