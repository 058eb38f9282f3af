/*
 * Places a tutorial indicator relative to its target; Hide skips showing it.
 */
package com.melvovan.mobile.product.onboarding.handler

enum class IndicatorPosition {
    Hide, Above, Below
}
