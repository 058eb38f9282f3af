/*
 * Twelve button kinds with no fields or methods; any behaviour for a kind lives where the value is
 * checked.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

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

    ButtonViewSubscription,

    ButtonWaitingCustomerDocuments
}
