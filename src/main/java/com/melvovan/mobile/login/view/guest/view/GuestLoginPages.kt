/*
 * Builds the two guest login pages in Compose. The landing page's buttons only pass taps to the
 * caller's callbacks, and the second page embeds WebLoginPage above GuestSignInSection. The caller
 * owns navigation between the two and supplies webPageInfo, while the second page keeps its own
 * username flow and pager state across recompositions.
 */
package com.melvovan.mobile.login.view.guest.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.view.v2.model.UserNameFlow
import com.melvovan.mobile.login.view.v2.model.WebPageInfo
import com.melvovan.mobile.login.view.v2.view.GreenButton
import com.melvovan.mobile.login.view.v2.view.weblogin.WebLoginPage
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * First page of the guest login: a close button, the invitation to go on as a guest (which opens
 * the guest web page) and the sign-in section for shoppers who have an account.
 */
@Composable
fun GuestLandingPage(
    onSignInClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // spacedBy(24.dp) puts 24 dp between each pair of children, inside the 20 dp side padding and
    // the 16 dp top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The full-width Box with CenterEnd alignment pushes the close button to the end edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            TextButton(onClick = onCloseClick) {
                Text(text = stringResource(R.string.ids_btn_close))
            }
        }
        Text(
            text = stringResource(R.string.ids_lbl_continue_as_guest),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.ColorTextPrimary)
        )
        GreenButton(onClick = onContinueClick, text = stringResource(R.string.ids_btn_continue))
        GuestSignInSection(modifier = Modifier.fillMaxWidth(), onSignInClick = onSignInClick)
    }
}

/**
 * Second page of the guest login: the guest web page (loaded once webPageInfo carries its address)
 * with the sign-in section under it.
 */
@Composable
fun GuestWebLoginPage(
    model: NewLoginViewModel,
    webPageInfo: MutableStateFlow<WebPageInfo>,
    onSignInClick: () -> Unit,
) {
    // remember keeps one flow for the life of this composition, so a recomposition does not
    // replace the flow handed to WebLoginPage with a fresh default UserNameFlow.
    val usernameState = remember { MutableStateFlow(UserNameFlow()) }
    // A two-page pager state that starts on index 1, the last page; rememberPagerState keeps the
    // current page across recompositions.
    val pagerState = rememberPagerState(initialPage = 1) { 2 }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the web page all the height left after the sign-in section has taken
        // its own.
        Box(modifier = Modifier.weight(1f)) {
            // The trailing lambda is empty, so that callback does nothing on this page.
            WebLoginPage(model, webPageInfo, usernameState, pagerState) {}
        }
        GuestSignInSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            onSignInClick = onSignInClick
        )
    }
}
