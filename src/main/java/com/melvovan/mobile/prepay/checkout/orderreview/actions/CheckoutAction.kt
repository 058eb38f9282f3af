/*
 * Defines the closed set of actions the checkout order review page works with, each a value naming
 * one thing to show, navigate to, select or reload, together with the data it needs. The actions
 * hold no behaviour and share no state, so whatever receives them decides what happens. Several
 * carry a nextAction to follow a check or dialog, and these can nest, as in
 * CheckMADADialog(CheckPriceChangeDialog(PlaceOrderAction)). Promo actions sit in the nested
 * PromoDetail group, which is itself a CheckoutAction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import androidx.compose.runtime.Stable
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.geometry.Offset
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.orderreview.model.CurrencyChangeData
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.DocumentTypeData
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource.Companion.ExpressPay
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import androidx.compose.ui.unit.DpOffset
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.myaccount.ordertracking.compose.MessageType

/**
 * Because the interface is sealed, every subtype is known at compile time, so an exhaustive when
 * over CheckoutAction stops compiling once a subtype is added, until a branch handles it.
 */
sealed interface CheckoutAction {
    /**
     * fromListPage and triggerPlaceOrder default to false, so CardActionSequence(id, card) leaves
     * both off; shippingAddressId may be null.
     */
    data class CardActionSequence(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val triggerPlaceOrder: Boolean = false
    ) : CheckoutAction

    /**
     * Has exactly the same fields and defaults as CardActionSequence; being a separate type lets a
     * when branch tell the two apart even when their values match.
     */
    data class BillingMissCardAction(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val triggerPlaceOrder: Boolean = false
    ) : CheckoutAction

    data class BindAccount(val paymentMethodModel: PaymentMethodModel): CheckoutAction

    /** Asks the shopper to verify the card (CVV) before it is used; nextAction follows. */
    data class VerifyCardAction(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val nextAction: CheckoutAction? = null
    ) : CheckoutAction

    /** Offers to switch the shop currency to the destination's currency before nextAction. */
    data class ShowCurrencyChangeDialog(
        val currencyChangeData: CurrencyChangeData,
        val nextAction: CheckoutAction,
        val inAutoPopFlow: Boolean = false
    ) : CheckoutAction

    /** Shows dialogFragment over the order review page. */
    data class ShowDialogFragment(val dialogFragment: DialogFragment) : CheckoutAction

    /** Shows fragment (a bottom sheet dialog) over the order review page. */
    data class ShowBottomSheetDialogFragment(val fragment: DialogFragment) : CheckoutAction

    /** Explains the age or state restriction of the listed items. */
    data class ShowAgeRestrictionDialog(val lineItemViewStates: List<LineItemViewState>) : CheckoutAction

    /** Warns that the order's auto-ship items cannot be kept (when shouldShowASPopup), then nextAction. */
    data class ShowSubscriptionWarningDialog(
        val shouldShowASPopup: Boolean,
        val nextAction: CheckoutAction
    ) : CheckoutAction

    /**
     * A plain object, not a data object: it has one instance, so equality is identity, but
     * toString prints the class name with a hash rather than just the name.
     */
    object ShowCardList : CheckoutAction

    object ShowCardForm : CheckoutAction

    /** Offers to leave the express flow (PayPal or Google Pay) for the standard checkout. */
    data class SwitchToSimpleCheckoutPopup(
        val address: ShippingAddress? = null,
        val isPayPal: Boolean = false,
        val isGooglePay: Boolean = false,
        val errorMsg: String? = null,
        val expressPay: ExpressPay? = null,
        val showCancelBtn: Boolean = true
    ) : CheckoutAction

    /** Leaves the express flow for the standard checkout with addressId or the express address. */
    data class SwitchToSimpleCheckout(
        val addressId: String?,
        val expressAddress: ShippingAddress? = null
    ) : CheckoutAction

    object UnavailableItemTutorialDialog : CheckoutAction

    /** Asks to remove the saved card named paymentOptionName. */
    data class RequestRemovePayment(
        val paymentOptionName: String?,
        val creditCard: CreditCardsItem
    ) : CheckoutAction

    /** Reloads the order preview once one is shown. */
    class UpdateOrderReviewData : CheckoutAction

    /** Changes the auto-ship frequency of an item (data), then reloads the preview. */
    data class UpdateSubscriptionFrequency(val data: SubscribeData) : CheckoutAction

    object ShowUnavailableProductsTutorial : CheckoutAction

    /** Where the unavailable items' hint sits, so the tutorial popup can point at it. */
    data class UpdateUnavailableProductsTutorialPosition(val offset: Offset) : CheckoutAction

    object ShowUnavailableProductsDrawer : CheckoutAction

    object ShowAssociationDialog : CheckoutAction

    /**
     * Has the same fields as ShowToastMessageOnTop, so only the type decides which of the two
     * branches matches.
     */
    data class ShowToastMessage(val msg: String, val toastVariation: ToastVariation) : CheckoutAction

    /** Asks for the current order preview again. */
    class GetCurrentOrderReview : CheckoutAction

    /** The saved addresses were loaded; the page checks which one is selected for the order. */
    data class CheckSelectedAddressList(
        val list: List<Address>,
        val defaultAddressId: String?,
        val checkoutFlow: CheckoutFlow
    ) : CheckoutAction

    /** Shows the retry dialog with message after a checkout request failed. */
    data class ShowCheckoutRetryDialog(val message: String?) : CheckoutAction

    /**
     * cardItem is null when omitted, so the action can be sent without any card.
     */
    data class AddMataCard(val cardItem: CreditCardsItem? = null): CheckoutAction

    /**
     * nextAction is non-null here, unlike the optional one in VerifyCardAction, so a handler has
     * an action to continue with in every case.
     */
    data class AuMelatoninProductDialog(val nextAction: CheckoutAction): CheckoutAction

    object AydenBlikAction: CheckoutAction

    /**
     * A data object: it compares equal by type and its toString is just its name.
     */
    data object AddAllUnavailableItemsToList: CheckoutAction

    @Stable
    data class ModifyDeliveryType(
        val deliveryTypeLO: DeliveryTypeLO
    ) : CheckoutAction

    @Stable
    object NavigateSelectPayment : CheckoutAction

    @Stable
    object NavigateSelectShipping : CheckoutAction

    @Stable
    object NavigateEditReceiverDetail : CheckoutAction

    @Stable
    object NavigateAddReceiverDetail : CheckoutAction

    @Stable
    object NavigateAddBillingAddress : CheckoutAction

    @Stable
    object NavigateGoogleAddReceiverDetail : CheckoutAction

    /**
     * clearCTALoading defaults to false, so NavigateEmbedReviewContent() leaves it off.
     */
    @Stable
    data class NavigateEmbedReviewContent(
        val clearCTALoading: Boolean = false
    ) : CheckoutAction

    @Stable
    object ToDismiss : CheckoutAction

    @Stable
    object ToPollingCheckoutStatus : CheckoutAction

    /**
     * Names the account by accountId, whereas ClearSelectedPayment carries no id at all.
     */
    @Stable
    data class ClearSelectedAccountPayment(val accountId: String) : CheckoutAction

    @Stable
    object NavigateMADA : CheckoutAction

    @Stable
    object NavigateSelectDeliveryDateTime : CheckoutAction

    @Stable
    object NavigateModifyReceipt : CheckoutAction

    @Stable
    object ClearCTALoadingOfCheckoutDialog : CheckoutAction

    /**
     * Both fields default to null, so ToDismissWithResult() carries no points value and leaves
     * showTips unset (null) rather than false.
     */
    @Stable
    data class ToDismissWithResult(val redeemedPointsUsed: String? = null, val showTips: Boolean? = null) : CheckoutAction

    @Stable
    object GoToContactUs : CheckoutAction

    /**
     * Has the same single nextAction field as ShowMADADialog; only the type separates the two.
     */
    @Stable
    data class CheckMADADialog(val nextAction: CheckoutAction) : CheckoutAction

    /**
     * inAutoPopFlow defaults to false here and in ShowCurrencyChangeDialog. A value set on one is
     * lost unless it is passed explicitly when building the other.
     */
    @Stable
    data class CheckCurrencyChangeDialog(val nextAction: CheckoutAction, val inAutoPopFlow: Boolean = false) : CheckoutAction

    /**
     * ShowPriceChangeDialog adds the message lines; this type carries only the action to continue
     * with.
     */
    @Stable
    data class CheckPriceChangeDialog(val nextAction: CheckoutAction) : CheckoutAction

    data class ShowScheduleTimeslotDialog(val needShowDialog: Boolean) : CheckoutAction

    @Stable
    data object ClearSelectedPayment : CheckoutAction

    @Stable
    data class CheckSelectedAddressIsDeleted(val deletedAddress: Address) : CheckoutAction

    /**
     * A nested sealed group: a when can match PromoDetail once for all four promo actions, and
     * each of them still matches as a CheckoutAction.
     */
    sealed interface PromoDetail : CheckoutAction {
        @Stable
        data class ApplyVoucherPromo(val promoCode: String) : PromoDetail

        @Stable
        object RemoveVoucherPromo : PromoDetail

        /**
         * redeemedPointsUsed is a String, as in ToDismissWithResult, so any numeric parsing is
         * left to the receiver.
         */
        @Stable
        data class ApplyRewardPointPromo(val redeemedPointsUsed: String, val rewardPoint: Boolean) : PromoDetail

        object ShowGiftChoiceTooltip : PromoDetail
    }

    /**
     * nextAction is a NavigateNextAction, not a CheckoutAction, so this type cannot wrap an
     * arbitrary action the way the dialog checks do; src is null when omitted.
     */
    @Stable
    data class PreCheckoutCrossValidation(
        val messageType: MessageType,
        val text: String,
        val nextAction: NavigateNextAction,
        val src: String? = null
    ) : CheckoutAction

    /**
     * Has the same fields and defaults as PreCheckoutCrossValidation; only the type separates the
     * two cases.
     */
    @Stable
    data class PreSelectCheckoutCrossValidation(
        val messageType: MessageType,
        val text: String,
        val nextAction: NavigateNextAction,
        val src: String? = null
    ) : CheckoutAction

    @Stable
    data object GoToRetryPayment : CheckoutAction

    @Stable
    data object GoLauncher : CheckoutAction

    @Stable
    object CustomsInfoUpdated : CheckoutAction

    @Stable
    data object LoqateVerify : CheckoutAction

    @Stable
    object ClearAddressDialogs : CheckoutAction

    @Stable
    data object UpdateReceiptAddressThenNavLoqateSuggestion : CheckoutAction

    @Stable
    data object ClearLoqateVerifyPopup : CheckoutAction

    /**
     * Takes just the card id, whereas RequestRemovePayment carries the whole card and a display
     * name.
     */
    @Stable
    data class DeleteCard(val creditCardId: String) : CheckoutAction

    @Stable
    object CheckUpdateEmail : CheckoutAction

    @Stable
    data object ToCheckoutDisclaimer : CheckoutAction

    @Stable
    data object UpdateLocaHurryTimeAndPaymentMethod : CheckoutAction

    @Stable
    data class SelectNearbyLocker(val nearbyLocker: NearbyLockerPoint) : CheckoutAction

    @Stable
    data object CloseNearbyLocker : CheckoutAction

    data object RefreshDeliveryRetryTimeslotMode : CheckoutAction

    @Stable
    object SupportFooterToggle : CheckoutAction

    data class DeleteOrderConfirm(
        val orderId: String
    ) : CheckoutAction
    

    data class ChangePaymentSuccess(val msg: String) : CheckoutAction

    @Stable
    data class SelectShippingException(val selectLauncher: Boolean) : CheckoutAction
    

    @Stable
    object ClearScheduledDelivery : CheckoutAction

    @Stable
    object ClearSchedule : CheckoutAction


    /**
     * Takes the saved-address model Address, the type used by the address list and
     * CheckSelectedAddressIsDeleted, not the order's ShippingAddress.
     */
    data class EditShippingAddress(val address: Address) : CheckoutAction

    object OpenDAPContentPage : CheckoutAction

    object GoToCart : CheckoutAction

    object OnOpenCustomsInfo : CheckoutAction

    object DummyAction : CheckoutAction

    /**
     * Has the same fields as SwitchToSimpleCheckoutPopup except the two flags, but none of them
     * has a default and address and expressPay are non-null, so the sender must supply both;
     * errorMsg may still be null.
     */
    data class ExpressCheckoutErrorPopup(
        val errorMsg: String?,
        val address: ShippingAddress,
        val expressPay: ExpressPay,
        val showCancelBtn: Boolean
    ) : CheckoutAction

    data class ExpressPayPlaceOrderAction(val expressPay: ExpressPay) : CheckoutAction

    /**
     * Equality of this data class includes the callback, so two selectors for the same data are
     * equal only if their callbacks are equal, which for lambdas generally means the same
     * instance.
     */
    data class DocumentTypeSelector(
        val data: DocumentTypeData,
        val callback: (Int) -> Unit
    ) : CheckoutAction

    /**
     * nextAction defaults to null, so this action may have nothing queued after it, as with
     * VerifyCardAction.
     */
    data class ExpiryCardAction(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val nextAction: CheckoutAction? = null
    ) : CheckoutAction


    data class OpenMap(
        val locationEntry: String,
        val shippingMethodModel: ShippingMethodModel?,
        val shippingAddress: ShippingAddress?
    ) : CheckoutAction

    /**
     * Takes a non-null list of methods where OpenMap takes one nullable method; the type still
     * allows an empty list.
     */
    data class OpenMapFromAddressForm(
        val locationEntry: String,
        val shippingMethodModel: List<ShippingMethodModel>,
        val shippingAddress: ShippingAddress?
    ) : CheckoutAction

    object PlaceOrderAction: CheckoutAction

    /**
     * The reply reaches the handler wrapped in ViewData rather than as a bare PlaceOrderResponse.
     */
    data class PlaceOrderAPISucceedAction(val viewData: ViewData<PlaceOrderResponse>): CheckoutAction

    object RefreshOrderWhenPaymentError: CheckoutAction

    object RefreshOrderOnLaunch: CheckoutAction

    object RefreshExpressPayOrderOnLaunch: CheckoutAction

    /**
     * The shipping service id is a String here, while the split shipment actions below use Int
     * ids.
     */
    data class PickupHere(val shippingServiceId: String, val locker: Locker) : CheckoutAction

    object PaypalAction: CheckoutAction

    /**
     * url may be null, so the receiver has to handle a missing address.
     */
    data class OpenWebViewForCIVerity(val url: String?): CheckoutAction

    data class RemoveAccountPayment(val accountId: String): CheckoutAction

    /**
     * Points at the target row by its OrderListItem subclass rather than by an instance or index,
     * and carries message along with it.
     */
    data class ScrollItem(val message: String, val clazz: Class<out OrderListItem>) : CheckoutAction

    data object ShowAddressBookDrawer : CheckoutAction

    /**
     * Carries the same PaymentMethodModel payload as BindAccount; the type decides which branch
     * applies.
     */
    data class ShowAccountPayList(val paymentMethodModel: PaymentMethodModel) : CheckoutAction

    /**
     * newAccountPay is a nullable Boolean defaulting to false, so it has three states: true, false
     * and an explicit null. deletedCard is null when omitted.
     */
    data class SelectPaymentOptionAndCheckSubscription(
        val paymentTypeWrapper: PaymentTypeWrapper,
        val deletedCard: CreditCardsItem? = null,
        val newAccountPay: Boolean? = false
    ) : CheckoutAction

    /**
     * isEdit has no default and follows a defaulted parameter, so callers that skip showLoading
     * must pass isEdit by name; showLoading is true when omitted.
     */
    data class ShippingAddressSelected(val shippingAddress: Address, val showLoading: Boolean = true, val isEdit: Boolean) : CheckoutAction

    /**
     * All three fields are required, and isShippingServiceChanged is supplied by the sender rather
     * than worked out from the other two.
     */
    data class ShippingServiceSelected(val shippingMethodModel: ShippingMethodModel, val shippingAddress: Address, val isShippingServiceChanged: Boolean) :
        CheckoutAction


    /**
     * The callback takes no arguments; as with DocumentTypeSelector, equality depends on the
     * callback instance.
     */
    data class ShowEditAddressConfirmation(val callback: () -> Unit) : CheckoutAction

    data object ShowMorePaymentOption : CheckoutAction

    data object ShowExpressShippingMethodDrawerR : CheckoutAction

    data class ShowGiftCard(val showGiftCard: Boolean) : CheckoutAction

    /**
     * show defaults to false, so ShowLoading() with no argument asks to hide the loading state,
     * not to show it.
     */
    data class ShowLoading(val show: Boolean = false) : CheckoutAction

    data class ShowLoqateVerifyPopup(val handler: VerifyAddressViewHandler) : CheckoutAction

    data class ShowMADADialog(val nextAction: CheckoutAction) : CheckoutAction

    data class ShowMoreInfoAboutOrderAndDelivery(val countryCode: String) : CheckoutAction


    /**
     * entry defaults to NearbyLocationEntry.ORDER_PREVIEW_MANUAL, so senders that need another
     * entry must pass it explicitly.
     */
    data class ShowNearbyLockerDrawer(
        val address: ShippingAddress,
        val shippingMethod: ShippingMethodModel,
        val defaultShippingCountryCode: String,
        val entry: NearbyLocationEntry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL,
    ) : CheckoutAction

    data object ShowSequencePopupFromNearbyLocker : CheckoutAction

    data object ShowNetworkErrorToast : CheckoutAction

    //Dialogs related actions
    data class ShowPriceChangeDialog(val message: List<String>, val nextAction: CheckoutAction) : CheckoutAction

    /**
     * Lists the affected line items with a single message string, whereas ShowAgeRestrictionDialog
     * takes the items alone.
     */
    data class ShowProp65Dialog(val lineItemViewStates: List<LineItemViewState>, val msg: String) : CheckoutAction

    data class ShowOpenBrowserDialog(val url: String) : CheckoutAction

    data class ShowSequencePopup(val popupData: PopupData) : CheckoutAction

    data object SwitchToHomeDelivery : CheckoutAction

    /**
     * fromBtn defaults to false, like the fromBtn flag of ShowShippingMethodDrawerR.
     */
    data class SwitchToPickup(val fromBtn: Boolean = false) : CheckoutAction

    /**
     * Both addressId and countryCode are non-null here, unlike SwitchToSimpleCheckout, whose
     * addressId may be null.
     */
    data class SwitchComposeCheckout(val addressId: String, val countryCode: String) : CheckoutAction

    object SwitchPreviousCheckout : CheckoutAction

    data class ShowUpdateEmailDialog(val token: String) : CheckoutAction

    data object ShowUpdateExpirationDateDialog : CheckoutAction

    /**
     * Service ids here are Int, as in ShowShippingMethodDrawer, while PickupHere and
     * ShowShippingMethodDrawerR use String ids, so values may need converting between them.
     */
    data class SplitShipmentSelectDeliveryForShipment(
        val serviceId: Int,
    ) : CheckoutAction

    /**
     * Adds a String productId alongside the Int serviceId.
     */
    data class SplitShipmentSelectDeliveryForProduct(
        val serviceId: Int,
        val productId: String,
    ) : CheckoutAction

    data class SplitShipmentCombine(val boolean: Boolean) : CheckoutAction

    data object StartShippingMethod : CheckoutAction

    /**
     * A toast over the checkout page (or over the dialog on top of it). msg is a string resource
     * id, a Spanned or any other value shown through toString().
     */
    data class ShowCheckoutToastMessage(
        val msg: Any,
        val toastVariation: ToastVariation,
        val isComposeDialog: Boolean = false,
        val offset: DpOffset = DpOffset.Zero
    ) : CheckoutAction

    /**
     * A toast drawn by the order review page itself, above its content.
     */
    data class ShowToastMessageOnTop(val msg: String, val toastVariation: ToastVariation) : CheckoutAction

    /**
     * Opens the shipping method drawer with the given methods. isPickup lists pickup methods,
     * fromBtn tells that a button (not the page) asked for it, serviceIdInPicker preselects a
     * method and noSelectedMethod opens it with none selected.
     */
    data class ShowShippingMethodDrawerR(
        val list: List<ShippingMethodModel>,
        val isPickup: Boolean = false,
        val fromBtn: Boolean = false,
        val serviceIdInPicker: String? = null,
        val noSelectedMethod: Boolean = false
    ) : CheckoutAction

    /**
     * Opens the shipping method drawer of the older order review page for the shipment to
     * addressId, with serviceId preselected; location names the page element that asked for it.
     */
    data class ShowShippingMethodDrawer(
        val addressId: Int?,
        val serviceId: Int?,
        val location: String
    ) : CheckoutAction
}
