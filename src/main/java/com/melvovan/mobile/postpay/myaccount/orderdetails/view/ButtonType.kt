/*
 * Names the eleven action buttons an order-details screen can offer, from reorder and tracking to
 * fraud verification and subscription.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

enum class ButtonType {
    ButtonReorder,
    ButtonEdit,
    ButtonNormalCancel,
    ButtonTracking,
    ButtonReturn,
    ButtonComplete,
    ButtonUpdate,
    ButtonWaitingForIDValidation,
    ButtonVerifySmallCharge,
    ButtonVerifyAuthCode,
    ButtonViewSubscription
}
