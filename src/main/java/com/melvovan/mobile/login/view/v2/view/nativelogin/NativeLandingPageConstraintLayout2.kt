/*
 * Lays out the native login landing page inside an existing ConstraintLayout scope: a logo, one
 * user sign-in section chosen from the view model's landing state, an optional help link,
 * third-party sign-in, terms, and an optional promise footer. Each block is anchored below the one
 * before it, through bottom barriers where the block above can vary. Clicks are passed straight to
 * the caller's callbacks. The scope's helpers are reset at the start, and the helpers hash is
 * compared at the end so the caller learns when the helper set changed.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.config.Configs
import com.melvovan.mobile.login.util.LoginViewType
import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel

@Composable
fun ConstraintLayoutScope.NativeLandingPageConstraintLayout2(
    onHelpersChanged: () -> Unit,
    viewModel: NewLoginViewModel?,
    onGotoWebClick: (
        shipToCodeForRedirectUrl: String,
        phoneNumber: String,
        birthDate: String,
        email: String
    ) -> Unit,
    thirdPartyClick: (type: String?) -> Unit,
    onNeedHelpClick: () -> Unit,
    termsClick: (type: String?) -> Unit
) {

    // The hash is read before reset so that the check at the end can compare it with the helpers
    // this composition creates.
    val helperHash = this.helpersHashCode
    // Clears the helpers from the previous composition so the barriers below are not piled on top
    // of old ones.
    this.reset()

    // All seven refs are created on every composition, even for blocks that end up not being
    // composed.
    val (
        logoRef,
        newUserRef,
        recognizedUserRef,
        needHelpRef,
        thirdPartyRef,
        termsRef,
        promiseFooterRef
    ) = createRefs()

    // ✅ 项目 Logo
    Image(
        painter = painterResource(id = R.drawable.melvovan),
        contentDescription = null,
        modifier = Modifier
            .constrainAs(logoRef) {
                top.linkTo(parent.top, 32.dp)
                centerHorizontallyTo(parent)
                width = Dimension.value(173.dp)
                height = Dimension.value(48.dp)
            },
        contentScale = ContentScale.None,
    )

    // ✅ 新用户登录区域
    val newUserModifier = Modifier
        .constrainAs(newUserRef) {
            // Placed exactly like the recognized-user block, because only one of the two is
            // composed and both fill the same slot under the logo.
            top.linkTo(logoRef.bottom, 48.dp)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
            constrainedWidth = true
            height = Dimension.wrapContent
        }
        .padding(horizontal = 16.dp)

    // ✅ 老用户登录区域
    val recognizedUserModifier = Modifier
        .constrainAs(recognizedUserRef) {
            top.linkTo(logoRef.bottom, 48.dp)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
            constrainedWidth = true
            height = Dimension.wrapContent
        }
        .padding(horizontal = 16.dp)

    // A null view model or null state reaches the null case, so the new-user section is the
    // fallback.
    when (viewModel?.nativeLandingViewState?.collectAsStateWithLifecycle()?.value?.userSectionType) {
        // Fingerprint and non-fingerprint recognized users share one composable, and only the
        // UserType passed in differs.
        LoginViewType.RecognizedUserWithFingerprint -> {
            RecognizedUserSection(
                modifier = recognizedUserModifier,
                type = UserType.Fingerprint,
                viewModel = viewModel,
                onThirdPartyClick = thirdPartyClick,
                onGotoWebClick = onGotoWebClick
            )
        }

        LoginViewType.RecognizedUserWithoutFingerprint -> {
            RecognizedUserSection(
                modifier = recognizedUserModifier,
                type = UserType.Normal,
                viewModel = viewModel,
                onThirdPartyClick = thirdPartyClick,
                onGotoWebClick = onGotoWebClick
            )
        }

        LoginViewType.NewUser, null -> {
            NewUserSection(
                modifier = newUserModifier,
                viewModel = viewModel,
                onGotoWebClick = onGotoWebClick
            )
        }
    }

    // Listing both section refs lets one barrier serve whichever section the when above composed.
    val bottomBarrier = createBottomBarrier(newUserRef, recognizedUserRef)

    // ✅ 需要帮助文本
    val needHelpModifier = Modifier.constrainAs(needHelpRef) {
        top.linkTo(bottomBarrier, 44.dp)
        centerHorizontallyTo(parent)
        height = Dimension.wrapContent
    }

    // Reads the same landing state again to choose whether the help link is shown.
    val type = viewModel?.nativeLandingViewState?.collectAsStateWithLifecycle()?.value?.userSectionType
    // Example: with type NewUser and needHideWebLogin() true, the first branch fails and so does
    // the second, giving false. RecognizedUserWithFingerprint gives true whatever the config says.
    val shouldShowNeedHelp = when {
        // NewUser、无指纹老用户或未知类型，需要 HideWebLogin 为 false
        (type == LoginViewType.NewUser || type == null || type == LoginViewType.RecognizedUserWithoutFingerprint) && !Configs.needHideWebLogin() -> true
        // 有指纹的老用户（FingerPrintLogin），直接显示
        type == LoginViewType.RecognizedUserWithFingerprint -> true
        // 其他情况不显示
        else -> false
    }
    if (shouldShowNeedHelp) {
        ICLText(
            text = stringResource(id = R.string.ids_app_link_need_help),
            modifier = needHelpModifier.clickable { onNeedHelpClick() },
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )
    }

    // ✅ 第三方登录部分
    val thirdPartyModifier = Modifier
        .constrainAs(thirdPartyRef) {
            // When shown, third-party sits 8dp under the help text. When hidden, it sits 40dp
            // under the user-section barrier, so the page does not leave a gap.
            if (shouldShowNeedHelp) {
                top.linkTo(needHelpRef.bottom, margin = 8.dp)
            } else {
                top.linkTo(bottomBarrier, margin = 40.dp)
            }
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
            constrainedWidth = true
            height = Dimension.wrapContent
        }
        .padding(horizontal = 16.dp)

    // shouldShowNeedHelp is also passed in, so the section can adapt to whether the help link sits
    // above it.
    ThirdPartyLoginSection(
        modifier = thirdPartyModifier,
        onThirdPartyClick = thirdPartyClick,
        shouldShowNeedHelp = shouldShowNeedHelp
    )

    // Takes the lower bottom of the help link and the third-party block, so the terms stay under
    // both.
    val bottomBarrier2 = createBottomBarrier(needHelpRef, thirdPartyRef)

    // ✅ 条款与隐私政策部分
    val termsModifier = Modifier
        .constrainAs(termsRef) {
            top.linkTo(bottomBarrier2, margin = 24.dp)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
            constrainedWidth = true
            height = Dimension.wrapContent
        }
        .padding(horizontal = 16.dp)

    TermsAndPrivacySection(modifier = termsModifier, onTermsClick = termsClick)

    val promise = viewModel?.promiseFooterState?.collectAsStateWithLifecycle()?.value
    // The footer is composed and constrained only while the view model exposes a non-null promise
    // state.
    if (promise != null) {
        Column(
            modifier = Modifier.constrainAs(promiseFooterRef) {
                top.linkTo(termsRef.bottom, margin = 24.dp)
                centerHorizontallyTo(parent)
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The footer gets its own theme, with dark mode read from Config and the splash-screen
            // flag set.
            ICLTokenTheme(isDarkTheme = Config.isDarkMode().value, isSplashScreen = true) {
                // PromiseFooterContent returns composable content, which is invoked right away
                // here.
                PromiseFooterContent(promise)()
            }
        }

    }

    // The callback runs only when this composition left the helpers hash different from its value
    // before the reset.
    if (this.helpersHashCode != helperHash) {
        onHelpersChanged()
    }
}
