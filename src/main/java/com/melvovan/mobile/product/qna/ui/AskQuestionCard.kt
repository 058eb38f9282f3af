/*
 * Draws a full-width, tappable prompt card inviting the user to ask a question. It shows a
 * two-line text column and a trailing arrow icon in a white circle, all on a gray rounded
 * background. The whole row forwards taps to the caller's onClick, and a preview renders it inside
 * the token theme.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

@Composable
public fun AskQuestionCard(modifier: Modifier = Modifier, onClick: () -> Unit = {},
) {
    // Modifier order matters here: the background is drawn first, then clickable, then padding, so
    // the tap target covers the entire gray area including its inner padding.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgGray, RoundedCornerShape(ICLTokens.dimensions.radiusMd))
                .clickable(onClick = onClick)
                .padding(
                    horizontal = ICLTokens.dimensions.spacingMd,
                    vertical = ICLTokens.dimensions.spacingSm,
                ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MelvovanDesignTheme {
        }
        // Weight 1f gives the text column all width left after the fixed-size icon box, keeping
        // the icon at the end edge while long text wraps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
            horizontalAlignment = Alignment.Start,
        ) {
            // The prompt line comes from a CMS key, while the action label below uses a bundled
            // Android string resource, so they are localized through different sources.
            Text(
                text = stringFromCmsKey("IDS_UGC_TEXT_DIDNT_FIND_ANSWER"),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
            )
            Text(
                text = stringResource(R.string.ids_lbl_ask_a_question),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB,
            )
        }
        // The circle is dimIconLg and the icon inside is dimIconMd, so the centered icon leaves a
        // white ring around it.
        Box(
            modifier =
                Modifier
                    .size(ICLTokens.dimensions.dimIconLg)
                    .background(ICLTokens.colors.colorBgWhite, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = MelvoVanIcons.longArrowRight,
                contentDescription = stringFromCmsKey("IDS_UGC_BTN_ASK_QUESTION"),
                modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
                tint = ICLTokens.colors.colorTextPrimary,
            )
        }
    }
}

/**
 * The preview follows the system dark-mode setting and uses the default no-op onClick.
 */
@Preview
@Composable
private fun PreviewAskQuestionCard() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        AskQuestionCard()
    }
}
