/*
 * Renders the empty-cart section: an icon beside a headline, an optional secondary message, and a
 * sign-in button for signed-out users. The headline depends on cartItemCount, and a non-blank
 * substitution swaps the secondary text for an HTML message whose link opens an FAQ web view.
 * Without a substitution, signed-out users see a plain sign-in prompt instead. Login state is read
 * from MelvoVanAccountManager during composition, not from observable state, so the section only
 * reflects a change when something else recomposes it. The sign-in button logs an analytics event
 * before starting login through a LoginService taken from the Koin global context.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext
import timber.log.Timber

@Composable
fun CartEmptySection(
    cartItemCount: Int,
    substitution: String?,
) {
    // Read once per composition and shared by the secondary-text branch and the button branch
    // below, so both agree within one pass.
    val isLogin = MelvoVanAccountManager.isLoggedIn()
    val context = LocalContext.current
    // Both strings are resolved here because stringResource is composable and cannot be called
    // later inside the non-composable openUri callback.
    val learnMoreText = stringResource(R.string.ids_lnk_learn_more)
    val informationString = stringResource(R.string.ids_lbl_information)
    // The second padding only adds 16dp at the top, because its zero start and end values add
    // nothing to the 16dp horizontal padding before it.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.icl_empty_cart),
                contentDescription = "warning",
                modifier =
                    Modifier
                        .size(80.dp)
                        .background(colorResource(id = R.color.ColorBgWhite), shape = CircleShape)
                        .padding(10.dp)
                        .melvovanId("empty_cart_icon"),
                colorFilter =
                    ColorFilter.tint(
                        colorResource(id = R.color.ColorTextSecondary),
                    ),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A positive count means the cart still holds items but none are available; for
                // example, 3 items all unavailable shows the no-available-items text, while 0 or
                // any negative value shows the empty-cart text.
                ICLText(
                    text =
                        if (cartItemCount > 0) {
                            stringResource(R.string.ids_cart_no_available_items)
                        } else {
                            stringResource(R.string.ids_msg_shopping_cart_empty)
                        },
                    modifier = Modifier.id("com.melvovan:id/empty_cart_description"),
                    style =
                        TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                )
                // AS A/B test
                if (!substitution.isNullOrBlank()) {
                    // The template is chosen by a fresh login check, every "{0}" is replaced by
                    // substitution, and a space plus the learn-more link is appended; the link's
                    // empty URL does not matter because the handler below ignores the URI it is
                    // given.
                    AnnotatedHtmlText(
                        text =
                            (if (MelvoVanAccountManager.isLoggedIn()) stringResource(R.string.ids_as_ab_test_ios_cart_new) else stringResource(R.string.ids_as_ab_test_ios_cart_with_signin_new))
                                .replace("{0}", substitution) + " " +
                                learnMoreText.appendHyperLink(url = ""),
                        style = ICLTokens.typography.bodySmall,
                        color = ICLTokens.colors.colorTextPrimary,
                        linkStyles =
                            TextLinkStyles(
                                style = SpanStyle(color = ICLTokens.colors.colorTextLink),
                            ),
                        uriHandler =
                            object : UriHandler {
                                // The uri argument is never used, so every link in this text opens
                                // the same FAQ page titled with informationString. If the hosting
                                // activity is not a BaseActivityInterface, the safe cast yields
                                // null and nothing happens. Any exception is passed to
                                // HandleExceptionUtils under the "Checkout" tag rather than
                                // crashing the click.
                                override fun openUri(uri: String) {
                                    try {
                                        (context.findActivity() as? BaseActivityInterface)?.launchWebview(
                                            informationString,
                                            Paths.getAuthAndSaveFAQUrl(),
                                        )
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("openUri", e, "Checkout")
                                    }
                                }
                            },
                        modifier = Modifier.melvovanId("empty_cart_learn_more"),
                    )
                } else if (!isLogin) {
                    // This is reached only when there is no substitution and the user is signed
                    // out; a signed-in user with no substitution sees only the headline.
                    ICLText(
                        text = stringResource(R.string.ids_app_sign_in_cart_copy),
                        modifier = Modifier.id("com.melvovan:id/empty_cart_message"),
                        style =
                            TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp,
                            ),
                    )
                }
            }
        }
        // The button's visibility depends only on login state, so a signed-out user sees it in
        // both the substitution branch and the plain-prompt branch.
        if (!isLogin) {
            ICLTextButton(
                modifier =
                    Modifier
                        .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth(),
                testId = melvovanId("empty_cart_login"),
                text = stringResource(R.string.ids_sign_in_create),
                textStyle = ICLTokens.typography.bodySmallB.copy(textAlign = TextAlign.Left),
                onClick = remember(context) {
                    {
                        // The analytics event is logged before login starts, so every tap is
                        // counted whether or not the login later succeeds. This click lambda is
                        // remembered against context, so it is rebuilt only when the context
                        // changes.
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_USER_AUTH)
                                .withBundle(
                                    Bundle().apply {
                                        putString("interaction_type", "Login create account")
                                        putString("location_detail", "Cart empty login")
                                    },
                                ).build(),
                        )
                        // The service is looked up from Koin at click time, not during
                        // composition; Koin's get fails if no LoginService definition is
                        // registered.
                        val loginService = GlobalContext.get().get<LoginService>()
                        // The same activity is passed to launchSecureAction and captured for the
                        // success callback, so both calls use one host.
                        val activity = context.findActivity()
                        loginService.launchSecureAction(
                            activity,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    // A failed or cancelled login ends here. Only a success logs
                                    // the landing-page distribution event, and any exception it
                                    // throws is reported under the "Checkout" tag.
                                    if (!isSuccessful) return
                                    try {
                                        Timber.i("login in cart")
                                        loginService.logAuthLandingPageDistributionEvent(activity)
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onLoginCallback", e, "Checkout")
                                    }
                                }
                            },
                        )
                    }
                },
            )
            // The parent Column's spacedBy(8.dp) still inserts 8dp before this spacer, so a
            // signed-out user gets an 8dp gap below the button.
            Spacer(Modifier.height(0.dp))
        } else {
            // For a signed-in user, the 8dp arrangement gap plus this 8dp spacer leaves 16dp below
            // the headline row.
            Spacer(Modifier.height(8.dp))
        }
    }
}
