package com.melvovan.mobile.prepay.checkout.orderreview.actions

/**
 * Where checkout goes after a cross-validation message (CheckoutAction.PreCheckoutCrossValidation
 * and PreSelectCheckoutCrossValidation). Only those actions name it and nothing reads a member of
 * it, so it declares none; the validation steps that raise them implement it.
 */
interface NavigateNextAction
