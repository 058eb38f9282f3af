package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.mobile.product.chatbot.rememberSageBotEnabled
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent

/**
 * Row of seeded question chips taken from the product's metadata (blank entries dropped).
 * Tapping a chip opens the chat drawer with that question.
 *
 * Visibility: hidden when Sage Bot is disabled, when the product is out of stock for any
 * reason other than NotAvailable / NoPO, or when there are no questions to show.
 */
@Composable
fun SeededQuestionChips(state: PdpUiState, modifier: Modifier = Modifier) {
    // Checked before reading the PDP context, so with Sage Bot disabled nothing is read and no
    // shown event is dispatched.
    val enabled by rememberSageBotEnabled()
    if (!enabled) return
    // Out of stock (except NotAvailable / NoPO): the row isn't shown.
    val outOfStock = state.outOfStock
    // A null outOfStock means in stock. NotAvailable and NoPO still show chips, so only other
    // stock types return early.
    if (outOfStock != null &&
        outOfStock.type != OutOfStockType.NotAvailable &&
        outOfStock.type != OutOfStockType.NoPO
    ) return
    val pdpContext = LocalPdpContextStore.current
    // isBlank drops empty and whitespace-only entries, so a list of only blanks hides the row just
    // like a null list does.
    val seeded = state.productMetaData?.seededQuestions?.filter { !it.isBlank() } ?: emptyList()
    if (seeded.isEmpty()) return

    // Keyed on Unit, so the shown event fires once per entry into composition, not on every
    // recomposition; if the row leaves composition through an early return above and comes back,
    // it fires again.
    LaunchedEffect(Unit) {
        pdpContext?.dispatchEvent(PdpInteractionIntent.SageBotEntranceShown(SageBotEntrance.SeededQuestions))
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = MelvovanTheme.measures.spacingMd,
            vertical = MelvovanTheme.measures.spacingMd,
        ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are keyed by position, not by text. Duplicate questions each get their own chip,
        // and each tap sends its own text to the chat drawer.
        items(seeded) { question ->
            SeededQuestionPill(
                text = question,
                onClick = {
                    pdpContext?.dispatchEvent(
                        PdpInteractionIntent.OpenChatDrawer(
                            SageBotEntrance.SeededQuestions,
                            question,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Clickable sits before padding, so the touch area covers the whole pill, padding included.
 */
@Composable
private fun SeededQuestionPill(
    text: String,
    onClick: () -> Unit,
) {
    // Pill style: 32dp high, fully rounded, horizontal padding only; single-line link-coloured text.
    Row(
        modifier = Modifier
            .height(32.dp)
            .background(
                color = MelvovanTheme.colors.bgInfoTertiary,
                shape = RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A single line with an ellipsis keeps long questions from growing the 32dp pill taller.
        ICLText(
            text = text,
            style = MelvovanTheme.typography.bodySmall,
            color = MelvovanTheme.colors.textLink,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
