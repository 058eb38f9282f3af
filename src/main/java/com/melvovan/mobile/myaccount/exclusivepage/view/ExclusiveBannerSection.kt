/*
 * Renders one exclusive-offer banner card in Compose: an image header with a title and description
 * drawn over it, followed by optional content text and a button. The image URL switches to the RTL
 * variant when the language is right-to-left, and displayType picks which top corner holds the
 * text. When the context is a FragmentActivity, the button applies the banner's coupon code
 * through ApplyCouponHelper and logs an apply-coupon analytics event. The helper's callback then
 * opens the cart or the shop screen, depending on a stored cart count. Exceptions raised on that
 * click path are caught, logged with Timber and reported as ExclusivePageException.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLSolidButton
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.cornerRadius8
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.exception.ExclusivePageException
import com.melvovan.mobile.myaccount.exclusivepage.model.Banner
import com.melvovan.mobile.myaccount.salesandoffers.view.CustomerComposeImage
import com.melvovan.mobile.myaccount.salesandoffers.view.SAOComposeText
import com.melvovan.mobile.myaccount.salesandoffers.view.type.getSAOTypography
import com.melvovan.mobile.myaccount.util.parse2ComposeColor
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Previews get their Banner from ExclusiveBannerSectionProvider. At runtime the caller supplies
 * it.
 */
@Composable
internal fun ExclusiveBannerSection(@PreviewParameter(ExclusiveBannerSectionProvider::class) item: Banner) {
    // This context is read during composition and reused inside onClick, where it is cast to the
    // activity, used to read a string resource and used to start the next screen.
    val context = LocalContext.current
    // The button state is fixed at DEFAULT, so nothing in this code shows a disabled or loading
    // button.
    val state = ICLState.DEFAULT
    // Padding comes before the shadow, so the shadow sits inside the outer spacing (16dp on three
    // sides, 4dp at the bottom). The clip and the background use the same 8dp shape, so the image
    // corners are rounded too.
    Column(
        Modifier
            .testTag("promotion_list_item_tag")
            .padding(16.dp, 16.dp, 16.dp, 4.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(cornerRadius8),
                ambientColor = Color(0x66000000),
                spotColor = Color(0x66000000)
            )
            .clip(RoundedCornerShape(cornerRadius8))
            .background(
                Color.White,
                RoundedCornerShape(cornerRadius8)
            ),
        Arrangement.Top,
        Alignment.Start
    ) {
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A null URL becomes an empty string. In RTL a null rtlImageUrl does not fall back to
            // imageUrl.
            val url = if (LangUtils.isRTL()) item.rtlImageUrl else item.imageUrl
            CustomerComposeImage(
                Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                url ?: "", ICLState.DEFAULT, ContentScale.FillHeight
            )
            // This default placement is used when displayType is null and is the same as case 0.
            var textModifier = Modifier
                .padding(start = 24.dp, top = 43.dp)
                .align(Alignment.TopStart)
            // This value is the horizontal padding in dp for both text lines. It stays 0 unless
            // displayType is non-null and not 0.
            var padding = 0
            if (item.displayType != null) {
                // display type 0 keeps the text at the top start, any other value moves it to the top end
                textModifier = when (item.displayType) {
                    0 -> Modifier
                        .padding(start = 24.dp, top = 43.dp)
                        .align(Alignment.TopStart)
                    else -> {
                        padding = 16
                        Modifier
                            .padding(top = 43.dp, end = 24.dp)
                            .align(Alignment.TopEnd)
                    }
                }
            }
            Box(
                textModifier,
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title takes half of the maximum width it is offered. Its colour is
                    // parsed from the banner's string and falls back to black. The !! throws
                    // during composition if no typography is returned, and that is outside the
                    // click's runCatching.
                    SAOComposeText(
                        Modifier
                            .fillMaxWidth(0.5F)
                            .padding(horizontal = padding.dp),
                        item.title,
                        getSAOTypography()!!.headlineMedium.copy(
                            color = item.titleColor?.let { parse2ComposeColor(it) } ?: Color.Black,
                            fontSize = 28.sp,
                            fontStyle = FontStyle.Normal,
                            lineHeight = 36.sp,
                        )
                    )
                    // The description uses the same width and padding rules at 18sp, with no fixed
                    // line height.
                    SAOComposeText(
                        Modifier
                            .fillMaxWidth(0.5F)
                            .padding(horizontal = padding.dp),
                        item.description,
                        getSAOTypography()!!.headlineMedium.copy(
                            color = item.descriptionColor?.let { parse2ComposeColor(it) } ?: Color.Black,
                            fontSize = 18.sp,
                            fontStyle = FontStyle.Normal
                        )
                    )
                }
            }
        }

        // The 8dp spacing separates the content text from the button when both are shown.
        Column(
            Modifier
                .fillMaxWidth()
                .setMargins(Margins(24, 24, 24, 16)),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // Both checks are needed. ["", ""] is a non-empty list whose joined text is empty, so
            // it is skipped. ["a", "b"] is shown as two lines, in gray unless contentColor parses.
            if (!item.content.isNullOrEmpty() && item.content.joinToString("").isNotEmpty()) {
                SAOComposeText(
                    Modifier,
                    item.content.joinToString("\n"),
                    getSAOTypography()!!.bodyMedium.copy(
                        color = item.contentColor?.let { parse2ComposeColor(it) } ?: Color.Gray
                    )
                )
            }
            // A null buttonText gives an empty label, but the button is still shown and clickable.
            ICLSolidButton(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                item.buttonText ?: "",
                scale = ButtonScale.MEDIUM,
                state = state,
                onClick = {
                    kotlin
                        .runCatching { // 抓住内部抛出的错误提示
                            (context as? FragmentActivity)?.let {
                                // 店铺页重定向 - 仅在收到的 cart 数量为 0 时才需要
                                val cartCount = PreferenceManager.getInstance().getStringValue("cartCount")
                                // When the context is not a FragmentActivity, let does nothing, so
                                // no coupon is applied and no event is logged. cartCount is read
                                // once at click time, before the helper runs. The analytics event
                                // below is logged as soon as this call returns, without waiting
                                // for the callback.
                                ApplyCouponHelper.startApplyCouponCode(it, item.code, {
                                    // The stored string is parsed as an Int and null counts as 0.
                                    // Example: "3" opens the cart, while null or "0" opens the
                                    // shop intent.
                                    val intent = if ((cartCount?.toInt() ?: 0) > 0) {
                                        Intent(
                                            it,
                                            KoinJavaComponent.get<CheckoutService>(CheckoutService::class.java).cartActivityClass
                                        ).apply {
                                            // The navigation_task_root_id extra names the
                                            // destination that the opened screen's navigation
                                            // should start from: cart_dest here, home_dest for the
                                            // shop.
                                            putExtra("navigation_task_root_id", R.id.cart_dest)
                                        }
                                    } else {
                                        GlobalContext.get().get<ProductService>()
                                            .getShopActivityIntent(it).apply {
                                                putExtra("navigation_task_root_id", R.id.home_dest)
                                            }
                                    }
                                        .also {
                                            // Inside also, it is the chosen intent, not the
                                            // activity. Both branches carry the same
                                            // discount-applied message.
                                            it.putExtra("EXTRA_DISCOUNT_APPLIED_MSG", context.getString(R.string.ids_msg_discount_applied))
                                        }
                                    // context is the same object that was cast to FragmentActivity
                                    // above, so the launch comes from that activity.
                                    context.startActivity(intent)
                                })
                                // 埋点
                                AnalyticsUtil.getInstance()
                                    .logEvent(
                                        AnalyticsEvent.Builder()
                                            .asType(AnalyticsEvent.EventType.APPLY_COUPON_CODE)
                                            .withBundle(
                                                AnalyticsBundleFactory.getApplyCouponCodeEventParams(
                                                    "pcode",
                                                    item.code?.lowercase(),
                                                    "",
                                                    "app exclusive offers"
                                                )
                                            )
                                            .build()
                                    )
                            }
                        }
                        .onFailure {
                            // The throwable is logged at info level.
                            Timber.i("error: $it")
                            // It is then wrapped and sent to New Relic, so failures here never
                            // reach the composable.
                            AnalyticsUtil.getInstance().logNewRelicException(ExclusivePageException(it))
                        }
                }
            )
        }
    }
}
