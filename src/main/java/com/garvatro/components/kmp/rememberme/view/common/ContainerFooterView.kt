/*
 * Draws a centered, underlined text link in a container footer, and reports taps on it to the
 * caller's handler as CONTINUE_WITHOUT_SAVED_DETAILS_TEXT.
 */
package com.garvatro.components.kmp.rememberme.view.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.garvatro.components.kmp.rememberme.generated.resources.Res
import com.garvatro.components.kmp.rememberme.generated.resources.cko_remember_me_continue_without_saved_details
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.utils.secondaryColor
import com.garvatro.components.kmp.rememberme.view.ui.TextButtonView

/**
 * Holds no state of its own. Each recomposition rebuilds the link from the text in
 * resourceProvider and the label font and secondary color in designTokens.
 */
@Composable
internal fun ContainerFooterView(
    designTokens: DesignTokens,
    resourceProvider: ResourceProvider,
    clickHandler: (ClickTarget) -> Unit,
) {
    // Full width with center alignment keeps the link centered whatever its text length. The 4dp
    // vertical padding spaces it from its neighbors.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // UI tests find this link by its test tag. A click sends only the fixed ClickTarget
        // constant, so the handler tells this action apart by that value alone.
        TextButtonView(
            text = resourceProvider.getString(Res.string.cko_remember_me_continue_without_saved_details),
            textStyle = designTokens.fonts.label,
            color = designTokens.secondaryColor(),
            decoration = TextDecoration.Underline,
            modifier = Modifier.testTag("rm_continue_without_saved_details"),
            onClick = { clickHandler.invoke(ClickTarget.CONTINUE_WITHOUT_SAVED_DETAILS_TEXT) },
        )
    }
}
