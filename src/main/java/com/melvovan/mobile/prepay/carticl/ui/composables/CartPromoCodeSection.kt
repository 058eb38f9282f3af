/*
 * Renders the cart's promo-code area: a text field with an Apply button, then either a pending
 * auto-promo banner or the applied-code summary, then an optional rules link. The outer composable
 * keeps the typed code, the server error text and the focus flag as local state, and those three
 * values alone decide the field's border colour, trailing icon and helper line. User actions never
 * change cart data directly; each one becomes a CartIntent passed to onDispatch. The onSuccess and
 * onFail callbacks carried inside ApplyCoupon feed the result back into the local state. The two
 * child composables are stateless and read only PromoCodeViewData and OrderDiscount.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.Typography
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText
import com.melvovan.mobile.prepay.compose.theme.hyperLinkTextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Coupon entry and the sections below it are driven by promoCodeViewData. selectedItemCount gates
 * every apply attempt. location is only compared with "drawer", and it is passed on to the applied
 * section. onClick runs whenever the text field gains focus.
 */
@Composable
fun CartPromoCodeSection(
    modifier: Modifier = Modifier,
    discount: OrderDiscount?,
    selectedItemCount: Int,
    promoCodeViewData: PromoCodeViewData,
    location: String = "section",
    actionIcon: (@Composable () -> Unit)? = null,
    onDispatch: (CartIntent) -> Unit,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // Holds the failure message from the last ApplyCoupon onFail. It is saveable, so it survives
    // recreation. It is only shown while inputText is also non-blank.
    var errorMessage by rememberSaveable { mutableStateOf("") }
    // Focus is not saved across recreation. It only affects the border when the field is empty or
    // blank.
    var isFocused by remember { mutableStateOf(false) }
    // The code as typed. It is cleared by a successful apply or by the clear icon.
    var inputText by rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Used to post the focus and keyboard cleanup from onSuccess onto the main dispatcher.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
    ) {
        // The let block returns Unit, which is never null, so the default title below is drawn
        // only when actionIcon is null; a supplied actionIcon fully replaces it.
        actionIcon?.let {
            it.invoke()
        } ?: run {
            ICLText(
                text = stringResource(id = R.string.ids_cart_pp_promo_code),
                style = Typography.titleSmall.copy(color = colorResource(id = R.color.ColorTextPrimary)),
                modifier = Modifier.melvovanId("apply_promo_code")
            )
        }

        // The input column takes all remaining width through weight(1f), and the Apply button sits
        // to its right, top-aligned so it stays level with the field when the helper text wraps.
        Row(
            modifier = Modifier
                .padding(top = MelvovanTheme.measures.spacingMd)
                .melvovanId("promo_code_input_area"),
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs)
            ) {
                // Bordered container for the text field and its trailing icon. The when branches
                // below are checked in order.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(roundedCorners8)
                        .border(
                            width = 1.dp,
                            color = when {
                                // Example: input "SAVE10" with error "Invalid code" gives the
                                // error colour. Input "SAVE10" with no error gives the secondary
                                // border. Empty input takes the focus colour while focused and the
                                // default colour otherwise, even if an old errorMessage is still
                                // stored.
                                inputText.isNotBlank() && errorMessage.isNotBlank() -> colorResource(id = R.color.BoxColorTextStrongError)
                                inputText.isNotBlank() && errorMessage.isBlank() -> colorResource(id = R.color.ButtonColorBorderSecondary)
                                isFocused -> colorResource(id = R.color.ButtonColorBorderSecondary) // Focus state border color
                                else -> colorResource(id = R.color.ColorBorder) // Default border color
                            },
                            shape = roundedCorners8
                        )
                        .padding(horizontal = MelvovanTheme.measures.spacingSm),
                    horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Single-line field whose Done key runs the same checks as the Apply button.
                    BasicTextField(
                        value = inputText,
                        onValueChange = {
                            inputText = it
                            if (inputText.isEmpty()) {
                                // Only an exactly empty string resets the error; editing to any
                                // other value keeps the previous message.
                                errorMessage = ""
                            }
                        },
                        modifier = Modifier
                            .height(48.dp)
                            .weight(1f)
                            .onFocusChanged {
                                // onClick fires on each focus gain, not on loss, so tapping back
                                // into the field repeats the call.
                                isFocused = it.isFocused
                                if (isFocused) {
                                    onClick?.let {
                                        it()
                                    }
                                }
                            }
                            .melvovanId("promo_code_input"),
                        textStyle = ICLTokens.typography.bodyDefault.copy(
                            color = ICLTokens.colors.colorTextPrimary
                        ),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            if (selectedItemCount == 0) {
                                // The item check comes first, so with zero selected items the
                                // warning toast shows whether or not a code was typed.
                                onDispatch(
                                    CartIntent.ShowToast(
                                        CartEvents.CartToastEffect(
                                            R.string.ids_cart_code_apply_no_item_selected,
                                            ToastWarning
                                        )
                                    )
                                )
                            } else {
                                // isEmpty rather than isBlank: text made only of spaces passes
                                // this check and is sent as the coupon code.
                                if (inputText.isEmpty()) {
                                    onDispatch(
                                        CartIntent.ShowToast(
                                            CartEvents.CartToastEffect(
                                                R.string.ids_lbl_enter_coupon_code,
                                                ToastError
                                            )
                                        )
                                    )
                                } else {
                                    // Any location other than "drawer", including the default
                                    // "section", reports "cart input form". Module is always
                                    // "Cart".
                                    onDispatch(
                                        CartIntent.ApplyCoupon(
                                            couponCode = inputText,
                                            module = "Cart",
                                            locationDetail = if (location == "drawer") "cart drawer input form" else "cart input form",
                                            onSuccess = {
                                                CartTrackingUtils.logPromoCodeEntryTraffic("code_apply_from_promo_input_box")
                                                inputText = ""
                                                errorMessage = ""
                                                coroutineScope.launch(Dispatchers.Main) {
                                                    // Runs inside Dispatchers.Main so focus clearing and
                                                    // keyboard hiding happen on the UI thread, whichever
                                                    // thread invokes onSuccess.
                                                    focusManager.clearFocus()
                                                    keyboardController?.hide()
                                                }
                                            },
                                            onFail = {
                                                val message = it?.message
                                                Timber.tag("STORE_CartArchitecture").i("promo apply error: $message")
                                                errorMessage = message ?: ""
                                            },
                                        )
                                    )
                                }
                            }
                        }),
                        cursorBrush = SolidColor(ICLTokens.colors.colorTextPrimary),
                        decorationBox = @Composable {
                            // Gives the field a 48dp box and vertically centres the text. It must
                            // call the inner content lambda, or the editable text would not be
                            // drawn.
                            Box(
                                modifier = Modifier
                                    .height(48.dp)
                                    .wrapContentHeight(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The inner text field supplied by BasicTextField, placed
                                // centre-start in the box.
                                it()
                            }
                        }
                    )
                    // At most one trailing icon appears. The error icon shows when both input and
                    // error are non-blank, the clear icon when only input is non-blank, and
                    // nothing when the input is blank.
                    if (errorMessage.isNotBlank() && inputText.isNotBlank()) {
                        Image(
                            painter = painterResource(id = R.drawable.checkout_icon_error),
                            contentDescription = "error",
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.BoxColorTextStrongError))
                        )
                    } else if (inputText.isNotBlank()) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_icon_clear_solid),
                            contentDescription = "close",
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .singleClickable {
                                    // Only the text is reset. Because every error display also
                                    // requires non-blank input, the stored message is hidden once
                                    // this runs.
                                    inputText = ""
                                },
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextPrimary))
                        )
                    }
                }
                // The helper line doubles as the error line. It shows errorMessage in the error
                // colour when both values are non-blank; otherwise it shows the
                // one-promo-per-order hint in secondary colour.
                CartText(
                    modifier = Modifier
                        .padding(horizontal = MelvovanTheme.measures.spacing3xs)
                        .melvovanId("textinput_error"),
                    text = if (inputText.isNotBlank() && errorMessage.isNotBlank()) {
                        errorMessage
                    } else stringResource(id = R.string.ids_txt_one_promo_per_order),
                    textStyle = TextStyle(
                        color = colorResource(
                            id = if (errorMessage.isNotBlank() && inputText.isNotBlank()) {
                                R.color.BoxColorTextStrongError // Error text color
                            } else R.color.ColorTextSecondary
                        ),
                        fontSize = 12.sp
                    )
                )
            }

            // Same three-way decision as the keyboard Done action: warn with no selected items,
            // error toast on empty input, otherwise dispatch ApplyCoupon with identical callbacks.
            ICLTextButton(
                onClick = {
                    if (selectedItemCount == 0) {
                        onDispatch(
                            CartIntent.ShowToast(
                                CartEvents.CartToastEffect(
                                    R.string.ids_cart_code_apply_no_item_selected,
                                    ToastWarning
                                )
                            )
                        )
                    } else {
                        // As in the Done path, whitespace-only input is not treated as empty here.
                        if (inputText.isEmpty()) {
                            onDispatch(
                                CartIntent.ShowToast(
                                    CartEvents.CartToastEffect(
                                        R.string.ids_lbl_enter_coupon_code,
                                        ToastError
                                    )
                                )
                            )
                        } else {
                            // On success both the text and errorMessage are cleared.
                            onDispatch(
                                CartIntent.ApplyCoupon(
                                    couponCode = inputText,
                                    module = "Cart",
                                    locationDetail = if (location == "drawer") "cart drawer input form" else "cart input form",
                                    onSuccess = {
                                        CartTrackingUtils.logPromoCodeEntryTraffic("code_apply_from_promo_input_box")
                                        inputText = ""
                                        errorMessage = ""
                                        coroutineScope.launch(Dispatchers.Main) {
                                            // Clearing focus also takes focus off the field, so
                                            // onFocusChanged sees a focus loss and onClick is not
                                            // called.
                                            focusManager.clearFocus()
                                            keyboardController?.hide()
                                        }
                                    },
                                    onFail = {
                                        val message = it?.message
                                        Timber.tag("STORE_CartArchitecture").i("promo apply error: $message")
                                        errorMessage = message ?: ""
                                    },
                                )
                            )
                        }
                    }
                },
                testId = melvovanId("promo_code_apply"),
                text = stringResource(id = R.string.ids_btn_apply),
            )
        }

        // The auto-promo banner takes precedence. The applied summary shows only when the banner
        // does not, so the two never appear together. Example: showAutoPromo true but
        // autoPromoCode "" skips the banner and falls through to the appliedPromoCode check.
        if (promoCodeViewData.showAutoPromo && promoCodeViewData.autoPromoCode.isNotBlank()) {
            PromoCodePendingSection(
                modifier = Modifier
                    .padding(horizontal = MelvovanTheme.measures.spacing3xs)
                    .padding(top = MelvovanTheme.measures.spacingMd),
                promoCodeViewData = promoCodeViewData,
                onDispatch = onDispatch
            )
        } else if (promoCodeViewData.appliedPromoCode.isNotBlank()) {
            // A divider separates the applied summary from the input row; the pending banner gets
            // no divider.
            CartDivider(
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingMd)
            )
            PromoCodeAppliedSection(
                modifier = Modifier
                    .padding(horizontal = MelvovanTheme.measures.spacing3xs)
                    .padding(top = MelvovanTheme.measures.spacingMd),
                promoCodeViewData = promoCodeViewData,
                orderDiscount = discount,
                location = location,
                onDispatch = onDispatch
            )
        }
        // Independent of the branch above, so the rules link can follow either the banner or the
        // applied summary.
        if (promoCodeViewData.showRulesAndExclusions) {
            // Local helper shared by the tap handler and the link handler. When the activity found
            // from context is not a BaseActivityInterface, the safe cast yields null and nothing
            // opens.
            fun showRulesAndExclusions() {
                (context.findActivity() as? BaseActivityInterface)?.let {
                    it.launchWebview(
                        "CMS_Rules and Exclusions",
                        Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions"
                    )
                }
            }

            CartDivider(
                modifier = Modifier.padding(top = MelvovanTheme.measures.spacingMd)
            )
            // The whole text is tappable through singleClickable, and links inside the HTML go
            // through the uriHandler. Both routes open the same page.
            AnnotatedHtmlText(
                modifier = Modifier
                    .padding(top = MelvovanTheme.measures.spacingMd)
                    .singleClickable {
                        showRulesAndExclusions()
                    }
                    .melvovanId("rules_link"),
                text = stringResource(R.string.ids_promo_code_rule_exclusions),
                style = TextStyle(color = colorResource(R.color.ColorTextSecondary), fontSize = 14.sp),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(color = ICLTokens.colors.colorTextLink)
                ),
                uriHandler = object : UriHandler {
                    // The uri argument is ignored; any link tap opens the rules page. Exceptions
                    // are passed to handleException instead of reaching the caller.
                    override fun openUri(uri: String) {
                        try {
                            showRulesAndExclusions()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                },
            )
        }

    }
}

/**
 * Shows the suggested auto-promo code in a green-bordered box with an inline apply link and a
 * close icon. Applying goes through ApplyCoupon with autoPromoCode and no onFail callback, so a
 * failure leaves no message here. Closing dispatches HideAutoPromoCodeSection and logs an
 * analytics event. The caller shows this only when showAutoPromo is set and autoPromoCode is
 * non-blank.
 */
@Composable
fun PromoCodePendingSection(
    modifier: Modifier,
    promoCodeViewData: PromoCodeViewData,
    onDispatch: (CartIntent) -> Unit,
) {
    // clip, border and background all use roundedCorners8, so the green fill and outline share the
    // same rounded edge before the inner padding is applied.
    Row(
        modifier = modifier
            .clip(roundedCorners8)
            .border(
                width = 1.dp,
                color = ICLTokens.colors.containerColorBorderGreen,
                shape = roundedCorners8
            )
            .background(
                color = ICLTokens.colors.containerColorBgGreen,
                shape = roundedCorners8
            )
            .padding(MelvovanTheme.measures.spacingSm)
            .id("ICLInfoBox"),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        // The message text is the server-supplied autoPromoMessage followed by the bold apply
        // label, converted from HTML; orEmpty turns a null conversion into an empty string. Text
        // auto-sizes between 8sp and 16sp.
        LeadingIconCartText(
            modifier = Modifier
                .weight(1f)
                .melvovanId("auto_promocode_desc"),
            id = melvovanId("auto_promocode_lable"),
            minTextSize = 8.sp,
            maxTextSize = 16.sp,
            iconTint = CartNewColorTokens.textSuccess,
            imageRes = R.drawable.ic_melvovan_cart_promo_code_not_applied,
            style = MelvovanTheme.typography.bodySmall,
            content = (promoCodeViewData.autoPromoMessage + " <b>" + stringResource(R.string.ids_btn_apply).appendHyperLink("") + "</b>").toHtmlText().orEmpty(),
            textColor = MelvovanTheme.colors.textPrimary,
            uriHandler = object : UriHandler {
                // Link taps here ignore the uri and always apply autoPromoCode with locationDetail
                // "cart banner link".
                override fun openUri(uri: String) {
                    try {
                        // Dispatch errors are caught and reported, so a link tap cannot throw out
                        // of the text component.
                        onDispatch.invoke(
                            CartIntent.ApplyCoupon(
                                couponCode = promoCodeViewData.autoPromoCode,
                                module = "Cart",
                                locationDetail = "cart banner link",
                                onSuccess = {
                                    try {
                                        // Tracking runs only after a successful apply. It has its
                                        // own try block, so a tracking failure is reported without
                                        // affecting the applied coupon.
                                        CartTrackingUtils.logPromoCodeEntryTraffic("code_apply_from_auto_apply_message")
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("openUri\$lambda\$0", e, "Checkout")
                                    }
                                }
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("openUri", e, "Checkout")
                    }
                }
            }
        )
        // The padding comes after singleClickable, so the padded area also receives taps on the 28
        // by 20 dp target.
        Image(
            modifier = Modifier
                .size(width = 28.dp, height = 20.dp)
                .clip(roundedCorners4)
                .singleClickable {
                    // The section is hidden first, then the close action is logged with action
                    // "close".
                    onDispatch.invoke(CartIntent.HideAutoPromoCodeSection)
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("auto_apply_promo_code_item")
                            .withBundle(Bundle().apply {
                                putString("action", "close")
                            })
                            .build()
                    )
                }
                .padding(horizontal = MelvovanTheme.measures.spacing3xs)
                .melvovanId("auto_promocode_close"),
            imageVector = MelvovanIcons.Editing.Close,
            contentDescription = "",
            colorFilter = ColorFilter.tint(MelvovanTheme.colors.textSecondary)
        )
    }
}

/**
 * Summarises the currently applied code: an eligibility icon, the code in bold followed by its
 * status, a tappable discount message and an optional line naming the items it covers. The remove
 * icon appears only when canBeRemoved is set. Tapping it dispatches a delete intent only when
 * orderDiscount also allows removal and carries a non-blank code. Every action leaves through
 * onDispatch; this composable keeps no state of its own.
 */
@Composable
fun PromoCodeAppliedSection(
    modifier: Modifier,
    promoCodeViewData: PromoCodeViewData,
    orderDiscount: OrderDiscount?,
    location: String,
    onDispatch: (CartIntent) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalAlignment = Alignment.Top
    ) {
        // The text column takes the remaining width, leaving room for the remove icon on the
        // right.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs)
        ) {
            // Eligibility picks both the tint and the icon: an eligible code gets the success
            // colour and the eligible drawable; otherwise it gets the disabled colour and the
            // not-applied drawable. A single line that may shrink to 4sp keeps long codes on one
            // row.
            LeadingIconCartText(
                modifier = Modifier.melvovanId("coupon_display"),
                minTextSize = 4.sp,
                maxLines = 1,
                maxTextSize = 16.sp,
                iconTint = if (promoCodeViewData.isEligible) CartNewColorTokens.textSuccess else MelvovanTheme.colors.textDisabled,
                imageRes = if (promoCodeViewData.isEligible) R.drawable.ic_melvovan_cart_promo_code_eligible else R.drawable.ic_melvovan_cart_promo_code_not_applied,
                style = MelvovanTheme.typography.bodySmall,
                textColor = MelvovanTheme.colors.textPrimary,
            ) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // Example: code "SAVE10" with status "applied" renders as bold SAVE10 followed
                    // by " applied".
                    append(promoCodeViewData.appliedPromoCode)
                }
                append(" " + promoCodeViewData.status)
            }

            // Needed because getDiscountMessage builds its text from the Context.
            val context = LocalContext.current
            // The 24sp start padding, converted to dp, lines this text up after the leading icon
            // above. Tapping the text and tapping a link both dispatch the same
            // OnPromoCodeLinkClick with the view data, discount and location.
            AnnotatedHtmlText(
                modifier = Modifier
                    .padding(start = 24.sp.toDp())
                    .singleClickable {
                        onDispatch(CartIntent.OnPromoCodeLinkClick(promoCodeViewData, orderDiscount, location))
                    }
                    .id("com.melvovan:id/coupon_description"),
                text = promoCodeViewData.getDiscountMessage(context),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
                linkStyles = hyperLinkTextStyle,
                uriHandler = object : UriHandler {
                    // The uri is ignored, and exceptions are reported rather than thrown.
                    override fun openUri(uri: String) {
                        try {
                            onDispatch(CartIntent.OnPromoCodeLinkClick(promoCodeViewData, orderDiscount, location))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("openUri", e, "Checkout")
                        }
                    }
                }
            )

            // The items line is omitted entirely when itemsApplied is blank, so no empty row takes
            // space.
            if (promoCodeViewData.itemsApplied.isNotBlank()) {
                CartText(
                    modifier = Modifier
                        .padding(start = 24.sp.toDp())
                        .id("com.melvovan:id/coupon_description_detail"),
                    text = promoCodeViewData.itemsApplied,
                    textStyle = ICLTokens.typography.bodyTiny
                )
            }
        }

        // canBeRemoved only controls visibility; the click handler below makes its own checks on
        // orderDiscount.
        if (promoCodeViewData.canBeRemoved) {
            Image(
                modifier = Modifier
                    .size(size = MelvovanTheme.measures.spacing2xl)
                    .clip(roundedCorners4)
                    .clickable {
                        // A null orderDiscount, a false displayRemoveDiscountButton, or a null or
                        // blank couponCode makes the tap do nothing. After the == true check,
                        // orderDiscount is smart-cast to non-null.
                        if (orderDiscount?.displayRemoveDiscountButton == true
                            && !orderDiscount.couponCode.isNullOrBlank()
                        ) {
                            // A couponCodeType of exactly 2 sends DeleteRewardsCode; every other
                            // value sends DeleteCouponCode with the same couponCode.
                            if (orderDiscount.couponCodeType == 2) {
                                onDispatch(
                                    CartIntent.DeleteRewardsCode(orderDiscount.couponCode)
                                )
                            } else {
                                onDispatch(
                                    CartIntent.DeleteCouponCode(
                                        couponCode = orderDiscount.couponCode,
                                    )
                                )
                            }
                        }
                    }
                    .padding(all = MelvovanTheme.measures.spacing3xs)
                    .id("com.melvovan:id/coupon_delete"),
                painter = painterResource(id = R.drawable.icon_remove_icl),
                contentDescription = "Remove promo code",
                contentScale = ContentScale.None
            )
        }
    }
}
