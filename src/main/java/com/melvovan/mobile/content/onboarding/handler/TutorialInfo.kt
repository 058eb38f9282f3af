/*
 * Value holder pairing a tutorial's showedKey with a delay, default 500.
 */
package com.melvovan.mobile.content.onboarding.handler

data class TutorialInfo(val showedKey: String, val delay: Long = 500L)
