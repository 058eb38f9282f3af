package com.melvovan.mobile.product.home.models

/**
 * The customer's profile for the home page, matched by name (ignoring case) against the role of
 * the account: a new customer, a returning one, or nobody signed in.
 */
enum class CustomerProfile {
    new_,
    returning,
    anonymous
}
