/*
 * Shared preference-style key naming the last third-party login used.
 */
@file:JvmName("ThirdPartyModelKt")

package com.melvovan.mobile.login.view.v2

const val KEY_LAST_THIRD_PARTY_LOGIN = "LastThirdPartyLogin"
