package com.melvovan.mobile.prepay.checkout.orderreview.actions

import androidx.compose.runtime.Stable
import com.melvovan.mobile.service.prepay.model.Address

@Stable
sealed interface CheckoutAction {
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
     * clearCTALoading defaults to false; pass true to also clear the loading state of the
     * call-to-action.
     */
    @Stable
    data class NavigateEmbedReviewContent(
        val clearCTALoading: Boolean = false
    ) : CheckoutAction

    @Stable
    object ToDismiss : CheckoutAction

    @Stable
    object ToPollingCheckoutStatus : CheckoutAction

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
     * Both fields default to null, so a plain ToDismissWithResult() carries no result values.
     */
    @Stable
    data class ToDismissWithResult(val redeemedPointsUsed: String? = null, val showTips: Boolean? = null) : CheckoutAction

    @Stable
    object GoToContactUs : CheckoutAction

    /**
     * Wraps another action, so checks can be chained before the wrapped action runs, e.g.
     * CheckMADADialog(CheckPriceChangeDialog(NavigateSelectPayment)).
     */
    @Stable
    data class CheckMADADialog(val nextAction: CheckoutAction) : CheckoutAction

    /**
     * inAutoPopFlow defaults to false, so callers outside that flow need not pass it.
     */
    @Stable
    data class CheckCurrencyChangeDialog(val nextAction: CheckoutAction, val inAutoPopFlow: Boolean = false) : CheckoutAction

    @Stable
    data class CheckPriceChangeDialog(val nextAction: CheckoutAction) : CheckoutAction

    data class ShowScheduleTimeslotDialog(val needShowDialog: Boolean) : CheckoutAction

    @Stable
    data object ClearSelectedPayment : CheckoutAction

    @Stable
    data class CheckSelectedAddressIsDeleted(val deletedAddress: Address) : CheckoutAction

    /**
     * Nested sealed type, so promo actions can be matched as a group through PromoDetail or one by
     * one.
     */
    sealed interface PromoDetail : CheckoutAction {
        @Stable
        data class ApplyVoucherPromo(val promoCode: String) : PromoDetail

        @Stable
        object RemoveVoucherPromo : PromoDetail

        /**
         * Points arrive as a String, in the same form ToDismissWithResult uses.
         */
        @Stable
        data class ApplyRewardPointPromo(val redeemedPointsUsed: String, val rewardPoint: Boolean) : PromoDetail

        object ShowGiftChoiceTooltip : PromoDetail
    }

    /**
     * Same fields as PreSelectCheckoutCrossValidation; the distinct type keeps the two validation
     * moments apart when matched.
     */
    @Stable
    data class PreCheckoutCrossValidation(
        val messageType: MessageType,
        val text: String,
        val nextAction: NavigateNextAction,
        val src: String? = null
    ) : CheckoutAction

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
}
