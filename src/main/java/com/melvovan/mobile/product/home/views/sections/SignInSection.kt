/*
 * Renders a home-page card that invites a signed-out user to sign in or create an account, and
 * opens the account screen when tapped. SignInSection hands its config to SignInOrSignupLayout,
 * which draws nothing unless the config carries data and no user is logged in. Both the whole card
 * and its button call the shared buttonOnClick lambda with healthGo set to false. That lambda
 * records a tracking event, looks up MyAccountService from the Koin global context and starts the
 * activity intent it provides, reporting any Exception to HandleExceptionUtils instead of letting
 * it propagate.
 */
package com.melvovan.mobile.product.home.views.sections

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig.SignInConfig
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

@Composable
fun SignInSection(
    modifier: Modifier = Modifier,
    config: SignInConfig,
    onAction: (HomeIntent) -> Unit = {},
) {
    SignInOrSignupLayout(config)
}

/**
 * Passes null, so the layout returns before drawing and the preview shows no card.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewSection() {
    SignInOrSignupLayout(null)
}

/**
 * Shared click handler taking an optional Context and the healthGo flag, exposed to Java under the
 * getter name buttonOnClickValue; an Exception from tracking, service lookup or intent building is
 * caught and reported with the "Product" label rather than reaching the caller.
 */
@get:JvmName("buttonOnClickValue")
internal val buttonOnClick = { context: Context?, healthGo: Boolean ->
    try {
            // The tracking call comes before the context check, so the event is recorded even when
            // context is null and no screen opens.
            NeoHomeTracker.trackUserAuth(SignInConfig::class)
            // Resolved from Koin's global context on every tap; if no MyAccountService definition
            // is registered, Koin throws and the catch below handles it.
            val myAccountService: MyAccountService = GlobalContext.get().get()
            // A null context skips navigation entirely.
            context?.let {
                val intent = myAccountService.provideMyAccountActivityIntent(it)
                // The provided intent may be null, so each putExtra is null-safe; the extras carry
                // the root destination id, a fromHome marker and the healthGo value, and the
                // intent is started only when the context is an Activity, otherwise nothing opens.
                intent?.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                intent?.putExtra("fromHome", true)
                intent?.putExtra("health_go", healthGo)
                (context as? Activity)?.startActivity(intent)
            }
        } catch (e: Exception) {
        HandleExceptionUtils.handleException("buttonOnClick\$lambda\$0", e, "Product")
    }
}

/**
 * Returns the lambda itself under a nullable type; the null branch is taken only if reading the
 * property throws.
 */
fun getButtonOnClick() = try {
    buttonOnClick
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getButtonOnClick", e, "Product")
    null
}

@Composable
private fun SignInOrSignupLayout(section: SignInConfig?) {
    // Returns early, drawing nothing, when there is no config, the config has no data, or
    // MelvoVanAccountManager reports a logged-in user.
    if (section?.data == null || MelvoVanAccountManager.isLoggedIn()) {
        return
    }
    // A null title still draws the card, with an empty heading.
    val displayTitle = section.data?.title ?: ""
    val context = LocalContext.current
    // 最外层容器：灰色填充 + 圆角 + 16dp 间距
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                color = colorResource(com.melvovan.mobile.product.R.color.ColorBgGray),
                shape = RoundedCornerShape(8.dp)
            ).clickable {
              // Tapping anywhere on the card does the same as the button, with healthGo fixed to
              // false.
              buttonOnClick(context,false)
            }.tag("signIn"),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            // modifier: 控制内部 Column 的布局尺寸
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                // 为内部纵向的两端加上严格的垂直安全留白 (顶部宽敞些，底部紧凑)
                .padding(top = 12.dp, bottom = 8.dp),
            // 容器内居顶部对齐
            verticalArrangement = Arrangement.Top,
            // 内部元素左对齐
            horizontalAlignment = Alignment.Start
        ) {
            // Content-based text direction lets a right-to-left title lay out right-to-left while
            // alignment stays at the start edge.
            ICLText(
                text = displayTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                style = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                    textDirection = TextDirection.Content
                )
            )
            // 按钮本身使用链式调用并且设置下边距
            ICLTextButton(
                onClick = { buttonOnClick(context,false) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                enabled = true,
                shape = roundedCorners6,
                contentPadding = PaddingValues(
                    horizontal = 8.dp,
                    vertical = 6.dp
                ),
                text = stringResource(com.melvovan.mobile.product.R.string.ids_sign_in_or_create_account),
                textStyle = ICLTokens.typography.bodySmallB
            )
        }
    }
}
