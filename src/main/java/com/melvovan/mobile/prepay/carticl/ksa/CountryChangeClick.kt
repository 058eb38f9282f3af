/*
 * Handles a tap on a country in the shipping drawer in two stages. The first stage runs at once:
 * it pops the drawer's page stack and records the chosen code and name. The second runs on the
 * drawer's coroutine scope: it loads the country's regional data, plus city data when a city is
 * required, then writes a second state update. That update clears the errors and the zip code and
 * sets the loading flag.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.myaccount.RegionalListItem
import kotlinx.coroutines.launch

// Reports a failure to the checkout exception handler and yields null instead of rethrowing.
private inline fun <T> handleException(methodName: String, block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Checkout")
        null
    }

internal class CountryChangeClick(
    private val drawerInfo: CartShippingInfoDrawerState,
    private val item: RegionalListItem,
    private val drawer: CartChangeShippingInfoDrawer
) : Function0<Unit> {
    override fun invoke() {
        handleException("invoke") {
            // Reads drawerInfo as it was when this handler was built, not the drawer state copied
            // below.
            val isCurrentCountry =
                drawerInfo.shippingCountry.countryCode == item.cclCode
            drawer.setDrawerState {
                handleException("invoke") {
                    // Pops the top page: a stack of [1, 3] becomes [1] and the index becomes 1,
                    // while an emptied stack falls back to page 1.
                    val modifiedList = pageStack.dropLast(1)
                    copy(
                        currentPageIndex = modifiedList.lastOrNull() ?: 1,
                        pageStack = modifiedList,
                        isSelectingCountry = !isCurrentCountry,
                        shippingCountry = shippingCountry.copy(
                            countryCode = item.cclCode ?: "",
                            countryName = item.displayName ?: ""
                        )
                    )
                }
            }
            drawer.scope.launch {
                handleException("invokeSuspend") {
                    // A null cclCode falls back to the country that was already selected.
                    val countryRegional = CartChangeShippingDestinationUtils.loadCountryInfo(
                        item.cclCode ?: drawerInfo.shippingCountry.countryCode
                    )
                    val regionalModel = if (countryRegional.first?.isCityNeeded == true) {
                        // Here a null code becomes an empty string instead of that fallback.
                        CartChangeShippingDestinationUtils.loadCityInfo(item.cclCode ?: "")
                    } else {
                        countryRegional.second
                    }
                    drawer.setDrawerState {
                        handleException("invoke") {
                            // isFinishLoading is true whenever either half of the loaded pair is
                            // null.
                            copy(
                                isProvinceChosen = false,
                                errorMessage = "",
                                isSelectingCountry = false,
                                isFinishLoading = (countryRegional.second == null
                                        || countryRegional.first == null),
                                regionalBackEndModel = countryRegional,
                                shippingCountry = this.shippingCountry.copy(
                                    cityValue = null,
                                    zipCode = null,
                                    isZipcodeNeeded = countryRegional.first?.isZipCodeNeeded == true,
                                    isCityNeeded = countryRegional.first?.isCityNeeded ?: false,
                                    cityName = countryRegional.second?.cityList?.firstOrNull {
                                        // shippingCountry resolves to the state before this copy,
                                        // so the previous cityValue is matched against the newly
                                        // loaded city list.
                                        it?.cclCode == shippingCountry.cityValue
                                    }?.displayName,
                                    regionalModel = regionalModel
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
