package com.melvovan.mobile.product.survey.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.ui.BetaTag
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

/**
 * Header for the survey drawer.
 * Displays the title, a Beta tag, and a close button.
 */
@Composable
private fun SurveyDrawerHeader(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            ).background(MelvovanTheme.colors.bgPrimary),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MelvovanTheme.measures.spacingMd, top = 0.dp, bottom = 0.dp, end = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            ) {
                Text(
                    text = stringFromCmsKey("IDS_APP_SAGE_BOT_SHARE_YOUR_EXPERIENCE"),
                    style = MelvovanTheme.typography.titleH5,
                    color = MelvovanTheme.colors.textPrimary,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("survey_drawer_title"),
                )
                BetaTag()
            }

            MelvovanIconButton(
                icon = MelvovanIcons.Editing.close,
                onClick = onClose,
                contentDescriptions = "Close",
                colors = MelvovanIconButtonColors.transparentBlack(),
                size = MelvovanIconButtonSizes.medium(),
                tag = "survey_drawer_close",
            )
        }

        // Divider
        HorizontalDivider(
            thickness = 1.dp,
        )
    }
}
