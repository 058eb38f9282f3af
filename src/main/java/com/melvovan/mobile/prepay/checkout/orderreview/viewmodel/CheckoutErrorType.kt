package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

/**
 * # This class use for the type of checkout api response errors.
 */
enum class CheckoutErrorType { Error, Warning }
