/*
 * Renders the AI product comparison section of the product page from the comparison held in
 * LocalPdpUiState. The section stacks a title row, an overview paragraph ending in a link, the
 * product list and a "was this helpful" feedback row, all over a gradient background.
 * ProductComparisonLayout reads the UI state and the context store and hands each piece to a child
 * composable. The title row logs a view-item-list event through VisibilityTracker, and the
 * overview link opens a webview bottom sheet showing the details. The feedback row keeps saveable
 * selection state that is reset when the product id changes, and it reports each choice to the
 * store through its callback.
 */
package com.melvovan.mobile.product.pdp.comparison

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.component.PdpWebviewBottomSheet
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.model.AiComparison
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

@Composable
fun ProductComparisonLayout() {
    // Returning early from the composable emits nothing while the state has no comparison. The
    // section appears on a later recomposition once aiComparison is set.
    val aiComparison = LocalPdpUiState.current.aiComparison ?: return
    // The store may be null. Because the dispatch below uses a safe call, feedback clicks are
    // silently dropped when there is no store.
    val pdpContextStore = LocalPdpContextStore.current
    Column(
        modifier =
            Modifier
                .padding(
                    top = MelvovanTheme.measures.spacingMd,
                ).background(
                    brush =
                        Brush.verticalGradient(
                            listOf(
                                if (isSystemInDarkTheme()) AppPalette.neutral800 else AppPalette.blue50,
                                if (isSystemInDarkTheme()) AppPalette.neutral800 else AppPalette.teal50,
                            ),
                        ),
                ).padding(vertical = MelvovanTheme.measures.spacingMd),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        ComparisonTitle(aiComparison)
        ComparisonOverview(
            overview = aiComparison.overview,
            overviewLink = aiComparison.overviewLinkString,
            details = aiComparison.details,
        )

        // Null entries are dropped and a null list becomes empty, so the list composable always
        // gets a non-null list of non-null items.
        ProductComparisonList(
            items = aiComparison.items?.filterNotNull() ?: emptyList(),
            modifier = Modifier.fillMaxSize(),
        )
        PdpComparisonFeedback(feedbackPage = aiComparison.feedbackPage) {
            // The FeedbackType is reduced to a Boolean for the intent: Positive gives true and
            // Negative gives false.
            pdpContextStore?.dispatchEvent(PdpInteractionIntent.ClickComparisonFeedback(it == FeedbackType.Positive))
        }
    }
}

@Composable
private fun ComparisonTitle(comparison: AiComparison) {
    // The dark image is used without falling back to imageUrl. If imageUrlDark is null or blank in
    // dark theme, the check further down simply omits the avatar.
    val imageUrl =
        if (isSystemInDarkTheme()) {
            comparison.imageUrlDark
        } else {
            comparison.imageUrl
        }
    val uiState = LocalPdpUiState.current
    // The lambda resolves ProductService from the Koin root scope only when it is invoked. It
    // builds one ViewItemListProduct per item that has a full productInfo, metadata and productId
    // chain, and skips any item where a link in that chain is null. Each id is passed as a string
    // with both flags false.
    val trackView = {
        GlobalContext
            .get()
            .scopeRegistry.rootScope
            .get<ProductService>()
            .logViewItemList(
                products =
                    comparison.items
                        ?.mapNotNull {
                            it?.productInfo?.metadata?.productId?.let { id ->
                                ViewItemListProduct(id.toString(), false, false)
                            }
                        } ?: emptyList(),
                location = "pdp comparison table",
            )
    }
    // trackView is only handed over as onVisible. When and how often it runs, given
    // uiState.version, is decided inside VisibilityTracker.
    VisibilityTracker(version = uiState.version, onVisible = trackView) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MelvovanTheme.measures.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar is drawn only for a non-blank URL. Otherwise the title column starts
            // directly at the row's horizontal padding.
            if (imageUrl.isNotNullOrBlank()) {
                Box(modifier = Modifier.clip(CircleShape), contentAlignment = Alignment.TopStart) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp).clip(CircleShape),
                        placeholder = ColorPainter(color = colorResource(R.color.skeleton_color)),
                    )
                }
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A null title or subtitle becomes an empty string, so both text rows are always
                // composed.
                ICLText(
                    text = comparison.title ?: "",
                    color = MelvovanTheme.colors.textPrimary,
                    style = MelvovanTheme.typography.titleH4,
                )

                ICLText(
                    text = comparison.subTitle ?: "",
                    color = MelvovanTheme.colors.textSecondary,
                    style = MelvovanTheme.typography.bodyTiny,
                )
            }
        }
    }
}

@Composable
private fun ComparisonOverview(
    overview: String?,
    overviewLink: String?,
    details: String?,
) {
    val textPrimary = MelvovanTheme.colors.textPrimary
    val linkColor = MelvovanTheme.colors.textLink
    val context = LocalContext.current
    // Keying remember on context repeats the activity lookup only when the context changes. A host
    // that is not a FragmentActivity gives null, and the link then only tracks the click.
    val activity = remember(context) { context.findActivity() as? FragmentActivity }
    val fragmentManager = activity?.supportFragmentManager

    // The click lambda is created inside a remember block that is not keyed on details or the
    // fragment manager. Reading them through these state holders gives the current values at click
    // time instead of the ones captured when the string was built.
    val detailsState = rememberUpdatedState(details)
    val fragmentManagerState = rememberUpdatedState(fragmentManager)

    // Both hooks above still run on every composition. This return only skips building and drawing
    // the text when there is nothing to show.
    if (overview.isNullOrBlank() && overviewLink.isNullOrBlank()) return

    val annotatedString =
        remember(overview, overviewLink, textPrimary, linkColor) {
            buildAnnotatedString {
                if (!overview.isNullOrBlank()) {
                    withStyle(SpanStyle(color = textPrimary)) {
                        append(overview)
                    }
                }
                // The link follows the overview, with a single space only when both are present.
                // For example, overview "Great" and link "Learn more" give "Great Learn more",
                // where only "Learn more" is clickable.
                if (!overviewLink.isNullOrBlank()) {
                    if (!overview.isNullOrBlank()) {
                        append(" ")
                    }

                    // Because a link interaction listener is supplied, Compose calls it on click
                    // instead of opening the "action" URL itself.
                    withLink(
                        LinkAnnotation.Url(
                            "action",
                            TextLinkStyles(SpanStyle(color = linkColor)),
                        ) {
                            fragmentManagerState.value?.let {
                                val bundle =
                                    Bundle().apply {
                                        putBoolean("showDimBackground", true)
                                        putString("content", detailsState.value)
                                    }
                                // newInstance may return null, in which case nothing is shown. The
                                // sheet is tagged "PdpWebviewBottomSheet" on the activity's
                                // fragment manager.
                                PdpWebviewBottomSheet
                                    .newInstance(bundle)
                                    ?.show(it, "PdpWebviewBottomSheet")
                            }
                            // The experiment event is tracked even when there is no fragment
                            // manager and no sheet opened.
                            PdpEventTracker.trackExperimentEvent("click_pdp_quality_promise_detail_link")
                        },
                    ) {
                        append(overviewLink)
                    }
                }
            }
        }

    ICLText(
        text = annotatedString,
        modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingMd),
        style = MelvovanTheme.typography.bodyDefault,
    )
}

@Composable
fun PdpComparisonFeedback(
    modifier: Modifier = Modifier,
    feedbackPage: String? = null,
    onFeedback: (FeedbackType) -> Unit = {},
) {
    // rememberSaveable keeps the selection, the submission flag and the product key across
    // configuration changes and saved-state restoration.
    val selectedFeedback =
        rememberSaveable {
            mutableStateOf<FeedbackType?>(null)
        }
    val feedbackSubmittedSuccess =
        rememberSaveable {
            mutableStateOf(false)
        }
    val uiState = LocalPdpUiState.current
    val productId = uiState.buyBoxUiState.product?.id
    val feedbackProductKey =
        rememberSaveable {
            mutableStateOf(productId?.toString())
        }
    // Reset the feedback state whenever the product changes.
    LaunchedEffect(productId) {
        // After a restore, the saved key already equals the current id, so the restored selection
        // survives. Only a real change of product id clears the selection and the submitted flag.
        if (feedbackProductKey.value != productId?.toString()) {
            feedbackProductKey.value = productId?.toString()
            selectedFeedback.value = null
            feedbackSubmittedSuccess.value = false
        }
    }
    // Once either thumb is chosen, both buttons are disabled. The choice cannot be changed until
    // the product changes.
    val hasSelection = selectedFeedback.value != null

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = MelvovanTheme.measures.spacingMd),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        ) {
            ICLText(
                text = stringResource(R.string.ids_pdp_ai_comparison_helpful),
                color = MelvovanTheme.colors.textPrimary,
                style = MelvovanTheme.typography.bodyDefault,
            )

            FeedbackIconButton(
                iconRes = R.drawable.ic_compose_pdp_comparison_thumb_up,
                selected = selectedFeedback.value == FeedbackType.Positive,
                selectedIconRes = R.drawable.ic_compose_pdp_comparison_thumb_up_selected,
                selectedTintColor = MelvovanTheme.colors.textSuccess,
                enabled = !hasSelection,
                sentryTag = "positive_feedback",
            ) {
                // The selection is stored before the callback runs, so the button state updates
                // even if no store receives the event.
                selectedFeedback.value = FeedbackType.Positive
                onFeedback(FeedbackType.Positive)
            }

            FeedbackIconButton(
                iconRes = R.drawable.ic_compose_pdp_comparison_thumb_down,
                selected = selectedFeedback.value == FeedbackType.Negative,
                selectedIconRes = R.drawable.ic_compose_pdp_comparison_thumb_down_selected,
                selectedTintColor = MelvovanTheme.colors.textError,
                enabled = !hasSelection,
                sentryTag = "negative_feedback",
            ) {
                selectedFeedback.value = FeedbackType.Negative
                onFeedback(FeedbackType.Negative)
            }
        }

        selectedFeedback.value?.let { feedbackType ->
            val context = LocalContext.current
            val activity = remember(context) { context.findActivity() as? FragmentActivity }
            val fragmentManagerState = rememberUpdatedState(activity?.supportFragmentManager)
            // The success message shows for a thumbs-up, or for a thumbs-down after the feedback
            // sheet has reported success.
            val shouldShowPositiveMessage = feedbackSubmittedSuccess.value || feedbackType == FeedbackType.Positive
            // For example, with Negative selected, nothing yet submitted and a non-blank
            // feedbackPage, the message is link-coloured and opens the sheet. After a successful
            // submit it turns into the success-coloured positive message, and clicking is
            // disabled.
            val canOpenFeedbackSheet =
                feedbackType == FeedbackType.Negative &&
                    !feedbackSubmittedSuccess.value &&
                    feedbackPage.isNotNullOrBlank()
            val message =
                if (shouldShowPositiveMessage) {
                    stringResource(R.string.ids_pdp_ai_comparison_positive_feedback)
                } else {
                    stringResource(R.string.ids_pdp_ai_comparison_negative_feedback)
                }
            ICLText(
                text = message,
                style = MelvovanTheme.typography.bodySmall,
                color = if (shouldShowPositiveMessage) MelvovanTheme.colors.textSuccess else MelvovanTheme.colors.textLink,
                modifier =
                    Modifier.clickable(enabled = canOpenFeedbackSheet) {
                        fragmentManagerState.value?.let {
                            val bundle =
                                Bundle().apply {
                                    putString("content", feedbackPage)
                                }
                            // The callback only ever sets the flag to true. A false result leaves
                            // the state as it is, so the message stays clickable and the sheet can
                            // be opened again.
                            ComparisonFeedbackBottomSheet
                                .newInstance(bundle) { feedbackSuccess ->
                                    if (feedbackSuccess) {
                                        feedbackSubmittedSuccess.value = true
                                    }
                                }.show(it, "ComparisonFeedbackBottomSheet")
                        }
                    },
            )
        }
    }
}

@Composable
private fun FeedbackIconButton(
    @DrawableRes iconRes: Int,
    selected: Boolean,
    @DrawableRes selectedIconRes: Int,
    selectedTintColor: Color,
    enabled: Boolean,
    sentryTag: String?,
    onClick: () -> Unit,
) {
    // Clipping comes before the background and the clickable, so both the fill and the press
    // indication are circular. The modifier tag falls back to an empty string when sentryTag is
    // null.
    Box(
        modifier =
            Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(MelvovanTheme.colors.bgPrimary)
                .border(1.dp, MelvovanTheme.colors.borderSecondary, CircleShape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .id(sentryTag.orEmpty()),
        contentAlignment = Alignment.Center,
    ) {
        // A selected button swaps to the filled icon and its own tint; otherwise the outline icon
        // is tinted textPrimary.
        Icon(
            painter = painterResource(if (selected) selectedIconRes else iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (selected) selectedTintColor else MelvovanTheme.colors.textPrimary,
        )
    }
}
