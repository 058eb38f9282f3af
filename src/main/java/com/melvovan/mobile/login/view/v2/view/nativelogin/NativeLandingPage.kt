/*
 * Draws the native login landing screen: a text link pinned at the top and, below it, a scrolling
 * body filled by nativeLandingScrollContent. A stored new-user flag from SecurePrefMgr sets the
 * link's mode. When set, the link reads skip-to-home, sits at the top end and triggers impression
 * and skip tracking. Otherwise it reads cancel and sits at the top start. A guest-login flag on
 * GuestLoginActivity blanks the label and is cleared once read.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.util.trackLoginPageImpression
import com.melvovan.mobile.login.util.trackSkipToHomePage
import com.melvovan.mobile.login.view.guest.GuestLoginActivity
import com.melvovan.mobile.login.view.v2.ThirdPartyModel
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

/**
 * Every parameter is nullable and defaults to null, so the preview can call this with no
 * arguments; null callbacks are skipped or handed down as null.
 */
@Composable
fun NativeLandingPage(
    viewModel: NewLoginViewModel? = null,
    onGotoWebClick: ((String, Boolean, String, Boolean) -> Unit) ? = null,
    onCancelClick: (() -> Unit) ? = null,
    onNeedHelpClick: (() -> Unit) ? = null,
    thirdPartyClick: ((ThirdPartyModel) -> Unit) ? = null,
    termsClick: ((String) -> Unit) ? = null
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.ColorBgWhite))
    ) {
        val (cancelTv, landingColumn) = createRefs()
        // Assigned on every branch below before ICLText reads it, so no initial value is needed.
        var skipButtonText: String

        // Read again on each recomposition rather than remembered; true selects skip-to-home mode,
        // false selects cancel mode.
        val fromSchemes = SecurePrefMgr.getLoginNewUser()
        var impressionTracked by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (fromSchemes && !impressionTracked) {
                // Tracked once per screen, not on each recomposition or configuration change.
                impressionTracked = true
                trackLoginPageImpression()
            }
        }
        // The guest flag is captured on first composition and saved, so later recompositions
        // keep the empty label after a guest login.
        if (rememberSaveable { GuestLoginActivity.isFromGuestLogin }) {
            // With an empty label the link shows no text, while its click handler stays attached.
            skipButtonText = ""
            // Reset status after obtained.
            GuestLoginActivity.isFromGuestLogin = false
        } else {
            skipButtonText = if (fromSchemes) {
                stringResource(R.string.ids_app_ob_skip_home)
            } else {
                stringResource(R.string.ids_btn_cancel)
            }
        }
        // On tap, the skip event is tracked first (skip mode only), and then onCancelClick runs if
        // it was supplied.
        ICLText(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(cancelTv) {
                    // Both modes use the same 8dp top margin; only the horizontal anchor changes,
                    // end plus 16dp for skip and start plus 16dp for cancel.
                    if (fromSchemes) {
                        top.linkTo(parent.top, margin = 8.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    } else {
                        top.linkTo(parent.top, margin = 8.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                    }
                }
                .clickable(onClick = {
                    if (fromSchemes) {
                        trackSkipToHomePage()
                    }
                    if (null != onCancelClick) {
                        onCancelClick()
                    }
                }),
            text = skipButtonText,
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 20.sp,
            )
        )

        // The body starts below the link and is centred between the parent's edges, so long
        // content scrolls while the link stays fixed above it.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(landingColumn) {
                    top.linkTo(cancelTv.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .verticalScroll(rememberScrollState()),
        ) {
            // The third-party and terms callbacks are passed on under new names; onCancelClick is
            // not passed, because only the top link uses it.
            nativeLandingScrollContent(
                model = viewModel,
                onGotoWebClick = onGotoWebClick,
                onNeedHelpClick = onNeedHelpClick,
                onThirdPartyClick = thirdPartyClick,
                onTermsClick = termsClick
            )
        }
    }
}

/**
 * Shows the screen with no view model and no callbacks, so taps in the preview do nothing beyond
 * the tracking calls.
 */
@Composable
@Preview(showSystemUi = true)
fun PreviewNativeLandingPage() {
    Surface {
        NativeLandingPage()
    }
}
