/*
 * Holds one fixed set of opaque Compose colors, grouped into ten hue ramps (red, orange, yellow,
 * green, teal, blue, purple, lime, ocean, brown) and one neutral ramp. Each hue ramp has eleven
 * steps, 50, 100 through 900, and 950, running from a near-white tint at 50 to a deep shade at
 * 950. The neutral ramp adds a pure white step 0 ahead of the same eleven. Nothing here computes
 * or changes state, so callers read the values directly by name.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object this is a single shared instance whose vals are set once, when it is first
 * accessed, and are read-only afterwards.
 */
object AppPaletteDesign26 {

    // ────────────── RED ──────────────
    val red50 = Color(0xFFFFF4F4)
    val red100 = Color(0xFFF9DADA)
    val red200 = Color(0xFFF3A7A7)
    val red300 = Color(0xFFEC7C7C)
    val red400 = Color(0xFFE25555)
    /**
     * Worked decode of this step: alpha FF is 255 (opaque), red D3 is 211, green 3B is 59 and blue
     * 3B is 59, which gives a strong red whose green and blue channels are equal.
     */
    val red500 = Color(0xFFD33B3B)
    val red600 = Color(0xFFB91C1C)
    val red700 = Color(0xFF9F1818)
    val red800 = Color(0xFF851414)
    val red900 = Color(0xFF6B1010)
    val red950 = Color(0xFF520C0C)

    // ────────────── ORANGE ──────────────
    val orange50 = Color(0xFFFFF8F3)
    val orange100 = Color(0xFFFFEEDD)
    val orange200 = Color(0xFFFFD9B5)
    val orange300 = Color(0xFFFFC48A)
    val orange400 = Color(0xFFF5A04E)
    val orange500 = Color(0xFFF38A00)
    val orange600 = Color(0xFFE25A0F)
    val orange700 = Color(0xFFD82F15)
    val orange800 = Color(0xFFB52A12)
    val orange900 = Color(0xFF8E2110)
    val orange950 = Color(0xFF6B190C)

    // ────────────── YELLOW ──────────────
    val yellow50 = Color(0xFFFFFDF4)
    val yellow100 = Color(0xFFFFF8DC)
    val yellow200 = Color(0xFFFFF0B3)
    val yellow300 = Color(0xFFFFE07A)
    val yellow400 = Color(0xFFFBCB3C)
    /**
     * Mid-ramp steps like this one sit between the light 50–400 tints and the dark 600–950 shades.
     * Picking a neighbouring step changes contrast against the neutral backgrounds below.
     */
    val yellow500 = Color(0xFFF3B800)
    val yellow600 = Color(0xFFD39B00)
    val yellow700 = Color(0xFFB48100)
    val yellow800 = Color(0xFF936800)
    val yellow900 = Color(0xFF745200)
    val yellow950 = Color(0xFF5A3E00)

    // ────────────── GREEN ──────────────
    val green50 = Color(0xFFF3F7F2)
    val green100 = Color(0xFFE3EDE2)
    val green200 = Color(0xFFCBDCC6)
    val green300 = Color(0xFFA3C6A0)
    val green400 = Color(0xFF76AB74)
    val green500 = Color(0xFF3D854F)
    val green600 = Color(0xFF0A6B3C)
    val green700 = Color(0xFF085532)
    val green800 = Color(0xFF064327)
    val green900 = Color(0xFF0B3A26)
    val green950 = Color(0xFF092E1E)

    // ────────────── TEAL ──────────────
    val teal50 = Color(0xFFF2FBF9)
    val teal100 = Color(0xFFD3F0EA)
    val teal200 = Color(0xFFA8E2D7)
    val teal300 = Color(0xFF75CFBE)
    val teal400 = Color(0xFF3DB7A4)
    val teal500 = Color(0xFF138474)
    val teal600 = Color(0xFF0F6E62)
    val teal700 = Color(0xFF0D5A51)
    val teal800 = Color(0xFF0A4740)
    val teal900 = Color(0xFF073531)
    val teal950 = Color(0xFF062B27)

    // ────────────── BLUE ──────────────
    val blue50 = Color(0xFFF4F8FD)
    val blue100 = Color(0xFFE8F1FB)
    val blue200 = Color(0xFFD6E5FA)
    val blue300 = Color(0xFFA9C9FF)
    val blue400 = Color(0xFF5FA0E6)
    /**
     * The step numbers are names only, not computed values. Changing one hex value leaves its
     * neighbours as they are, so light-to-dark order within a ramp must be kept by hand.
     */
    val blue500 = Color(0xFF1A67C2)
    val blue600 = Color(0xFF1558A6)
    val blue700 = Color(0xFF12488A)
    val blue800 = Color(0xFF0F3768)
    val blue900 = Color(0xFF0B274A)
    val blue950 = Color(0xFF081F3D)

    // ────────────── PURPLE ──────────────
    val purple50 = Color(0xFFF8F7FF)
    val purple100 = Color(0xFFECE7FB)
    val purple200 = Color(0xFFD8CEF5)
    val purple300 = Color(0xFFBDAAF0)
    val purple400 = Color(0xFF9076E3)
    val purple500 = Color(0xFF6E46C8)
    val purple600 = Color(0xFF5F3DB0)
    val purple700 = Color(0xFF503498)
    val purple800 = Color(0xFF412B80)
    val purple900 = Color(0xFF322168)
    val purple950 = Color(0xFF281A53)

    // ────────────── LIME ──────────────
    val lime50 = Color(0xFFF6FAF1)
    val lime100 = Color(0xFFEAF3DD)
    val lime200 = Color(0xFFD5E5B7)
    val lime300 = Color(0xFFBFD78F)
    val lime400 = Color(0xFF9EC15F)
    val lime500 = Color(0xFF7FAF3E)
    val lime600 = Color(0xFF6B9734)
    val lime700 = Color(0xFF567E2B)
    val lime800 = Color(0xFF436523)
    val lime900 = Color(0xFF36501D)
    val lime950 = Color(0xFF2B4017)

    // ────────────── OCEAN ──────────────
    val ocean50 = Color(0xFFF6FCFF)
    val ocean100 = Color(0xFFECF7FF)
    val ocean200 = Color(0xFFD3ECFF)
    val ocean300 = Color(0xFFA8D9F5)
    val ocean400 = Color(0xFF7BC3EA)
    val ocean500 = Color(0xFF4BA6D8)
    val ocean600 = Color(0xFF2E8FC5)
    val ocean700 = Color(0xFF1F76A9)
    val ocean800 = Color(0xFF165C86)
    val ocean900 = Color(0xFF0F4666)
    val ocean950 = Color(0xFF0B3550)

    // ────────────── BROWN ──────────────
    val brown50 = Color(0xFFFBF8F5)
    val brown100 = Color(0xFFEFE3D9)
    val brown200 = Color(0xFFDBC7B6)
    val brown300 = Color(0xFFC3A88E)
    val brown400 = Color(0xFF9E7A60)
    val brown500 = Color(0xFF6B4A32)
    val brown600 = Color(0xFF593F2A)
    val brown700 = Color(0xFF473224)
    val brown800 = Color(0xFF37291C)
    val brown900 = Color(0xFF261D14)
    val brown950 = Color(0xFF1E1710)

    // ────────────── NEUTRAL ──────────────
    val neutral0 = Color(0xFFFFFFFF)
    val neutral50 = Color(0xFFFAFAF8)
    val neutral100 = Color(0xFFF5F5F2)
    val neutral200 = Color(0xFFE9EAE6)
    val neutral300 = Color(0xFFD5D7D1)
    val neutral400 = Color(0xFFA4A7A0)
    val neutral500 = Color(0xFF717679)
    val neutral600 = Color(0xFF53575A)
    val neutral700 = Color(0xFF414447)
    val neutral800 = Color(0xFF25282C)
    val neutral900 = Color(0xFF181B1F)
    /**
     * The darkest neutral, with red 0A, green 0D and blue 12. It is not pure black, because the
     * blue channel is slightly higher than red and green.
     */
    val neutral950 = Color(0xFF0A0D12)
}
