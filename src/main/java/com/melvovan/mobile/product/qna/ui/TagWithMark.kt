/*
 * Draws small pill-shaped labels for Q&A entries, each a rounded row with a leading icon, bold
 * text and an optional tappable info icon. TagWithMarker builds every label, and the named tags
 * only choose the text, colours and icon they pass to it. RewardTag and ReviewRewardTag also keep
 * a remembered flag that the info icon flips, and while it is true they show a modal of HTML text
 * whose links open through the platform URI handler. PreviewTags lays out several of these labels
 * for design-time preview.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.modal.ModalStyle
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.orange100
import com.melvovan.android.compose.ui.theme.orange1000
import com.melvovan.android.compose.ui.theme.secondaryOrange
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Info
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.blog.formatArgs

/**
 * Every styling parameter is nullable and falls back inside, so callers pass only what differs.
 * For example, passing only text gives the default tag background, the check-circle drawable
 * tinted primary, bold extra-small primary text and no info icon.
 */
@Composable
fun TagWithMarker(
    modifier: Modifier = Modifier,
    text: String = "",
    style: TextStyle? = null,
    backgroundColor: Color? = null,
    @DrawableRes iconRes: Int? = null,
    icon: ImageVector? = null,
    iconTint: Color? = null,
    showInfo: Boolean = false,
    onInfoClick: () -> Unit = {},
) {

    // The caller's modifier comes first, so its size or padding sits outside the coloured pill.
    // Background precedes padding so the colour also fills the horizontal padding.
    // RoundedCornerShape(50) rounds by half the height, so the fixed 24dp height gives fully round
    // ends.
    Row(
        modifier = modifier
            .background(backgroundColor ?: colorResource(id = R.color.TagColorBgDefault), shape = RoundedCornerShape(50))
            .padding(horizontal = Size.spacingXs)
            .height(24.dp)
            .then(Modifier.id("tag_with_marker")),
        horizontalArrangement = Arrangement.spacedBy(Size.spaceXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A vector icon takes priority. Only when icon is null is the drawable from iconRes drawn,
        // or the check circle if that is also null. Icon returns Unit, so the elvis branch runs
        // only for a null icon, never after drawing the vector.
        icon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = iconTint ?: iclColors.primary
            )
        } ?: Icon(
            painter = painterResource(
                id = iconRes ?: R.drawable.check_circle_solid
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = iconTint ?: iclColors.primary
        )

        // A passed style replaces the default completely rather than merging with it, so it must
        // set its own colour, size and weight.
        ICLText(
            text = text,
            style = style ?: TextStyle(
                color = iclColors.primaryText,
                fontSize = FontSize.bodyXs,
                fontWeight = FontWeight.Bold
            )
        )

        // The info icon follows the caller's style colour when a style is given, and the secondary
        // text colour otherwise. It is clipped before clickable so the touch ripple stays inside
        // the circle.
        if (showInfo) {
            Icon(
                imageVector = MelvovanIcons.Sign.Info,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable {
                        onInfoClick.invoke()
                    }
                    .id("info_clickable"),
                tint = style?.color ?: iclColors.secondaryText
            )
        }
    }
}

/**
 * The background is picked from the dark-mode flag read during composition, while the default
 * check-circle icon gets the orange tint.
 */
@Composable
fun BrandTag(modifier: Modifier = Modifier) {
    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_lbl_brand),
        backgroundColor = if (Config.isDarkMode().value) orange1000 else orange100,
        iconTint = secondaryOrange
    )
}

/**
 * Keeps the default icon and tint and changes only the background to the selected-chip colour.
 */
@Composable
fun CustomerServiceTag(modifier: Modifier = Modifier) {
    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_qna_customer_service),
        backgroundColor = iclColors.selectedChipsBackground
    )
}

/**
 * Changes only the icon, so the default background, tint and text style still apply.
 */
@Composable
fun BestAnswerTag(modifier: Modifier = Modifier) {
    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_ugc_qna_best_answer),
        iconRes = R.drawable.ic_filled_star_dark_mode
    )
}

/**
 * Uses every default except the text.
 */
@Composable
fun VerifiedTag(modifier: Modifier = Modifier) {
    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_txt_verified_purchase)
    )
}

/**
 * Each RewardTag instance remembers its own modal flag, so two rewarded answers on screen open
 * independent dialogs.
 */
@Composable
fun RewardTag(modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    var showModal by remember { mutableStateOf(false) }

    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_ugc_qna_rewarded_answer),
        iconRes = R.drawable.medal_1_solid,
        showInfo = true,
        onInfoClick = {
            showModal = !showModal
        }
    )

    // The modal exists only while the flag is true. Dismissal can only fire then, so its toggle
    // always resets the flag to false.
    if (showModal) {
        // The message comes from a string resource with the rewards-program URL under the secure
        // web base filled in by formatArgs. The link handler is remembered with uriHandler as its
        // key, so the same lambda is reused across recompositions.
        Modal(
            onDismissRequest = { showModal = !showModal },
            title = null,
            content = {
                val linkText = stringResource(id = R.string.ids_ugc_qna_rewarded_answer_read_more).formatArgs("${Paths.getSecureWebUrl()}/rewards/rewards-program")
                ICLHtmlText(
                    html = linkText,
                    style = ModalStyle.message.copy(color = iclColors.primaryText).copy(fontFamily = Config.geCustomFont()),
                    linkStyle = HyperlinkTextStyle(color = iclColors.linkText),
                    onLinkClick = remember(uriHandler) { { url: String -> uriHandler.openUri(url) } }
                )
            }
        )
    }
}

/**
 * Follows the same toggle-and-modal pattern as RewardTag, but it shows its description resource
 * unchanged. Any link therefore comes from the resource text itself.
 */
@Composable
fun ReviewRewardTag(modifier: Modifier = Modifier) {
    val uriHandler = LocalUriHandler.current
    var showModal by remember { mutableStateOf(false) }

    TagWithMarker(
        modifier = modifier,
        text = stringResource(id = R.string.ids_ugc_rewards_rewarded_review),
        iconRes = R.drawable.medal_1_solid,
        showInfo = true,
        onInfoClick = {
            showModal = !showModal
        }
    )

    if (showModal) {
        Modal(
            onDismissRequest = { showModal = !showModal },
            title = null,
            content = {
                val linkText = stringResource(id = R.string.ids_ugc_rewards_rewarded_review_desc)
                ICLHtmlText(
                    html = linkText,
                    style = ModalStyle.message.copy(color = iclColors.primaryText).copy(fontFamily = Config.geCustomFont()),
                    linkStyle = HyperlinkTextStyle(color = iclColors.linkText),
                    onLinkClick = remember(uriHandler) { { url: String -> uriHandler.openUri(url) } }
                )
            }
        )
    }
}

/**
 * Runs only in preview tooling and stacks the named tags vertically with medium spacing.
 */
@Preview
@Composable
private fun PreviewTags() {
    Column(verticalArrangement = Arrangement.spacedBy(Size.spacingMd), horizontalAlignment = Alignment.Start) {
        BrandTag()
        CustomerServiceTag()
        BestAnswerTag()
        VerifiedTag()
        RewardTag()
        // Horizontal scrolling lets the raw variants grow wider than the preview without being cut
        // off.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            TagWithMarker(
                text = "marker marker",
            )

            // The info icon is shown but keeps the default empty click handler, so tapping it does
            // nothing.
            TagWithMarker(
                text = "iTested",
                showInfo = true
            )

            TagWithMarker(
                text = "marker marker",
                backgroundColor = iclColors.selectedChipsBackground
            )

            TagWithMarker(
                text = "melvoVan verified",
                showInfo = true
            )
        }
    }
}
