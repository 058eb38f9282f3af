/*
 * Draws a bordered, rounded "ship to a different address" row for a lazy list. Tapping the row
 * moves the drawer to page 1 by pushing that page onto its page stack. It then starts a coroutine
 * in the drawer's scope that loads regional and zip-code data for the current shipping country and
 * merges the result into the drawer state. Each state-update lambda returns null when it throws,
 * and every failure is sent to the handler under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

import kotlinx.coroutines.launch

class ShipToOtherAddressItem(
    private val drawer: CartChangeShippingInfoDrawer,
    private val drawerInfo: CartShippingInfoDrawerState
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // The same RoundedCorners8 shape is used for clip and border, and the clip comes before
        // clickable, so the touch ripple stays inside the rounded border.
        val itemModifier =
            Modifier.fillMaxWidth().clip(RoundedCorners8).border(
                1.dp,
                ICLTokens.colors.colorBorder,
                RoundedCorners8
            )

        // These local copies are the keys of remember, so a new drawer or drawerInfo builds a
        // fresh click lambda instead of keeping stale captures.
        val drawerInfo = this@ShipToOtherAddressItem.drawerInfo
        val drawer = this@ShipToOtherAddressItem.drawer
        // Opens the next drawer page and loads the regional data of the current shipping country
        val onClick: () -> Unit = remember(drawer, drawerInfo) {
            {
                try {
                    val usedDrawer = drawer
                    usedDrawer.setDrawerState { drawerState ->
                        try {
                            // Builds a new list instead of changing the existing pageStack, so the
                            // previous state object keeps its value; for example, stack [0]
                            // becomes [0, 1] with currentPage 1.
                            val newPageStack = mutableListOf<Int>()
                            newPageStack.addAll(drawerState.pageStack)
                            newPageStack.add(1)
                            drawerState.copy(
                                currentPage = 1,
                                pageStack = newPageStack
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "invoke\$lambda\$3\$lambda\$2\$lambda\$1", e, "Checkout"
                            )
                            // Returns null from the updater when copying the state throws.
                            null
                        }
                    }
                    // This runs asynchronously, so the page switch above is requested before the
                    // loading finishes.
                    usedDrawer.scope.launch {
                        try {
                            // The country code is read from the drawerInfo captured at
                            // composition, not from the state passed to setDrawerState.
                            val countryCode =
                                drawerInfo.shippingCountry.countryCode
                            // The result is a pair: first holds the city and zip-code requirement
                            // flags, and second holds the regional info with its city list.
                            val loadData =
                                CartChangeShippingDestinationUtils.loadCountryInfo(
                                    countryCode
                                )
                            // This parameter shadows the captured drawerInfo, so inside the block
                            // it refers to the current drawer state.
                            usedDrawer.setDrawerState { drawerInfo ->
                                try {
                                    // The loading flag is cleared in every case, and the load is
                                    // marked failed when either half is null; for example, a
                                    // non-null first with a null second gives failed = true and
                                    // leaves shippingCountry as it was.
                                    drawerInfo.copy(
                                        zipCodeAndRegionLoading = false,
                                        regionalAndZipCodeInfo = loadData,
                                        zipCodeAndRegionLoadFailed =
                                            loadData.first == null
                                                    || loadData.second == null,
                                        shippingCountry =
                                            if (loadData.second != null) {
                                                // The city title comes from the first city whose
                                                // cclCode equals the current cityValue, and it is
                                                // null when no city matches.
                                                drawerInfo.shippingCountry.copy(
                                                    cityTitle =
                                                        loadData.second?.cityList?.firstOrNull {
                                                            it?.cclCode ==
                                                                    drawerInfo.shippingCountry.cityValue
                                                        }?.displayName,
                                                    isZipCodeNeeded =
                                                        loadData.first?.isZipCodeNeeded
                                                            ?: false,
                                                    isCityNeeded =
                                                        loadData.first?.isCityNeeded
                                                            ?: false,
                                                    countryRegionalInfoResponse =
                                                        loadData.second
                                                )
                                            } else {
                                                // When regional info is missing, the flags from
                                                // loadData.first are not applied, even if first is
                                                // non-null.
                                                drawerInfo.shippingCountry
                                            }
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "invokeSuspend\$lambda\$1",
                                        e, "Checkout"
                                    )
                                    // Returns null from the updater when building the merged state
                                    // throws.
                                    null
                                }
                            }
                        } catch (e: Exception) {
                            // If loadCountryInfo throws, no state update is made, so
                            // zipCodeAndRegionLoading keeps whatever value it already had.
                            HandleExceptionUtils.handleException(
                                "invokeSuspend",
                                e, "Checkout"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Catches failures from setDrawerState or launch themselves, which the inner
                    // handlers do not cover.
                    HandleExceptionUtils.handleException(
                        "invoke\$lambda\$3\$lambda\$2",
                        e, "Checkout"
                    )
                }
            }
        }
        // Padding is applied after clickable, so the padded area is also part of the touch target.
        val containerModifier = itemModifier.clickable(
            onClick = onClick
        ).padding(horizontal = 16.dp, vertical = 10.dp).melvovanId("ship_to_other_address_container")
        Row(
            modifier = containerModifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painterResource(R.drawable.ic_global),
                "",
                Modifier.size(20.dp).melvovanId("ship_to_global")
            )
            // weight(1f) lets the text take the remaining width, which pushes the chevron to the
            // end of the row.
            Text(
                stringResource(R.string.ids_cart_ship_to_different_address),
                Modifier.weight(1f).melvovanId("ids_cart_ship_to_different_address"),
                style = ICLTokens.typography.bodySmall.copy(
                    color = ICLTokens.colors.colorTextPrimary
                )
            )
            // The chevron is tinted with the primary text color so it matches the label.
            Image(
                painterResource(
                    R.drawable.ic_chevron_right
                ),
                "",
                colorFilter = ColorFilter.tint(
                    ICLTokens.colors.colorTextPrimary
                ),
                modifier = Modifier.melvovanId("ship_to_navigate")
            )
        }
    }
}
