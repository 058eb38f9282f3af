/*
 * Builds the home header row: a back button slot, a rounded search field that ends in a barcode
 * scan icon, and message and share actions. TopAppBar asks MessageViewModel for the message count
 * each time the lifecycle resumes, and reports taps on the search field and on the scan icon to
 * NeoHomeTracker. ScanIcon keeps a counter in remembered state; each tap bumps it, and the value
 * is handed to RequestScanner with a callback. That callback routes a scanned web URL through
 * scannerRoute, or otherwise saves the text to history and runs it as a keyword search.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R
import android.app.Activity
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.app.deeplinks.utils.scannerRoute
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Scan
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.isQrCodeRoutingEnable
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.views.sections.bartips.MessageView
import com.melvovan.mobile.product.home.views.sections.bartips.ShareView
import com.melvovan.mobile.product.home.views.sections.bartips.data.MessageViewModel
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.view.component.RequestScanner

/**
 * White back-arrow icon used as a standalone slot; its content description is a fixed literal, not
 * a string resource.
 */
internal val topBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_top_bar_arrow),
        contentDescription = "header_back",
        modifier = Modifier.id("iCLTopBarArrow"),
        tint = Color.White,
    )
}

// Top app bar with default arguments and a no-op back action
internal val topAppBarDefaultContent: @Composable () -> Unit = {
    TopAppBar(onBack = {})
}

/**
 * All callbacks are optional; a null onBack or onSearchClick makes that tap do nothing beyond
 * tracking, through the safe-call invoke. modifier applies only to the outer row.
 */
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null,
    onShare: (() -> Unit)? = null,
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // the same MessageViewModel.
    val viewModel: MessageViewModel = viewModel()

    // getMessageCount runs on every ON_RESUME, so the count refreshes when the user comes back to
    // the screen. The effect restarts only if the viewModel instance changes, and the empty
    // onPauseOrDispose is required by the API but has nothing to undo.
    LifecycleResumeEffect(key1 = viewModel) {
        viewModel.getMessageCount()
        onPauseOrDispose { }
    }

    // The background comes before the padding, so it also fills the padded area: 6dp before the
    // back button, 16dp after the actions, and 8dp above and below.
    Row(
        modifier = modifier
            .background(color = ICLTokens.colors.header.primary)
            .padding(start = 6.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 36dp tap target that calls onBack only when one was given.
        IconButton(
            modifier = Modifier.size(36.dp),
            onClick = { onBack?.invoke() }
        ) {
        }

        // weight(1f) gives the field all the width left over after the back button and the action
        // row. clip comes before background and clickable, so both the white fill and the ripple
        // are rounded. requiredHeight keeps it at 36dp even if the parent offers less.
        Row(
            modifier = Modifier
                .requiredHeight(36.dp)
                .weight(1f)
                .padding(horizontal = 16.dp)
                .clip(CircleShape)
                .background(color = colorResource(R.color.ColorBgWhite))
                .clickable {
                    // The caller's callback runs first, and the tap is tracked even when
                    // onSearchClick is null.
                    onSearchClick?.invoke()
                    NeoHomeTracker.trackGlobalNavigation(
                        navGroup = "header",
                        navPath = "/search"
                    )
                }
                .id("iCLTopBarInputRect"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinted with the header color so the glyph matches the bar around the white field.
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "query",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(24.dp)
                    .id("iCLTopBarQuery"),
                tint = ICLTokens.colors.header.primary
            )
            // Static placeholder, not an input. weight(1f) pushes the scan icon to the end of the
            // field, and a single ellipsized line keeps long translations from growing the field.
            ICLText(
                text = stringResource(id = R.string.ids_txt_srch_placeholder),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .id("iCLTopBarContent"),
                color = ICLTokens.colors.common.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.body.default,
            )

            // Has its own clickable inside the clickable field, so a tap on it goes to the scanner
            // rather than to onSearchClick.
            ScanIcon()

        }
        // Sized by its own content because this row has no weight, with the two actions 20dp
        // apart.
        Row(
            modifier = Modifier.padding(start = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MessageView()
            ShareView(onShare)
        }
    }
}

/**
 * Pairs the scan icon with the scanner request: a tap bumps eventTrigger, the new value recomposes
 * this function, and it is passed to RequestScanner together with onScanResult.
 */
@Composable
private fun ScanIcon() {
    // Each increment asks RequestScanner to launch the scanner again
    val eventTrigger = remember { mutableIntStateOf(0) }

    Icon(
        imageVector = MelvovanIcons.Editing.Scan,
        contentDescription = "scan",
        modifier = Modifier
            .padding(end = 10.dp)
            .size(24.dp)
            .clickable {
                // Each tap yields a new value (0 becomes 1, then 2), so scanning the same code
                // twice still changes what RequestScanner receives.
                eventTrigger.intValue = eventTrigger.intValue + 1
                NeoHomeTracker.trackGlobalNavigation(
                    navGroup = "header",
                    navPath = "/barcode"
                )
            }
            .id("iCLTopBarQuery"),
        tint = ICLTokens.colors.common.textSecondary
    )

    val context = LocalContext.current
    // Reading intValue here subscribes ScanIcon to the counter, so each tap triggers a
    // recomposition.
    val effect = eventTrigger.intValue
    // Remembered per context, so the callback keeps the same identity across recompositions and is
    // rebuilt only if the Context changes.
    val onScanResult: (String) -> Unit = remember(context) {
        {
            // A null or blank result skips the locale reset, routing and search.
            if (it.isNotNullOrBlank()) {
                // Reapplies the stored language code, defaulting to en-US, before routing or
                // searching.
                LocaleUtil.setLocale(
                    context,
                    PreferenceManager.getInstance()
                        .getStringValue("languageCode", "en-US")
                )

                // Routing happens only while QR routing is enabled and the whole string matches
                // Patterns.WEB_URL; any other text goes to keyword search.
                if (isQrCodeRoutingEnable()
                    && Patterns.WEB_URL.matcher(it).matches()
                ) {
                    // If the context is not an Activity, nothing is routed, and there is no
                    // fallback to search.
                    val activity = context as? Activity
                    activity?.let { hostActivity -> scannerRoute(it, hostActivity) }

                } else {
                    // The text goes into history as a Keyword suggestion before the search starts.
                    UniversalSearchHistory.saveHistory(Suggestion().apply {
                        text = it; type = "Keyword"
                    })
                    executeSearch(
                        context,
                        it,
                        ignoreAutoCorrection = false
                    )
                    // Logged only on the search branch, so routed URLs emit no EXECUTE_SCAN_SEARCH
                    // event, and the scan type is always barcode.
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                            .withBundle(
                                AnalyticsBundleFactory.getScanTypeEventParams(
                                    "barcode"
                                )
                            )
                            .build()
                    )
                }
            }
        }
    }

    // Called on every recomposition with the current counter and the remembered callback.
    RequestScanner(effect, onScanResult)
}


/**
 * Renders TopAppBar with all callbacks null, once in light and once in dark, passing the system
 * dark flag to ICLTokenTheme.
 */
@PreviewLightDark
@Composable
private fun PreviewTopBar() {
    ICLTokenTheme(isSystemInDarkTheme()) {
        TopAppBar()
    }
}
