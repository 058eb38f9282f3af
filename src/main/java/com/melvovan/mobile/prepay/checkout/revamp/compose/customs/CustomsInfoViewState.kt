/*
 * Holds the state the customs-info checkout screen renders: card list load status, request and
 * hide flags, the nested address form state, and the customs, shipping, order and passport-country
 * data that fill the form. A change produces a new instance through copy. updateFormField passes a
 * single field edit to the nested AddressViewState and wraps the result in a new state. equals and
 * hashCode are written out over all fifteen properties in declaration order, and log any exception
 * under the "Checkout" tag instead of throwing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.PassportCountryCodesItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

/**
 * A fresh instance starts with the card list in DataState.Loading, both flags false, and every
 * nullable field null until it is loaded. Each default-built instance gets its own formFieldStash,
 * but copy is shallow and passes the same map reference on. So every state copied from one
 * instance shares that stash.
 */
data class CustomsInfoViewState(
    val cardListState: DataState<List<CreditCardsItem>> = DataState.Loading,
    val isRequesting: Boolean = false,
    val isConfirmToHide: Boolean = false,

    val addressViewState: AddressViewState = AddressViewState(),

    val isCreate: Boolean? = null,
    val customsData: Map<String, String>? = null,
    val orderShippingServiceId: String? = null,
    val address: ShippingAddress? = null,
    val orderReviewModel: OrderReviewModel? = null,
    val needValidateName: Boolean? = null,
    val customsInfoForm: CustomsInfoForm? = null,
    val formFieldStash: MutableMap<String, List<FormField>> = LinkedHashMap(),
    val inputOfChangedName: String? = null,
    val changedName: String? = null,
    val countryListCCL: List<PassportCountryCodesItem>? = null,

    ) : ViewState {

    fun updateFormField(newFormField: FormField): CustomsInfoViewState? {
        return try {
            // AddressViewState.updateFormField may return null. In that case the current address
            // state is kept, so the copy is equal in content to this state.
            val updatedFormFields = addressViewState.updateFormField(newFormField)
            copy(
                addressViewState = updatedFormFields ?: addressViewState
            )
        } catch (e: Exception) {
            // On failure the exception is logged with this method name and the "Checkout" tag, and
            // null is returned. Callers must treat null as an edit that was not applied, not as an
            // empty state.
            HandleExceptionUtils.handleException("updateFormField", e, "Checkout")
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        // The identity check comes before the try, so comparing a state with itself never
        // evaluates any property.
        if (this === other) return true
        return try {
            // Each comparison delegates to that property's own equals, so nested models and
            // collections compare by whatever rule they define.
            if (other !is CustomsInfoViewState) return false
            if (cardListState != other.cardListState) return false
            if (isRequesting != other.isRequesting) return false
            if (isConfirmToHide != other.isConfirmToHide) return false
            if (addressViewState != other.addressViewState) return false
            if (isCreate != other.isCreate) return false
            if (customsData != other.customsData) return false
            if (orderShippingServiceId != other.orderShippingServiceId) return false
            if (address != other.address) return false
            if (orderReviewModel != other.orderReviewModel) return false
            if (needValidateName != other.needValidateName) return false
            if (customsInfoForm != other.customsInfoForm) return false
            // The stash is a mutable map, so this compares its current entries, not the contents
            // it held when the state was created.
            if (formFieldStash != other.formFieldStash) return false
            if (inputOfChangedName != other.inputOfChangedName) return false
            if (changedName != other.changedName) return false
            if (countryListCCL != other.countryListCCL) return false
            true
        } catch (e: Exception) {
            // Any exception from a nested equals is logged, and the two states are reported as
            // unequal.
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Uses the usual 31-multiplier fold, with each null property adding 0. For example, if
            // cardListState hashes to 1 and isRequesting is false (Boolean hash 1237), the running
            // value after the next line is 31 * 1 + 1237 = 1268.
            var result = cardListState.hashCode()
            result = 31 * result + isRequesting.hashCode()
            result = 31 * result + isConfirmToHide.hashCode()
            result = 31 * result + addressViewState.hashCode()
            result = 31 * result + (isCreate?.hashCode() ?: 0)
            result = 31 * result + (customsData?.hashCode() ?: 0)
            result = 31 * result + (orderShippingServiceId?.hashCode() ?: 0)
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (orderReviewModel?.hashCode() ?: 0)
            result = 31 * result + (needValidateName?.hashCode() ?: 0)
            result = 31 * result + (customsInfoForm?.hashCode() ?: 0)
            result = 31 * result + formFieldStash.hashCode()
            result = 31 * result + (inputOfChangedName?.hashCode() ?: 0)
            result = 31 * result + (changedName?.hashCode() ?: 0)
            result = 31 * result + (countryListCCL?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            // A failed hash is logged and returns 0, which still keeps equal states on equal
            // hashes.
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        // Lists the properties in the same order and name=value form as a generated data-class
        // toString.
        return try {
            "CustomsInfoViewState(" +
                    "cardListState=$cardListState, " +
                    "isRequesting=$isRequesting, " +
                    "isConfirmToHide=$isConfirmToHide, " +
                    "addressViewState=$addressViewState, " +
                    "isCreate=$isCreate, " +
                    "customsData=$customsData, " +
                    "orderShippingServiceId=$orderShippingServiceId, " +
                    "address=$address, " +
                    "orderReviewModel=$orderReviewModel, " +
                    "needValidateName=$needValidateName, " +
                    "customsInfoForm=$customsInfoForm, " +
                    "formFieldStash=$formFieldStash, " +
                    "inputOfChangedName=$inputOfChangedName, " +
                    "changedName=$changedName, " +
                    "countryListCCL=$countryListCCL)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            null
        }!!
    }
}
