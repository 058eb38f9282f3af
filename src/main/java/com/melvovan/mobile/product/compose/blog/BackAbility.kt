package com.melvovan.mobile.product.compose.blog

/**
 * Default onBack returns false, leaving the back event for the caller to handle.
 */
interface BackAbility {

    /**
     * @return true if consume this back event
     */
    fun onBack() = false
}
