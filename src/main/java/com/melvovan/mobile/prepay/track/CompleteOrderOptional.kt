package com.melvovan.mobile.prepay.track

/**
 * Option reported with the CompleteOrderClick event; the constant's name is sent as operation_type.
 */
enum class CompleteOrderOptional
