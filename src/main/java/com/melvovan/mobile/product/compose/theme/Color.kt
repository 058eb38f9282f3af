package com.melvovan.mobile.product.compose.theme

import androidx.compose.ui.graphics.Color

/** Near-black text color of the product screens. */
val offBlack = Color(0xFF333333)

/** The brand green used for product actions and links. */
val green08 = Color(0xFF458500)

/** The brand green, as the search tabs and indicators use it. */
val primaryGreen = Color(0xFF458500)

/** Upper-case spelling of [green08], as the search screen uses it. */
@get:JvmName("getGreen08Color")
val Green08 = green08

/** Secondary text, such as rating counts. */
val gray6 = Color(0xFF666666)

/** Thin dividers between list rows. */
val gray14 = Color(0xFFE0E0E0)

/** Borders of outlined buttons and chips. */
val gray30 = Color(0xFFCCCCCC)

/** Text of unselected tabs. */
val gray35 = Color(0xFF999999)
