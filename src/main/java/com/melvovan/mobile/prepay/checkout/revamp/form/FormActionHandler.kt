/*
 * Builds remembered FormActionHandler objects that turn form UI actions into view-model calls, one
 * for card forms and one for address forms. Each handler switches on the FormAction subtype: text
 * changes and dropdown picks become events posted to the view model, and the address variant also
 * resolves a chosen suggestion, switches to pickup and asks for the current location. Both catch
 * any exception from that dispatch and report it to HandleExceptionUtils under the "Checkout" tag
 * instead of passing it to the caller.
 */
package com.melvovan.mobile.prepay.checkout.revamp.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

/**
 * Card-form handler: only text changes and dropdown picks reach the CardViewModel, while
 * SelectMenu, SwitchToPickup and CurrentLocation are accepted and do nothing.
 */
@Composable
fun rememberExternalFormActionHandler(
    viewModel: CardViewModel,
    handler: CheckoutHandler
): FormActionHandler {
    // Keyed on viewModel and handler, so the same handler object survives recomposition and is
    // rebuilt only when one of them changes.
    return remember(viewModel, handler) {
        object : FormActionHandler {
            override fun handle(action: FormAction) {
                try {
                    when (action) {
                        is FormAction.NotifyFormChanged -> {
                            // 处理文本输入变化
                            viewModel.setEvent(
                                CardEvent.NotifyFormValueChanged(
                                    formField = action.formField, isValueChanged = action.isInputChanged
                                )
                            )
                        }

                        is FormAction.SelectMenu -> {
                        }

                        is FormAction.Dropdown -> {
                            // 处理下拉菜单
                            viewModel.setEvent(
                                CardEvent.SelectCountryOrCity(
                                    formField = action.formField, handler = handler
                                )
                            )
                        }

                        is FormAction.SwitchToPickup,
                        is FormAction.CurrentLocation -> {
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handle", e, "Checkout")
                }

            }
        }
    }
}

/**
 * Address-form handler; unlike the card variant it needs the composition's Context and checkout
 * flow and acts on every FormAction case.
 */
@Composable
fun rememberFormActionHandler(
    viewModel: AddressViewModel,
    handler: CheckoutHandler
): FormActionHandler {
    val context = LocalContext.current
    // CompositionLocals can only be read during composition, so both values are captured here for
    // later use inside handle.
    val checkoutFlow = LocalCheckoutFlow.current
    // checkoutFlow is not a key, so if only LocalCheckoutFlow changes, handle keeps using the
    // value captured when this block last ran.
    return remember(viewModel, handler, context) {
        object : FormActionHandler {
            override fun handle(action: FormAction) {
                try {
                    when (action) {
                        is FormAction.NotifyFormChanged -> {
                            // With no checkout flow, `?: return` leaves handle before the event is
                            // built, so that text change is dropped without any error being
                            // reported.
                            viewModel.setEvent(
                                AddressEvent.NotifyFormValueChanged(
                                    formField = action.formField.copy(),
                                    isValueChanged = action.isInputChanged,
                                    isFocusChange = action.isFocusChanged,
                                    handler = handler,
                                    checkoutFlow = checkoutFlow ?: return
                                )
                            )
                        }

                        is FormAction.SelectMenu -> {
                            // The picked suggestion goes out as a FindCaptureAddress event
                            // together with the field it belongs to.
                            viewModel.setEvent(
                                event = AddressEvent.FindCaptureAddress(
                                    formField = action.formField, addressItem = action.addressItem
                                )
                            )
                        }

                        is FormAction.Dropdown -> {
                            viewModel.setEvent(
                                AddressEvent.SelectCountryOrCity(
                                    formField = action.formField, handler = handler
                                )
                            )
                        }

                        is FormAction.SwitchToPickup -> {
                            // The switch takes two country codes: the one from the account manager
                            // and the one on the form field.
                            val country = MelvoVanAccountManager.getCountryCode()
                            val pickup = action.formField.countryCode

                            // The argument order is pickup country first, then account country;
                            // swapping them would change what switchToPickup gets.
                            viewModel.switchToPickup(pickup, country, handler)
                        }

                        is FormAction.CurrentLocation -> {
                            // 处理找回地址
                            AddressModalEffects.useLocation(context)
                        }

                    }
                } catch (e: Exception) {
                    // The exception is reported under the name "handle" and not rethrown, so the
                    // action is dropped and later actions still go through this handler.
                    HandleExceptionUtils.handleException("handle", e, "Checkout")
                }

            }
        }
    }
}
