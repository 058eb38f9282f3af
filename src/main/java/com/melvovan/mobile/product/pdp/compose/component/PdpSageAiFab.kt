/*
 * Shows a round AI chat button only while the Sage bot is enabled. It reports its impression once
 * and opens the chat drawer when tapped. Both events go through the PDP context store, tagged with
 * the FloatingButton entrance. If no store is provided, the button still draws but dispatches
 * nothing.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag

import com.melvovan.android.compose.ui.id
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.components.iconbutton.MelvovanIconButtonState
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.AIChatbot
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.mobile.product.chatbot.rememberSageBotEnabled
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent

@Composable
internal fun PdpSageAiFab(modifier: Modifier = Modifier) {
    // Returns before composing anything when the flag is off. The flag is read from state, so a
    // later change recomposes this function and can bring the button in.
    if (!rememberSageBotEnabled().value) return
    val store = LocalPdpContextStore.current
    // The outer id and the inner test tag both use "sage-ai", so the box and the button can each
    // be located.
    Box(modifier = modifier.id("sage-ai"), contentAlignment = Alignment.TopStart) {
        // Report the entrance impression once when the button enters composition.
        LaunchedEffect(Unit) {
            store?.dispatchEvent(
                PdpInteractionIntent
                    .SageBotEntranceShown(SageBotEntrance.FloatingButton),
            )
        }
        // The button is clipped to a circle before the blue-to-teal gradient is painted, so the
        // gradient stays inside the round shape.
        MelvovanIconButton(
            icon = MelvovanIcons.Communication.AIChatbot,
            onClick = {
                store?.dispatchEvent(
                    PdpInteractionIntent
                        .OpenChatDrawer(SageBotEntrance.FloatingButton),
                )
            },
            contentDescription = "",
            modifier =
                Modifier
                    .testTag("sage-ai")
                    .clip(CircleShape)
                    .background(
                        brush =
                            Brush.linearGradient(
                                listOf(
                                    Primitives.blue500,
                                    Primitives.teal300,
                                ),
                            ),
                    ),
            colors = MelvovanIconButtonColors.transparentWhite(),
            sizes = MelvovanIconButtonSizes.medium(),
            state = MelvovanIconButtonState.Default,
        )
    }
}
