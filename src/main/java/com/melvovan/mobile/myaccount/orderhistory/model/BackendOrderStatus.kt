/*
 * Maps backend order status characters to named constants, one distinct Char per entry. StatusCode
 * is a smaller separate set: it reuses six of those characters ('M', '2', '3', 'H', '4', '1')
 * under its own names and adds '8'. Matching goes through the code field; nothing here turns a
 * Char back into an entry.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

/**
 * 订单状态
 */
enum class BackendOrderStatus(val code: Char) {
    WaitingPaymentNotification('M'),
    WaitingUpdateCreditCard('2'),
    WaitingForIDValidation('3'),
    WaitingFraudCheck('@'),
    OnHold('H'),
    WaitingForDelegation('Z'),
    HoldMultiOrderBeforeWms('4'),
    HoldOrderBeforeWms('7'),
    OnHand('N'),
    AllocatedPartial('E'),
    Allocated('A'),
    Printed('O'),
    Picking('P'),
    Picked('K'),
    BringtoCS('C'),
    WaitingPayment('$'),
    ReadyToShip('R'),
    HoldMultiOrderForCustomer('1'),
    QAFailed('Q'),
    Undeliverable1('Y'),
    CancelInProgress('V'),
    WaitingForTransfer('0'),
    IdValidating('G'),
    ProcessingCreditcard('+'),
    Transferred('S'),
    CancelledNormal('X'),
    CancelledLostOrder('L'),
    Returned('U'),
    ReturnedBasket('T'),
    ReturnedInternational('I'),
    ReturnedWrongAddress('W'),
    Delivered('*'),
    CancelledDamagedOrder('D'),
    CancelledReject('J'),
    CancelledFraud('F'),
    Reshipped('#'),
    ReturnedAbandon('B'),
    PickedUp('5'),
    ReadyForPickup('6');
}

/**
 * Its '8' entry, WaitingCustomerDocuments, has no counterpart in BackendOrderStatus.
 */
enum class StatusCode(val code: Char) {
    ExternalPayment('M'),
    CreditCardPayment('2'),
    UpdateId('3'),
    OnHold('H'),
    /**
     * This entry and HoldMultiOrderForCustomer make up ORDER_STATUS_SHOW_TIPS in StatusCode.kt.
     */
    HoldMultiOrderBeforeWms('4'),
    HoldMultiOrderForCustomer('1'),
    WaitingCustomerDocuments('8'),
}
