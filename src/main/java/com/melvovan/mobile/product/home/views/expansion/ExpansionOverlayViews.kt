/*
 * Shows a language popover in the top-right corner of a full-screen box whenever the
 * ExpansionViewModel's view state has a languagePopInfo, and shows nothing when it is null. The
 * popover's type picks its text and link action: type 0 offers to update to a newly available
 * language, and any other value reports a successful update and offers to revert it. Each user
 * action is first logged with LanguageAdoptionTracker and then sent to the view model as an
 * intent. Both actions end by dispatching HideLanguagePopover, so the popover goes away only
 * through a later view state. The popover's vertical position comes from the caller's
 * popoverOffsetY lambda.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.qna.findActivity
import timber.log.Timber

@Composable
fun ExpansionOverlayViews(popoverOffsetY: () -> Float) {
    val context = LocalContext.current
    val viewModel: ExpansionViewModel = viewModel()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // Keying remember on viewModel keeps one function reference across recompositions, so the
    // click lambdas below capture a stable value; a different view model instance gives a new
    // reference.
    val dispatchIntent = remember(viewModel) { viewModel::dispatchIntent }
    val activity = context.findActivity()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val languagePopInfo = viewState.languagePopInfo
        if (languagePopInfo != null) {
            // Show popup
            val title = when (languagePopInfo.type) {
                0 -> CMSUtils.parameterReplace(
                    stringResource(R.string.ids_cata_new_language_available),
                    languagePopInfo.languageAvailable
                )

                else -> { // updated successfully message
                    stringResource(R.string.ids_cata_language_updated_success)
                }
            }
            Timber.tag("LanguageConfig")
                .d("ExpansionOverlayViews languageAvailable:${languagePopInfo.languageAvailable},title:$title")

            // Uses the same type split as the title: 0 gets the update label, and any other type
            // gets the revert label.
            val buttonTitle =
                stringResource(if (languagePopInfo.type == 0) R.string.ids_cata_update_language else R.string.ids_cata_revert_changes)

            // Track popup shown
            LaunchedEffect(languagePopInfo.type) {
                // Because the LaunchedEffect is keyed on type, the view event fires when the
                // popover enters composition and again only if the type changes, not on every
                // recomposition.
                LanguageAdoptionTracker.trackViewPopup(
                    LanguageAdoptionTracker.popupNameByType(
                        languagePopInfo.type
                    )
                )
            }

            TagScope("language") {
                LanguagePopover(
                    title = title,
                    linkText = buttonTitle,
                    onLinkClick = {
                        if (languagePopInfo.type == 0) {
                            LanguageAdoptionTracker.trackPopupClick("language now available", "update language")
                            // The drawer intent carries both the language name shown in the title
                            // and its code, packed in a CCLUpdateConfigInfo.
                            dispatchIntent(
                                ExpansionIntent.ShowUpdateLanguagePreferencesDrawer(
                                    cclUpdateConfigInfo = CCLUpdateConfigInfo(
                                        languageAvailable = languagePopInfo.languageAvailable,
                                        languageCode = languagePopInfo.languageCode
                                    )
                                )
                            )
                        } else {
                            LanguageAdoptionTracker.trackPopupClick("language updated successfully", "revert changes")
                            // If no activity is found, no revert intent is sent, but the hide
                            // intent after this branch is still dispatched, so the popover closes
                            // anyway.
                            activity?.let {
                                dispatchIntent(
                                    ExpansionIntent.RevertLanguageSetting(it)
                                )
                            }
                        }
                        dispatchIntent(ExpansionIntent.HideLanguagePopover(alreadyShownPop = true))
                    },
                    onCloseClick = {
                        LanguageAdoptionTracker.trackClosePopup(
                            LanguageAdoptionTracker.popupNameByType(languagePopInfo.type)
                        )
                        dispatchIntent(ExpansionIntent.HideLanguagePopover(alreadyShownPop = true))
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        // y offset of the popover
                        .graphicsLayer {
                            // The offset is read inside the graphicsLayer block, so a changing
                            // offset only updates the layer's translation when it is drawn and
                            // does not recompose this function.
                            translationY = popoverOffsetY()
                        }
                        .padding(top = 60.dp, end = 16.dp)
                )
            }
        }
    }
}
