/*
 * Shows a tooltip as a dialog fragment whose only view is a ComposeView. The fragment drops the
 * dialog frame and uses a translucent theme, so the Compose content draws its own dimmed
 * full-screen backdrop. The fragment hands itself to TooltipContent. TooltipPopup lays out the
 * card, and both a backdrop tap and the close icon call the onDismiss it is given.
 */
package com.melvovan.mobile.product.compose.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Full-screen tooltip dialog. Callers pass "title", "message" and "isHtml" as arguments; the
 * content (TooltipContent) reads them and closes the dialog on dismiss.
 */
class TooltipFragment : DialogFragment() {

    /**
     * DialogFragment applies its style when it builds the dialog, so setStyle has to run here,
     * before onCreateDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the fragment's view lifecycle
        // rather than to detaching from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Passes the fragment itself, so the content can reach its arguments and close it.
            TooltipContent(this@TooltipFragment)
        }
    }
}

/**
 * A card with the title and a close icon over the message (read as HTML when useHtml is true),
 * centred on a dimmed screen. A tap on the dimmed area or on the close icon calls onDismiss.
 */
@Composable
internal fun TooltipPopup(
    title: String?,
    message: String,
    useHtml: Boolean,
    onDismiss: () -> Unit,
) {
    // Modifier order matters here. The background and clickable come before padding, so the whole
    // screen, including the 24dp margin, dims and dismisses on tap, while the card centres within
    // the padded area. A null indication means no ripple on the backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            )
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card's own no-op clickable takes taps inside it, so they do not reach the backdrop
        // and close the tooltip.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite, RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the rest of the row, which keeps the close icon at
                // the end. A null title shows as empty text, and the icon stays in place.
                Text(
                    text = title ?: "",
                    color = ICLTokens.colors.colorTextPrimary,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                // A 24dp tap target that closes the tooltip and, unlike the backdrop, keeps the
                // default click indication.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onDismiss)
                ) {
                    tooltipCloseIcon()
                }
            }
            // With useHtml, fromHtml turns the markup into styled text; otherwise tags appear
            // literally. verticalScroll lets a message taller than the card's space scroll inside
            // it.
            Text(
                text = if (useHtml) AnnotatedString.fromHtml(message) else AnnotatedString(message),
                color = ICLTokens.colors.colorTextPrimary,
                modifier = Modifier.verticalScroll(rememberScrollState())
            )
        }
    }
}
