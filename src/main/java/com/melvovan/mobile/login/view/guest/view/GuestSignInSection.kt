/*
 * Builds a guest sign-in block: a separator row with the ids_txt_or text between two light-gray
 * dividers, a bold centered label, and a sign-in button, stacked top-down with 16dp gaps. The only
 * state is the optional click callback, which the button forwards to. A private preview renders
 * the section with default arguments.
 */
package com.melvovan.mobile.login.view.guest.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.view.v2.view.GrayButton

/**
 * The caller's modifier sizes and places only the outer ConstraintLayout. A null onSignInClick
 * still shows the button, but tapping it does nothing.
 */
@Composable
fun GuestSignInSection(
    modifier: Modifier = Modifier,
    onSignInClick: (() -> Unit)? = null,
) {
    // No constraints are declared here, so the single Column child gets the layout's default
    // placement.
    ConstraintLayout(
        modifier = modifier,
    ) {

        // The caller's modifier applies to the ConstraintLayout only; this Column uses its own
        // modifier.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth makes the dividers' weights share the full width, not just the width of
            // the text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights are applied after the text is measured, so each divider gets at most
                // half of what is left. For example, with a 343dp row, 20dp of text and two 16dp
                // gaps, each divider gets up to (343 - 20 - 32) / 2 = 145.5dp. fill = false allows
                // it to be narrower than that.
                Divider(
                    modifier = Modifier
                        .weight(
                            weight = 0.5f,
                            fill = false
                        ),
                    color = Color(color = 0xFFE0E0E0)
                )
                // wrapContentHeight centers the text vertically if the row gives it more height
                // than it needs.
                ICLText(
                    text = stringResource(R.string.ids_txt_or),
                    modifier = Modifier
                        .wrapContentHeight(align = Alignment.CenterVertically),
                    color = Color(color = 0xFF666666),
                    lineHeight = 1.43.em,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 14.sp),
                )
                // Mirrors the first divider so the text stays centered between equal lines.
                Divider(
                    modifier = Modifier
                        .weight(
                            weight = 0.5f,
                            fill = false
                        ),
                    color = Color(color = 0xFFE0E0E0)
                )
            }
            // This text uses its own modifier rather than the caller's;
            // requiredWidth forces 343dp even when the parent is narrower, overflowing it equally
            // on both sides.
            ICLText(
                text = stringResource(R.string.ids_lbl_already_have_account),
                modifier = Modifier.requiredWidth(
                    width = 343.dp
                ),
                color = Color(color = 0xFF333333),
                lineHeight = 1.5.em,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
            // This column has a single child, so its 16dp spacing only applies if more buttons are
            // added.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // The lambda turns the nullable callback into the non-null onClick that the button
                // needs.
                GrayButton(
                    text = stringResource(id = R.string.ids_auth_btn_sign_in),
                    onClick = { onSignInClick?.invoke() }
                )
            }
        }
    }
}

/**
 * Uses the default null callback, so tapping the button in the preview does nothing.
 */
@Composable
@Preview
private fun MainPreview() {
    GuestSignInSection()
}
