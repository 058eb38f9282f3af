/*
 * Renders the shipping-destination entry points (a full banner, a collapsed icon and a
 * product-page link row) from the shared shipping regional state, and opens the destination-change
 * flow when one is tapped. All three composables collect
 * SharedShippingRegionalInfo.shippingRegionalInfoStateFlow, format the ship-to text, and route
 * clicks through changeDestination, which needs a FragmentManager from the hosting
 * FragmentActivity. Separately, a coroutine started at construction forwards shipping-country
 * updates from the cart message center until onDestroy cancels the scope.
 */
package com.melvovan.mobile.prepay

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.location
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.DestinationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * @Description 提供“目的地（Destination）”修改相关 UI 的实现
 */
class CheckoutUIComponentImpl : CheckoutUIComponent, CheckoutComponent {

    // 组件专属的协程作用域
    private val componentScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // The collector runs on the main dispatcher for the lifetime of componentScope; because
        // the scope uses a SupervisorJob, a failure in another child would not cancel this
        // collection.
        componentScope.launch {
            CartComponents.messageCenter.eventFlow.collect { event ->
                // 单条消息处理出错时不终止整个消息收集
                try {
                    // Only country updates not originating from the cart are applied, so a change
                    // the cart itself published is not pushed back into
                    // CartChangeShippingDestinationUtils.
                    if (event is CartMessage.UpdateShippingCountry && !event.isFromCart) {
                        CartChangeShippingDestinationUtils.updateShippingCountry(event.shippingCountry)
                    }
                } catch (_: Throwable) {
                    // 忽略单条消息的异常，继续收集后续消息
                }
            }
        }
    }

    /**
     * 取消组件作用域内所有未完成的异步操作
     */
    fun onDestroy() {
        // Cancelling stops the message collection started in init; a cancelled scope cannot launch
        // again, so this instance stops listening for good after this call.
        componentScope.cancel()
    }

    /**
     * 私有化：底层横条实现
     */
    @Composable
    private fun DestinationBar(
            modifier: Modifier = Modifier,
            shippingInfo: String = "Ship to United States",
            onCclSynced: () -> Unit = {},
            onClick: () -> Unit = {}
    ) {
        // Keyed on the text, so onCclSynced runs once on first composition and again each time the
        // displayed shipping text changes, not on every recomposition.
        LaunchedEffect(shippingInfo) {
            onCclSynced()
        }

        Row(
                modifier = modifier.clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                    imageVector = MelvovanIcons.Logistics.location,
                    contentDescription = "Location",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
            )
            // The text is the localized prefix plus a space plus shippingInfo, so an empty
            // shippingInfo still shows the prefix with a trailing space; weight(1f, false) lets
            // the text shrink and ellipsize on one line while the trailing arrow keeps its room.
            ICLText(
                    text = stringResource(R.string.ids_cart_ship_to) + " $shippingInfo",
                    modifier = Modifier
                            .padding(start = 4.dp)
                            .weight(1f, false),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                    )
            )
            Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = "Location",
                    modifier = Modifier
                            .size(24.dp)
                            .padding(start = 4.dp),
                    tint = Color.White
            )
        }
    }

    /**
     * 组合 中转站
     */
    @Composable
    override fun DestinationBanner(
            modifier: Modifier,
            onCclSynced: () -> Unit
    ) {
        // The cast yields null when the composition is not hosted by a FragmentActivity; the click
        // then opens nothing but, in this banner, still logs navigation.
        val activity = LocalContext.current as? FragmentActivity
        val fragmentManager = activity?.supportFragmentManager

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // recomposes this banner whenever the shared regional state emits.
        val shippingRegionalState by SharedShippingRegionalInfo
            .shippingRegionalInfoStateFlow
            .collectAsStateWithLifecycle()
        val shippingRegionalInfo = shippingRegionalState.shippingRegionalInfo
        // A null home shipping string becomes "", so the bar never receives null.
        val shippingInfoText = shippingRegionalInfo.getShippingInfoForHome().orEmpty()

        // The click lambda captures shippingRegionalInfo as of this composition; because a state
        // change recomposes the banner, this is the latest value seen.
        DestinationBar(
                modifier = modifier,
                shippingInfo = shippingInfoText,
                onCclSynced = onCclSynced,
                onClick = {
                    fragmentManager?.let { changeDestination(it, shippingRegionalInfo) }
                    trackNavigation()
                }
        )
    }

    private fun changeDestination(fm: FragmentManager, shippingCountry: ShippingRegionalInfo) {
        try {
            // True only when the shared address list is non-null and has at least one entry.
            val hasDestinations = !SharedShippingRegionalInfo.addressList.isNullOrEmpty()
            // Looks for the city whose cclCode equals cityValue; if the regional model, its city
            // list or a match is missing, or the match has no displayName, the stored "cityName"
            // preference is used instead.
            val cityName = SharedShippingRegionalInfo.shippingRegionalState.regionalModel?.cityList
                ?.firstOrNull { it?.cclCode == shippingCountry.cityValue }?.displayName
                ?: PreferenceManager.getInstance().getStringValue("cityName")
            // Country, city display name, city code and postal code all come from the same
            // ShippingRegionalInfo, except the city name when the preference fallback applies.
            DestinationUtils.changeDestination(
                    fm,
                    hasDestinations,
                    shippingCountry.countryName,
                    cityName,
                    shippingCountry.cityValue,
                    shippingCountry.postalCode
            )
        } catch (e: Exception) {
            // Any failure while building or opening the destination flow is reported under the
            // "Checkout" tag and swallowed, so a bad state never crashes the click.
            HandleExceptionUtils.handleException("changeDestination", e, "Checkout")
        }
    }

    /**
     * PDP 组合 中转站
     */
    @Composable
    override fun DestinationPanelPDP(modifier: Modifier) {
        val activity = LocalContext.current as? FragmentActivity
        val fragmentManager = activity?.supportFragmentManager

        val shippingRegionalState by SharedShippingRegionalInfo
            .shippingRegionalInfoStateFlow
            .collectAsStateWithLifecycle()
        val shippingRegionalInfo = shippingRegionalState.shippingRegionalInfo
        val shippingInfoText = shippingRegionalInfo.getShippingInfoForHome().orEmpty()

        // Unlike the banners, this row takes no onCclSynced callback and logs no navigation event;
        // a tap only opens the destination change when a FragmentManager is available.
        Row(
                modifier = modifier
                        .clickable(onClick = {
                            fragmentManager?.let {
                                changeDestination(it, shippingRegionalInfo)
                            }
                        }),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same prefix-plus-text formatting and ellipsizing as DestinationBar, but drawn in the
            // link colour with a right arrow instead of white with a down arrow.
            ICLText(
                    text = stringResource(R.string.ids_cart_ship_to) + " $shippingInfoText",
                    modifier = Modifier
                            .padding(start = 4.dp)
                            .weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                            color = colorResource(R.color.ColorTextLink),
                            fontSize = 14.sp,
                    )
            )
            Icon(
                    painter = painterResource(R.drawable.icon_arrow_right),
                    contentDescription = "Location",
                    modifier = Modifier
                            .size(24.dp)
                            .padding(start = 4.dp),
                    tint = colorResource(R.color.ColorTextLink)
            )
        }
    }

    /**
     * 折叠状态，只保留一个图标
     */
    @Composable
    override fun DestinationBannerCollapsed(
            modifier: Modifier,
            onCclSynced: () -> Unit
    ) {
        val activity = LocalContext.current as? FragmentActivity
        val fragmentManager = activity?.supportFragmentManager

        val shippingRegionalState by SharedShippingRegionalInfo
            .shippingRegionalInfoStateFlow
            .collectAsStateWithLifecycle()
        val shippingRegionalInfo = shippingRegionalState.shippingRegionalInfo
        val shippingInfoText = shippingRegionalInfo.getShippingInfoForHome().orEmpty()

        // Mirrors DestinationBar: onCclSynced fires on first composition and whenever the
        // formatted text changes, even though this collapsed form shows no text.
        LaunchedEffect(shippingInfoText) {
            onCclSynced()
        }

        // The click handler reads the delegated state property when tapped, so it uses the state's
        // current value rather than a copy taken at composition.
        Icon(
                imageVector = MelvovanIcons.Logistics.location,
                contentDescription = "Location",
                modifier = modifier
                        .size(24.dp)
                        .clickable(onClick = {
                            // 点击时读取最新的状态
                            fragmentManager?.let { changeDestination(it, shippingRegionalState.shippingRegionalInfo) }
                            trackNavigation()
                        }),
                tint = Color.White
        )
    }
    
    private fun trackNavigation() {
        try {
            // Logs a GLOBAL_NAVIGATION event whose bundle records the header group and the
            // /country path; failures are reported under "Checkout" rather than thrown to the
            // click handler.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.GLOBAL_NAVIGATION)
                    .withBundle(Bundle().apply {
                        putString("navigation_group", "header")
                        putString("navigation_path", "/country")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackNavigation", e, "Checkout")
        }
    }
}
