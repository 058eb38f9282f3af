package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.i18n.cmsString

/**
 * The in-flight reply's indicator: the animated [ThinkingDots] and a label, the agent's planning
 * [status] when there is one, else the CMS "Thinking" copy.
 */
@Composable
fun ThinkingIndicator(
    status: String? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag("chat_thinking_indicator"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThinkingDots()
        Text(
            text = status ?: cmsString(ChatCmsKeys.Thinking),
            color = MelvovanTheme.colors.textSecondary,
            style = MelvovanTheme.typography.bodySmall,
        )
    }
}
