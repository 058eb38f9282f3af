package com.melvovan.mobile.prepay.checkout.orderreview.actions

/**
 * A nearby pickup point the shopper picked, carried by CheckoutAction.SelectNearbyLocker. Only that
 * action names it and nothing reads a member of it, so it declares none; the nearby-locker lists
 * that raise the action implement it.
 */
interface NearbyLockerPoint
