package com.melvovan.aop.plugin

/** Area names used as the value of [HandleException]. */
object ApplicationComponent {
    const val Checkout = "Checkout"
}
