/*
 * Lays out the scrolling part of the native landing page inside the caller's ConstraintLayout as a
 * vertical run of constraints: logo, user section, an optional need-help link, then the terms. The
 * user section is chosen from nativeLandingViewState, which is collected as Compose state, so a
 * change in userSectionType recomposes the page. One shouldShowNeedHelp value decides both whether
 * the link is drawn and where the terms attach, which keeps the two in step.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.util.LoginViewType
import com.melvovan.mobile.login.view.v2.ThirdPartyModel
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

/**
 * The scrolling part of the native login landing page: the logo, the section of a recognized user
 * (with or without fingerprint) or of a new user, the need-help link, then the terms and privacy
 * text.
 */
@Composable
fun ConstraintLayoutScope.nativeLandingScrollContent(
    model: NewLoginViewModel?,
    onGotoWebClick: ((String, Boolean, String, Boolean) -> Unit)?,
    onNeedHelpClick: (() -> Unit)?,
    onThirdPartyClick: ((ThirdPartyModel) -> Unit)?,
    onTermsClick: ((String) -> Unit)?,
) {
    val (logoRef, userRef, needHelpRef, termsRef) = createRefs()

    Image(
        painter = painterResource(id = R.drawable.melvovan),
        contentDescription = null,
        contentScale = ContentScale.None,
        modifier = Modifier.constrainAs(logoRef) {
            // The logo sits 32 dp below the parent's top in a fixed 173 by 48 dp box, and
            // ContentScale.None draws the image at its own size inside that box.
            top.linkTo(parent.top, 32.dp)
            centerHorizontallyTo(parent)
            width = Dimension.value(173.dp)
            height = Dimension.value(48.dp)
        }
    )

    val userModifier = Modifier
        .constrainAs(userRef) {
            // fillToConstraints together with centerHorizontallyTo(parent) makes the section as
            // wide as the parent; the padding after constrainAs then insets its content by 16 dp
            // on each side.
            top.linkTo(logoRef.bottom, 48.dp)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
        .padding(horizontal = 16.dp)

    // A null view model or state shows the new-user section.
    val type = model?.nativeLandingViewState?.collectAsState()?.value?.userSectionType
    // The fingerprint case is tested first. Any other type, including null, falls to
    // NewUserSection, which is the only branch that receives the nullable model.
    when {
        model != null && type == LoginViewType.RecognizedUserWithFingerprint ->
            RecognizedUserSection(userModifier, UserType.Fingerprint, model, onThirdPartyClick, onGotoWebClick)

        model != null && type == LoginViewType.RecognizedUserWithoutFingerprint ->
            RecognizedUserSection(userModifier, UserType.Normal, model, onThirdPartyClick, onGotoWebClick)

        else -> NewUserSection(userModifier, model, onGotoWebClick)
    }

    // Fingerprint users always see need-help; the others only while web login is offered.
    val shouldShowNeedHelp = type == LoginViewType.RecognizedUserWithFingerprint || !Configs.needHideWebLogin()
    // With a null model the type is null, so whether the link shows then depends on
    // Configs.needHideWebLogin alone.
    if (shouldShowNeedHelp) {
        Text(
            text = stringResource(id = R.string.ids_app_link_need_help),
            modifier = Modifier
                .constrainAs(needHelpRef) {
                    top.linkTo(userRef.bottom, 44.dp)
                    centerHorizontallyTo(parent)
                }
                .clickable { onNeedHelpClick?.invoke() },
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        )
    }

    TermsAndPrivacySection(
        modifier = Modifier
            .constrainAs(termsRef) {
                // The terms must not link to needHelpRef when that Text was not composed, so the
                // same flag picks the anchor. For example, with the link the terms start 44 dp
                // plus the link's height plus 24 dp below the user section; without it, they start
                // 40 dp below.
                if (shouldShowNeedHelp) {
                    top.linkTo(needHelpRef.bottom, 24.dp)
                } else {
                    top.linkTo(userRef.bottom, 40.dp)
                }
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            .padding(horizontal = 16.dp),
        termsClick = onTermsClick
    )
}
