package com.melvovan.mobile.prepay.checkout.orderreview.actions

/**
 * The delivery type the shopper switches to, carried by CheckoutAction.ModifyDeliveryType. Only
 * that action names it and nothing reads a member of it, so it declares none; the delivery options
 * that raise the action implement it.
 */
interface DeliveryTypeLO
