/*
 * Draws the cart's empty-state row inside a lazy list, using a CartViewState handed in when the
 * CartEmptyView is built. itemScope adds one item whose content reads that state while composing:
 * a tinted cart icon, a title, then either a discount prompt with a learn-more link or sign-in
 * copy, and a full-width sign-in button for signed-out users. isVisible decides whether the caller
 * should add the item, from edit mode and available quantity. Tapping the button logs an analytics
 * event, resets the shared CartStore state and then starts login through a LoginService taken from
 * Koin. PPPPREPreive lays out the same icon, title and prompt with fixed inputs.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext
import timber.log.Timber
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable

/**
 * The state is captured once at construction, so the item shows that snapshot; a newer state needs
 * a new CartEmptyView instance.
 */
class CartEmptyView(private val cartViewState: CartViewState): CartItemView {
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The same key value is passed as both the item key and its content type.
        scope.item(key, key) {
            // The context is captured during composition so the click handlers can read strings,
            // cast it to an activity type and pass it to login.
            val context = LocalContext.current
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.icl_empty_cart),
                        contentDescription = "warning",
                        modifier = Modifier
                            .size(80.dp)
                            .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                            .padding(10.dp)
                            .melvovanId("empty_cart_icon"),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextSecondary))
                    )

                    // Read into a local so the null-or-blank check and the placeholder replacement
                    // below use one value.
                    val subscriptionDiscount = cartViewState.subscriptionDiscount
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ICLText(
                            modifier = Modifier.id("com.melvovan:id/empty_cart_description"),
                            text =  if (!cartViewState.unavailableViewStateList.isNullOrEmpty()) {
                                stringResource(R.string.ids_cart_no_available_items)
                            } else {
                                stringResource(R.string.ids_msg_shopping_cart_empty)
                            },
                            textStyle = TextStyle(
                                fontWeight = FontWeight.Bold,
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp
                            )
                        )
                        // Null, empty and whitespace-only discounts all take the else branch, so
                        // the discount prompt appears only for a value with visible text.
                        if (!subscriptionDiscount.isNullOrBlank()) {
                            // The sign-in state picks the template: signed-in users get the plain
                            // prompt, signed-out users get the variant that also invites them to
                            // sign in.
                            val mainPrompt = if (MelvoVanAccountManager.isLoggedIn()) {
                                stringResource(R.string.ids_as_ab_test_ios_cart_new)
                            } else {
                                stringResource(R.string.ids_as_ab_test_ios_cart_with_signin_new)
                            }.replace("{0}", subscriptionDiscount)
                            // The link text is read through the context rather than stringResource
                            // because it is passed to appendHyperLink and then joined with the
                            // prompt into one HTML string.
                            val learnMoreText = context.getString(R.string.ids_lnk_learn_more).appendHyperLink(
                                ""
                            )
                            // The prompt and the link share one HTML text, separated by a space,
                            // so the link reads as the end of the sentence.
                            ICLHtmlText(
                                modifier = Modifier.melvovanId("empty_cart_learn_more"),
                                text = "$mainPrompt $learnMoreText",
                                linkStyle = HyperlinkTextStyle(color = colorResource(id = R.color.ColorTextLink)),
                                style = TextStyle(
                                    fontWeight = FontWeight.Normal,
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                ),
                                onLinkClick = { tag ->
                                // "-1" means no link was hit
                                if (tag != "-1") {
                                    // If the context does not implement BaseActivityInterface, the
                                    // cast yields null and the ?. call skips opening the FAQ page.
                                    val activity = context as? BaseActivityInterface
                                    activity?.launchWebview(
                                        context.getString(R.string.ids_lbl_information),
                                        Paths.getAuthAndSaveFAQUrl()
                                    )
                                }
                                }
                            )
                        } else {
                            // With no discount, signed-in users see nothing under the title, and
                            // signed-out users see the sign-in copy.
                            if (!MelvoVanAccountManager.isLoggedIn()) {
                                ICLText(
                                    modifier = Modifier.id("com.melvovan:id/empty_cart_message"),
                                    text = stringResource(R.string.ids_app_sign_in_cart_copy),
                                    textStyle = TextStyle(
                                        fontWeight = FontWeight.Normal,
                                        color = colorResource(id = R.color.ColorTextSecondary),
                                        fontSize = 14.sp,
                                        lineHeight = 20.sp,
                                    )
                                )
                            }
                        }
                    }
                }

                // This check is separate from the discount branch, so a signed-out user gets the
                // button both with the discount prompt and with the plain sign-in copy.
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    // The click runs in this order: log the analytics event, call
                    // CartManager.disableConsumingLoginStatus, reset the cart store state, and
                    // only then start login, so the reset happens before the login flow begins.
                    ICLFilledButton(
                        modifier = Modifier
                            .id("com.melvovan:id/empty_cart_login")
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.ids_sign_in_create),
                        textStyle = ICLTokens.typography.bodySmallB,
                        maxLines = 1,
                        onClick = {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_USER_AUTH)
                                    .withBundle(Bundle().apply {
                                        // The two bundle entries record what was tapped and where,
                                        // under the user-auth event type.
                                        putString("interaction_type", "Login create account")
                                        putString("location_detail", "Cart empty login")
                                    })
                                    .build()
                            )
                            CartManager.disableConsumingLoginStatus()
                            CartStore.setState { CartViewState.init() ?: this }
                            val loginService =  GlobalContext.get().get<LoginService>()
                            loginService.launchSecureAction(context as? Activity,object : LoginCallback {
                                // Only success is acted on here, by writing a log line; a failed
                                // or cancelled login does nothing in this callback.
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (isSuccessful) {
                                        Timber.i("login in cart")
                                    }
                                }

                            })
                        },
                    )
                }
            }
        }
    }

    /**
     * Example: isEdit false with availableQuantity 0 gives true, so the empty row is added;
     * availableQuantity 2, or any quantity while editing, gives false.
     */
    override fun isVisible() = !cartViewState.isEdit && cartViewState.availableQuantity == 0
}

/**
 * Builds the empty-cart layout with no CartViewState: the title is always the no-available-items
 * text and the prompt input is a fixed string.
 */
@Composable
fun PPPPREPreive() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is needed only to read the learn-more string for the link below.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // warning
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // icon
                Image(
                    painter = painterResource(R.drawable.icl_empty_cart),
                    contentDescription = "warning",
                    modifier = Modifier
                        .size(80.dp)
                        .background(colorResource(id = R.color.ColorBgWhite), CircleShape)
                        .padding(10.dp)
                        .melvovanId("empty_cart_icon"),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextSecondary))
                )
                // Mirrors the title-and-prompt column of itemScope, but without the sign-in copy
                // or the sign-in button.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // title
                    ICLText(
                        text = stringResource(R.string.ids_cart_no_available_items),
                        modifier = Modifier.id("com.melvovan:id/empty_cart_description"),
                        style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    )

                    // A fixed, non-blank value takes the place of the state's discount, so the
                    // check below always passes and the prompt is always drawn.
                    val abTestString = "0.03"

                    if(abTestString.isNotBlank()) {
                        // content
                        var abTestContent =  if (MelvoVanAccountManager.isLoggedIn()) stringResource(
                            R.string.ids_as_ab_test_ios_cart_new) else stringResource(R.string.ids_as_ab_test_ios_cart_with_signin_new)
                        // The same "{0}" replacement as in itemScope, applied to the fixed value.
                        abTestContent = abTestContent.replace("{0}",abTestString)

                        val ids_lnk_learn_more = context.getString(R.string.ids_lnk_learn_more)
                        // No onLinkClick is passed here, unlike in itemScope, so this layout
                        // defines no action for the learn-more link.
                        ICLHtmlText (
                            text = abTestContent + " " + ids_lnk_learn_more.appendHyperLink(""),
                            modifier = Modifier.melvovanId("empty_cart_learn_more"),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            ),
                            hyperlinkTextStyle = HyperlinkTextStyle(colorResource(id = R.color.ColorTextLink)),
                        )
                    }
                }
            }
        }
    }
}
