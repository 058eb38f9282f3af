package com.melvovan.mobile.prepay.cart.model

/**
 * Kinds of state restriction the cart and checkout APIs attach to a line or an order
 * (IHBStateRestriction.restrictionType). Type 1 is the age restriction: the recipient's age is
 * checked on delivery.
 */
enum class StateRestrictionType(val type: Int) {
    AgeRestriction(1),
}
