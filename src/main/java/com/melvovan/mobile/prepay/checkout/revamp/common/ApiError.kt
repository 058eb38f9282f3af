/*
 * Wraps a private, initially null map from string keys to string lists.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

class ApiError {
    private var errors: Map<String, List<String>>? = null
}
