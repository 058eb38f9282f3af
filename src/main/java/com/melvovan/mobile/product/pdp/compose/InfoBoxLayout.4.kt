package com.melvovan.mobile.product.pdp.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.pdp.model.data.Flag
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import kotlin.ranges.coerceAtLeast
import kotlin.text.padStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
private fun FlashDealFlag(
    flag: Flag?,
) {
    flag?.let {
        val pdpContext = LocalPdpContextStore.current
        val context = LocalContext.current
        val flagText = it.displayName.orEmpty()
        val textColor = it.fontColor.convertStringColorToComposeColor(MelvovanTheme.colors.textWhite.toArgb())
        val backgroundColor = it.flagColor.convertStringColorToComposeColor(MelvovanTheme.colors.bgPromoSolidHover.toArgb())
        // Remembered so the flag gets the same click lambda across recompositions.
        val tooltipOnClick: () -> Unit = remember(pdpContext, context) {
            {
                pdpContext.dispatchEvent(
                    event = PdpInteractionIntent.DisplayTooltip(
                        title = context.getString(R.string.ids_discount_details),
                        content = context.getString(R.string.ids_cata_flash_deal_rules)
                    ) as PdpIntent
                )
            }
        }
        PDPFlag(
            text = flagText,
            flagTextColor = textColor,
            flagBackgroundColor = backgroundColor,
            tag = "FlashDealFlag",
            onTap = tooltipOnClick
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun FlashDealCountDown(
    endTimestampMillis: Long?,
) {
    // No end time, or a non-positive one, renders nothing.
    if (endTimestampMillis == null || endTimestampMillis <= 0L) {
        return
    }

    // Keyed on the end time so a new deal end resets the value; the effect below restarts with the
    // same key.
    var remainingSeconds by remember(endTimestampMillis) {
        mutableLongStateOf(getRemainingSeconds(endTimestampMillis))
    }

    LaunchedEffect(endTimestampMillis) {
        while (isActive) {
            val remainingMillis = (endTimestampMillis - System.currentTimeMillis()).coerceAtLeast(0L)
            val currentDisplaySeconds = millisToDisplaySeconds(remainingMillis)
            if (remainingSeconds != currentDisplaySeconds) {
                remainingSeconds = currentDisplaySeconds
            }
            if (currentDisplaySeconds <= 0L) {
                // Stops the loop once it reaches zero; the last value shown stays at 0.
                break
            }
            // Wake up just after the next whole-second boundary
            val millisUntilBoundary = remainingMillis % 1_000L
            // Exactly on a boundary the value just changed, so the next change is a full second
            // away.
            val delayMillis = if (millisUntilBoundary == 0L) {
                1_000L
            } else {
                millisUntilBoundary
            } + 16L

            delay(delayMillis)
        }
    }

    val formattedCountDown = remainingSeconds.formatCountdown()
    val endsInText = stringResource(R.string.ids_cata_ends_in)
    val countText =
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                append(endsInText)
                append(" ")
            }
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(formattedCountDown)
            }
        }

    ICLText(
        text = countText,
        color = MelvovanTheme.colors.textPrimary,
        style = MelvovanTheme.typography.bodyTiny,
    )
}

private fun getRemainingSeconds(endTimestampMillis: Long): Long {
    return try {
        millisToDisplaySeconds((endTimestampMillis - System.currentTimeMillis()).coerceAtLeast(0L))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRemainingSeconds", e, "Product")
        0
    }
}

/**
 * Rounds up: 1001 ms gives 2 s and 1000 ms gives 1 s, so any remaining time shows as at least 1 s
 * and 0 appears only once the end is reached.
 */
private fun millisToDisplaySeconds(remainingMillis: Long): Long {
    return try {
        (remainingMillis + 999L) / 1000L
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("millisToDisplaySeconds", e, "Product")
        0
    }
}

@Composable
private fun Long.formatCountdown(): String {
    val totalSeconds = coerceAtLeast(0L)
    // Hours are not capped at 24: 3725 s gives 01, 02, 05, and 100 hours prints as "100".
    val hours = totalSeconds / 3600L
    val minutes = (totalSeconds % 3600L) / 60L
    val seconds = totalSeconds % 60L

    return "${hours.toTwoDigits()}${stringResource(R.string.ids_timer_letter_hours)} " +
            "${minutes.toTwoDigits()}${stringResource(R.string.ids_timer_letter_mins)} " +
            "${seconds.toTwoDigits()}${stringResource(R.string.ids_timer_letter_secs)}"
}

fun Long.toTwoDigits(): String? {
    return try {
        toString().padStart(2, '0')
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toTwoDigits", e, "Product")
        null
    }
}
