/*
 * Draws an informational box: a bordered, rounded container holding an optional tinted icon, an
 * HTML-capable message, an optional more/less toggle and two caller slots. The message first
 * renders collapsed to maxLines with an ellipsis. Its layout callback sets a flag when the text
 * overflows, and only then does the toggle appear. The toggle switches between the collapsed and
 * full renderings inside an AnimatedContent that animates the size change. Both flags live in
 * saveable state keyed on the message, so they survive recreation and reset whenever the text
 * changes, and a preview renders six styling variants in a lazy list.
 */
package com.melvovan.android.compose.ui.infobox

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8

/**
 * Displays a customizable informational box with optional icon, content area, and row/column slots.
 *
 * Supports expandable text and flexible layout.
 *
 * @param modifier The modifier to be applied to the InfoBox.
 * @param message The text message to display inside the box.
 * @param properties Styling properties for the InfoBox (icon, colors, etc.).
 * @param rowContent Optional composable for row slot.
 * @param columnContent Optional composable for column slot added below the message.
 * @param uriHandler The UriHandler for handling link clicks.
 * @param maxLines The maximum number of lines for the text.
 * @param linkStyles The styles for links inside the text.
 * @sample com.melvovan.android.compose.ui.infobox.InfoBoxPreview
 */
@Composable
fun InfoBox(
    modifier: Modifier = Modifier,
    message: String,
    maxLines: Int = Int.MAX_VALUE,
    properties: InfoBoxProperties,
    uriHandler: UriHandler = LocalUriHandler.current,
    rowContent: (@Composable RowScope.() -> Unit)? = null,
    columnContent: (@Composable ColumnScope.() -> Unit)? = null,
    linkStyles: TextLinkStyles = TextLinkStyles(
        style = SpanStyle(
            textDecoration = TextDecoration.Underline,
        )
    ),
) {
    // Chooses the expanded (true) or collapsed rendering; because it is keyed on message, a new
    // message always starts collapsed.
    var showMore by rememberSaveable(message) { mutableStateOf(false) }
    // Decides whether the toggle is shown. Only the collapsed layout callback sets it, and this
    // function never sets it back to false, so it stays true after expanding even though the full
    // text no longer overflows. A new message resets it to false.
    var clickable by rememberSaveable(message) { mutableStateOf(false) }
    // Border and background come before padding, so the 12 dp inset lies inside the coloured,
    // outlined area. Both use roundedCorners8, so the fill matches the outline. Children are
    // spaced 8 dp apart and top-aligned, so the icon sits beside the first text line.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = properties.colors.borderColor,
                shape = roundedCorners8
            )
            .background(
                color = properties.colors.containerColor,
                shape = roundedCorners8
            )
            .padding(12.dp)
            .melvovanId("info_box"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With no start icon configured nothing is emitted and no 8 dp gap is added, so the
        // message column starts right at the box padding.
        properties.startIcon?.let { startIcon ->
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .melvovanId("info_icon"),
                painter = painterResource(id = startIcon.icon),
                contentDescription = "startIcon",
                colorFilter = ColorFilter.tint(startIcon.tint)
            )
        }
        // weight(1f) makes the column take the width left after the icon and the row slot are
        // measured, so long text wraps instead of pushing rowContent out of the box.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both scale specs stay at 1f, so the content is never scaled. The only visible effect
            // of toggling is the SizeTransform growing or shrinking the bounds over 300 ms.
            AnimatedContent(
                targetState = showMore,
                transitionSpec = {
                    (scaleIn(initialScale = 1f) togetherWith scaleOut(
                        targetScale = 1f,
                    )).using(
                        SizeTransform { _, _ ->
                            tween(300)
                        }
                    )
                }
            ) { isShowMore ->
                if (isShowMore) {
                    // Expanded rendering has no line limit and no layout callback, so this branch
                    // can never change clickable.
                    AnnotatedHtmlText(
                        modifier = Modifier
                            .melvovanId("info_message"),
                        text = message,
                        color = properties.colors.contentColor,
                        style = ICLTokens.typography.bodySmall
                            .copy(fontFamily = Config.customFontFamily().value),
                        uriHandler = uriHandler,
                        linkStyles = linkStyles,
                        maxLines = Int.MAX_VALUE
                    )
                } else {
                    // Collapsed rendering uses the caller's maxLines with an ellipsis. For
                    // example, with maxLines = 2 and a message that needs 4 lines,
                    // hasVisualOverflow is true on the first layout and the toggle appears. With
                    // the default Int.MAX_VALUE, no line limit cuts the text off.
                    AnnotatedHtmlText(
                        modifier = Modifier
                            .melvovanId("info_message"),
                        text = message,
                        color = properties.colors.contentColor,
                        style = ICLTokens.typography.bodySmall
                            .copy(fontFamily = Config.customFontFamily().value),
                        maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis,
                        uriHandler = uriHandler,
                        linkStyles = linkStyles,
                        onTextLayout = { layoutResult ->
                            // Show the more/less toggle once the collapsed text has been cut off
                            if (!clickable) {
                                // Because of the !clickable guard, a later layout where the text
                                // fits cannot hide a toggle that is already shown.
                                clickable = layoutResult.hasVisualOverflow
                            }
                        }
                    )
                }
            }
            // The toggle sits below the message, and its label follows showMore: the show-less
            // resource while expanded and the show-more resource while collapsed.
            if (clickable) {
                // Tapping the label flips showMore, which retargets AnimatedContent and swaps the
                // label; clickable itself stays as it is.
                ICLText(
                    modifier = Modifier
                        .clickable { showMore = !showMore }
                        .melvovanId("more_less"),
                    text = stringResource(
                        if (showMore) R.string.ids_msg_show_less
                        else R.string.ids_msg_show_more
                    ),
                    textDecoration = TextDecoration.Underline,
                    style = ICLTokens.typography.bodySmallB
                )
            }
            // The column slot runs in the column's scope, so it stacks under the message and
            // toggle with 4 dp spacing.
            columnContent?.invoke(this)
        }
        // The row slot runs in the row's scope, so it is placed to the right of the message column
        // with 8 dp spacing and is measured before the weighted column.
        rowContent?.invoke(this)
    }
}

/**
 * The preview reads indices 0 to 5 of InfoBoxVariants, so that list needs at least six entries for
 * the preview to render.
 */
@Composable
@Preview(name = "InfoBox")
internal fun InfoBoxPreview() {
    // safeDrawingPadding keeps the items clear of system bars and cutouts, and the items are
    // spaced 8 dp apart.
    LazyColumn(
        Modifier.safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            // Each item uses the same short message with the default maxLines and uriHandler, so
            // the boxes differ only by their variant properties.
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[0],
                columnContent = if (InfoBoxVariants[0].hasControls) ({
                    // This placeholder is passed as columnContent only when the variant's
                    // hasControls is true; otherwise null is passed and the slot renders nothing.
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
        item {
            // Repeats the first item's pattern for the variant at index 1, including the
            // hasControls check for the slot.
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[1],
                columnContent = if (InfoBoxVariants[1].hasControls) ({
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
        item {
            // Same pattern for index 2; any change to the placeholder has to be made in every
            // item, since each one builds its own lambda.
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[2],
                columnContent = if (InfoBoxVariants[2].hasControls) ({
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
        item {
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[3],
                columnContent = if (InfoBoxVariants[3].hasControls) ({
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
        item {
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[4],
                columnContent = if (InfoBoxVariants[4].hasControls) ({
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
        item {
            // The last item covers index 5, the highest index this preview reads.
            InfoBox(
                message = "Lorem ipsum dolor sit amet, " +
                        "consectetur adipiscing elit",
                properties = InfoBoxVariants[5],
                columnContent = if (InfoBoxVariants[5].hasControls) ({
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "+ Button"
                    )
                }) else null
            )
        }
    }
}
