/*
 * Shows a retention campaign offer as a full-width dialog: a title row with a close button, two
 * offer views, an optional terms-and-conditions list, and a claim button. RetentionPopup decides
 * whether the dialog exists and routes both dismissal paths to one callback. RetentionScreen lays
 * out the card and, on first composition, forces a remote-config flag variation from a stored
 * preference. generateRetentionShowData maps each OfferComponent to RetentionShowData, picking
 * light or dark fields by theme. checkColor turns server colour strings into Compose colours, with
 * theme fallbacks.
 */
package com.melvovan.mobile.product.newhome.compose

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MyAccountUIComponent
import com.melvovan.mobile.base.communication.apiservice.CampaignComponents
import com.melvovan.mobile.base.communication.apiservice.CampaignResponse
import com.melvovan.mobile.base.communication.apiservice.OfferComponent
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.optimizely.IConfigSource
import com.melvovan.mobile.product.R
import com.melvovan.mobile.rewards.retention.RetentionShowData
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.logging.LogLevel
import org.koin.core.context.GlobalContext

/**
 * Every parameter has a default, so a bare call shows a populated dialog; in that default both
 * offer components hold empty strings, so each colour falls back to its theme resource and each
 * text field becomes null.
 */
@Composable
fun RetentionPopup(
    showDialog: Boolean = true,
    buttonText: String = stringResource(R.string.ids_app_retention_claim_offer),
    response: CampaignResponse = CampaignResponse(
        title = "Place 2 orders, get 70SAR rewards",
        campaignComponents = CampaignComponents(
            firstOfferComponent = OfferComponent(
                lockStatusIcon = "",
                lockStatusDarkIcon = "",
                lockStatusBackgroundColor = "",
                lockStatusBackgroundDarkColor = "",
                bodyAmount = "",
                bodyAmountColor = "",
                bodyAmountDarkColor = "",
                bodyAmountIcon = "",
                bodyAmountDarkIcon = "",
                bodyAmountBackgroundColor = "",
                bodyAmountBackgroundDarkColor = "",
                bodyCountDownBadge = "",
                bodyCountDownBadgeBackgroundColor = "",
                bodyCountDownBadgeBackgroundDarkColor = "",
                bodyTextLine1 = "",
                bodyTextLine2 = ""
            ),
            secondOfferComponent = OfferComponent(
                lockStatusIcon = "",
                lockStatusDarkIcon = "",
                lockStatusBackgroundColor = "",
                lockStatusBackgroundDarkColor = "",
                bodyAmount = "",
                bodyAmountColor = "",
                bodyAmountDarkColor = "",
                bodyAmountIcon = "",
                bodyAmountDarkIcon = "",
                bodyAmountBackgroundColor = "",
                bodyAmountBackgroundDarkColor = "",
                bodyCountDownBadge = "",
                bodyCountDownBadgeBackgroundColor = "",
                bodyCountDownBadgeBackgroundDarkColor = "",
                bodyTextLine1 = "",
                bodyTextLine2 = ""
            ),
        ),
        tcTitle = "Terms & Conditions:",
        tcContent = listOf(
            "Track your offer status in My Account.",
            "20SAR and 50SAR rewards will be issued on May 25th and June 25th, respectively",
            "All credits expire after 90 days from issuance.",
            "All orders must be in the app to qualify.",
            "Cancelled or refunded orders do not count towards the spend requirements."
        ),
    ),
    onButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // When showDialog is false nothing is emitted, so the caller controls visibility by
    // recomposing with a new value rather than by any state held here.
    if (showDialog) {
        // Tapping outside or pressing back calls onDismissRequest, and the close icon is wired to
        // the same onDismiss, so the caller sees one callback for every way of closing.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // The claim button's callback does not close the dialog by itself; the caller must set
            // showDialog to false if it should go away.
            RetentionScreen(
                response = response,
                buttonText = buttonText,
                onButtonClick = onButtonClick,
                onCloseClick = onDismiss
            )
        }
    }
}

@Composable
private fun RetentionScreen(
    response: CampaignResponse,
    buttonText: String,
    onButtonClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // A constant key makes the effect run once when the screen enters composition and not again on
    // recomposition; runCatching swallows any failure from Koin lookup or the preference read so
    // the dialog still renders.
    LaunchedEffect(true) {
        // Forces the retention promotion flag to the variation matching the stored retention source.
        runCatching {
            val source: IConfigSource? by lazy { GlobalContext.get().get<IConfigSource>() }
            source?.let {
                val pref = PreferenceManager.getInstance()
                // With no stored "retentionSource" the variation "organic" is used.
                val flagVariation = pref.getStringValue("retentionSource", "organic")
                it.forceSelectFlagVariation("android_retention_promotion", flagVariation)
            }
        }
    }
    val configuration = LocalConfiguration.current
    // Padding comes before background, so the rounded white card is inset 16.dp and the outer ring
    // stays transparent.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .heightIn(
                max = configuration.screenHeightDp.dp * 0.7f,
            )
            .background(
                color = colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(16.dp)
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title renders as empty text, keeping the close button pinned right via the
            // weight.
            ICLText(
                response.title ?: "",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            IconButton(onClick = onCloseClick) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = colorResource(R.color.ColorTextPrimary)
                )
            }
        }
        // The weight gives this scrollable middle section whatever height is left after the header
        // and button, so when terms are long the button stays visible and only this part scrolls.
        Column(
            modifier = Modifier.Companion
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                // Fetched from the Koin global context on each composition of this box; the two
                // offers are passed in first-then-second order.
                val myAccountUIComponent = GlobalContext.get().get<MyAccountUIComponent>()
                myAccountUIComponent.RetentionView(
                    generateRetentionShowData(response.campaignComponents?.firstOfferComponent),
                    generateRetentionShowData(response.campaignComponents?.secondOfferComponent),
                )
            }
            // The terms heading is drawn only when tcTitle is non-null.
            response.tcTitle?.let {
                ICLText(
                    it,
                    modifier = Modifier.padding(20.dp, 16.dp, 20.dp),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    )
                )
            }
            Column(modifier = Modifier.padding(top = 4.dp).fillMaxWidth()) {
                // A null tcContent draws nothing, and null entries in the list are skipped one by
                // one.
                response.tcContent?.forEach {
                    if (it != null) {
                        ContentItem(
                            Modifier.padding(
                                horizontal = 20.dp,
                                vertical = 4.dp
                            ),
                            it
                        )
                    }
                }
            }
        }
        ICLTextButton(
            onClick = onButtonClick,
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = buttonText
        )
    }
}

/**
 * Composable because it reads theme state and colour resources; a null offerComponent yields a
 * RetentionShowData built entirely from fallbacks.
 */
@Composable
private fun generateRetentionShowData(offerComponent: OfferComponent?) =
    if (Config.isDarkMode().value) {
        // Only icons and colours have dark variants; amount, badge text and both text lines come
        // from the same fields in either theme.
        RetentionShowData(
            usageLockStatusIcon = offerComponent?.lockStatusDarkIcon ?: "",
            usageLockStatusBackgroundColor = checkColor(
                offerComponent?.lockStatusBackgroundDarkColor,
                colorResource(R.color.ColorBgGray)
            ),
            usageBodyAmount = offerComponent?.bodyAmount.takeIf { !it.isNullOrBlank() },
            usageBodyAmountColor = checkColor(
                offerComponent?.bodyAmountDarkColor,
                colorResource(R.color.ColorTextSecondary)
            ),
            usageBodyAmountIcon = offerComponent?.bodyAmountDarkIcon ?: "",
            usageBodyAmountBackgroundColor = checkColor(
                offerComponent?.bodyAmountBackgroundDarkColor,
                colorResource(R.color.ColorBgGray)
            ),
            usageBodyCountDownBadge = offerComponent?.bodyCountDownBadge.takeIf { !it.isNullOrBlank() },
            usageBodyCountDownBadgeBackgroundColor = checkColor(
                offerComponent?.bodyCountDownBadgeBackgroundDarkColor,
                colorResource(R.color.FlagColorBgFeatured)
            ),
            usageBodyTextLine1 = offerComponent?.bodyTextLine1.takeIf { !it.isNullOrBlank() },
            usageBodyTextLine2 = offerComponent?.bodyTextLine2.takeIf { !it.isNullOrBlank() },
        )
    } else {
        // Light branch mirrors the dark one field for field, using the non-dark icon and colour
        // properties with the same fallbacks.
        RetentionShowData(
            usageLockStatusIcon = offerComponent?.lockStatusIcon ?: "",
            usageLockStatusBackgroundColor = checkColor(
                offerComponent?.lockStatusBackgroundColor,
                colorResource(R.color.ColorBgGray)
            ),
            usageBodyAmount = offerComponent?.bodyAmount.takeIf { !it.isNullOrBlank() },
            usageBodyAmountColor = checkColor(
                offerComponent?.bodyAmountColor,
                colorResource(R.color.ColorTextSecondary)
            ),
            usageBodyAmountIcon = offerComponent?.bodyAmountIcon ?: "",
            usageBodyAmountBackgroundColor = checkColor(
                offerComponent?.bodyAmountBackgroundColor,
                colorResource(R.color.ColorBgGray)
            ),
            usageBodyCountDownBadge = offerComponent?.bodyCountDownBadge.takeIf { !it.isNullOrBlank() },
            usageBodyCountDownBadgeBackgroundColor = checkColor(
                offerComponent?.bodyCountDownBadgeBackgroundColor,
                colorResource(R.color.FlagColorBgFeatured)
            ),
            usageBodyTextLine1 = offerComponent?.bodyTextLine1.takeIf { !it.isNullOrBlank() },
            usageBodyTextLine2 = offerComponent?.bodyTextLine2.takeIf { !it.isNullOrBlank() },
        )
    }

/**
 * Parses a colour string with the Android parser, which accepts #RRGGBB or #AARRGGBB and named
 * colours: "#FF0000" gives opaque red, "#80FF0000" the same red at alpha 0x80.
 */
private fun checkColor(
    colorStr: String?,
    defaultColor: Color,
): Color =
    try {
        Color(AndroidColor.parseColor(colorStr))
    } catch (e: Exception) {
        try {
            NewRelic.logThrowable(LogLevel.DEBUG, "Retention dialog", e)
            defaultColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkColor-4WTKRHQ", e, "Product")
            Color.Transparent
        }
    }

/**
 * Draws one bullet line of the terms list; the bullet and text share size and line height so the
 * bullet lines up with the first text line.
 */
@Composable
private fun ContentItem(
    modifier: Modifier = Modifier,
    text: String = "20SAR and 50SAR rewards will be issued on May 25th and June 25th, respectively",
) {
    // Top alignment keeps the bullet beside the first line when the text wraps to several lines.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // Horizontal padding on the bullet gives the 8.dp gap before the text and an equal indent
        // after the row's own 20.dp start padding.
        ICLText(
            "•",
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        )
        // Unweighted text takes the rest of the row and wraps within it.
        ICLText(
            text,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        )
    }
}
