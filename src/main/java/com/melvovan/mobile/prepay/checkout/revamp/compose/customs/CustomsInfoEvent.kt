/*
 * Defines the closed set of view events for the customs info form. Because the interface is
 * sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.mvi.ViewEvent

/**
 * Each event is a data class, so two events with equal field values compare equal and share a hash
 * code.
 */
sealed interface CustomsInfoEvent : ViewEvent {
  data class LoadCustomsInfoForm(val newForm: Boolean) : CustomsInfoEvent
  data class CreateOrUpdateCustomsInfo(val handler: CheckoutHandler) : CustomsInfoEvent
  data class ChangeDocumentType(val formField: FormField, val option: Option) : CustomsInfoEvent
  /**
   * Code and name arrive as separate strings, and nothing here checks that they match.
   */
  data class ChangeCountryState(
    val formField: FormField,
    val code: String,
    val name: String
  ) : CustomsInfoEvent

  data class SelectPassportOrID(
    val formField: FormField,
    val handler: CheckoutHandler
  ) : CustomsInfoEvent

  data class SelectCountryOrCity(
    val formField: FormField,
    val handler: CheckoutHandler
  ) : CustomsInfoEvent

  data class NotifyFormValueChanged(
    val formField: FormField,
    val isValueChanged: Boolean
  ) : CustomsInfoEvent

  /**
   * The new name and the handler travel together in one event.
   */
  data class UserNameChanged(
    val newName: String, val handler: CheckoutHandler
  ) : CustomsInfoEvent
}
