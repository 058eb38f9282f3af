/*
 * Holds a tutorial's pending-flag preference key and its show delay in milliseconds.
 */
package com.melvovan.mobile.product.onboarding.handler

data class TutorialInfo(val showedKey: String, val delay: Long = 500L)
