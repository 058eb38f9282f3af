package com.melvovan.aop.plugin

/** Feature names used as the category of [HandleException]. */
object FeatureCategory {
    const val CHECKOUT = "Checkout"
}
