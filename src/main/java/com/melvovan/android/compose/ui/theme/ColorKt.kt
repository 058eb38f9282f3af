/*
 * Defines the raw color palette as top-level Compose Color constants, grouped by hue into numbered
 * steps, plus a few named aliases. Each literal is an ARGB Long in 0xAARRGGBB form, and every one
 * here has alpha FF, so all are fully opaque. JvmName makes Java see these as static members of
 * ColorKt instead of the default ColorKtKt.
 */
@file:JvmName("ColorKt")

package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

// White Color section
val White = Color(0xFFFFFFFF)

// Gray Color section
val Gray100 = Color(0xFFFAFAFA)
/**
 * Across the gray ramp, a higher number is darker: Gray100 is FAFAFA and Gray1700 is 121212.
 */
val Gray200 = Color(0xFFF7F8F7)
val Gray300 = Color(0xFFF5F5F5)
val Gray400 = Color(0xFFF0F0F0)
val Gray500 = Color(0xFFE0E0E0)
val Gray600 = Color(0xFFCCCCCC)
val Gray700 = Color(0xFF9F9F9F)
val Gray800 = Color(0xFF999999)
val Gray900 = Color(0xFF7C7C7C)
val Gray1000 = Color(0xFF6B6B6B)
val Gray1100 = Color(0xFF666666)
val Gray1200 = Color(0xFF565656)
val Gray1300 = Color(0xFF444444)
val Gray1400 = Color(0xFF333333)
val Gray1500 = Color(0xFF262626)
val Gray1600 = Color(0xFF202020)
val Gray1700 = Color(0xFF121212)

// Black Color section
val Black = Color(0xFF101010)

/**
 * Holds the same value as Gray1400 (333333) but is a separate constant, so changing one does not
 * change the other.
 */
val PrimaryBlack = Color(0xFF333333)

// Green Color section
val PrimaryGreen = Color(0xFF458500)

val Green100 = Color(0xFFE5F8E6)
val Green200 = Color(0xFFC8E6C9)
val Green300 = Color(0xFFC3D2C4)
val Green400 = Color(0xFF7CD391)
val Green500 = Color(0xFF599D06)
val Green600 = Color(0xFF386B00)
val Green700 = Color(0xFF2C7500)
val Green800 = Color(0xFF27752C)
val Green900 = Color(0xFF215724)

// Orange Color section
val SecondaryOrange = Color(0xFFF38A00)

val Orange100 = Color(0xFFFFF3E2)
val Orange200 = Color(0xFFFFCB7C)
val Orange300 = Color(0xFFFAAD67)
val Orange400 = Color(0xFFF5DDBA)
val Orange500 = Color(0xFFDECFBB)
val Orange600 = Color(0xFFB66800)
val Orange700 = Color(0xFFB36300)
val Orange800 = Color(0xFFAF3500)
val Orange900 = Color(0xFF8F2B00)
val Orange1000 = Color(0xFF834B00)

// Blue Color section
val Blue100 = Color(0xFFE2F3FF)
val Blue200 = Color(0xFFB7E6FF)
val Blue300 = Color(0xFFBBDEFB)
val Blue400 = Color(0xFFBACFDB)
val Blue500 = Color(0xFF4DA1DC)
val Blue600 = Color(0xFF0080D3)
val Blue700 = Color(0xFF126CC5)
val Blue800 = Color(0xFF004E9B)
val Blue900 = Color(0xFF004A77)

// Yellow Color section
val Yellow100 = Color(0xFFFEFAD8)
val Yellow200 = Color(0xFFFAC627)
val Yellow300 = Color(0xFFF6EB8A)
val Yellow400 = Color(0xFFF5ECA9)
val Yellow500 = Color(0xFFEAE6CE)
val Yellow600 = Color(0xFFCEBF4B)
val Yellow700 = Color(0xFF988A20)
val Yellow800 = Color(0xFF8A6702)
val Yellow900 = Color(0xFF696016)
val Yellow1000 = Color(0xFF5E4500)

// Red Color section
val Red100 = Color(0xFFFFECEC)
val Red200 = Color(0xFFF4CFCF)
val Red300 = Color(0xFFF55659)
val Red400 = Color(0xFFF09A9A)
val Red500 = Color(0xFFCA2222)
val Red600 = Color(0xFFC9A7A7)
val Red700 = Color(0xFFAD0601)
val Red800 = Color(0xFFA32828)
val Red900 = Color(0xFF792323)

val infoFlag = Color(0xFFD9D9D9)

/**
 * Same value as Gray300 (F5F5F5), declared separately.
 */
val Skeleton = Color(0xFFF5F5F5)

/**
 * Aliases Gray1600 by reading that val at initialization. This works because top-level properties
 * in one file initialize in declaration order, and Gray1600 comes earlier.
 */
val PrimaryDarkMode = Gray1600
