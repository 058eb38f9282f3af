/*
 * Exposes a fixed set of opaque Compose colors as read-only properties of one object, grouped into
 * named hue scales plus a neutral gray scale. Callers read the public getter properties, and each
 * getter returns a private Color field declared further down. No code here mixes, adjusts or picks
 * colors at runtime. Because the getters have no backing fields, they read the private fields only
 * when accessed, after the object has finished initializing, so declaring them above the fields
 * does not change their values.
 */
package com.melvovan.mobile.product.util

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, the palette is created once on first access and shared by every caller; all
 * members are vals, so nothing outside can replace a color.
 */
object AppPalette {

    /**
     * Each public entry is a computed property with get(), not an initializer. Written as val
     * red50 = red50Color, it would be initialized in declaration order, before red50Color is
     * assigned, and would hold the field's default value instead of the color. Keep the get()
     * form, or move these declarations below the private fields.
     */
    val red50 get() = red50Color
    val red100 get() = red100Color
    val red200 get() = red200Color
    val red300 get() = red300Color
    val red400 get() = red400Color
    val red500 get() = red500Color
    val red600 get() = red600Color
    val red700 get() = red700Color
    val red800 get() = red800Color
    val red900 get() = red900Color
    val red950 get() = red950Color

    /**
     * Each getter reads the field with the same name plus a Color suffix, so adding or renaming a
     * step means changing both the getter here and the private field below. A getter left pointing
     * at a removed field fails to compile rather than falling back to another color.
     */
    val orange50 get() = orange50Color
    val orange100 get() = orange100Color
    val orange200 get() = orange200Color
    val orange300 get() = orange300Color
    val orange400 get() = orange400Color
    val orange500 get() = orange500Color
    val orange600 get() = orange600Color
    val orange700 get() = orange700Color
    val orange800 get() = orange800Color
    val orange900 get() = orange900Color
    val orange950 get() = orange950Color

    val yellow50 get() = yellow50Color
    val yellow100 get() = yellow100Color
    val yellow200 get() = yellow200Color
    val yellow300 get() = yellow300Color
    val yellow400 get() = yellow400Color
    val yellow500 get() = yellow500Color
    val yellow600 get() = yellow600Color
    val yellow700 get() = yellow700Color
    val yellow800 get() = yellow800Color
    val yellow900 get() = yellow900Color
    val yellow950 get() = yellow950Color

    /**
     * Getters only forward to vals that are set once, so reading green600 twice yields equal Color
     * values.
     */
    val green50 get() = green50Color
    val green100 get() = green100Color
    val green200 get() = green200Color
    val green300 get() = green300Color
    val green400 get() = green400Color
    val green500 get() = green500Color
    val green600 get() = green600Color
    val green700 get() = green700Color
    val green800 get() = green800Color
    val green900 get() = green900Color
    val green950 get() = green950Color

    val teal50 get() = teal50Color
    val teal100 get() = teal100Color
    val teal200 get() = teal200Color
    val teal300 get() = teal300Color
    val teal400 get() = teal400Color
    val teal500 get() = teal500Color
    val teal600 get() = teal600Color
    val teal700 get() = teal700Color
    val teal800 get() = teal800Color
    val teal900 get() = teal900Color
    val teal950 get() = teal950Color

    /**
     * Hue and step are fixed in the property name; there is no lookup by number, so an undeclared
     * step such as blue450 simply does not exist and callers must pick a declared one.
     */
    val blue50 get() = blue50Color
    val blue100 get() = blue100Color
    val blue200 get() = blue200Color
    val blue300 get() = blue300Color
    val blue400 get() = blue400Color
    val blue500 get() = blue500Color
    val blue600 get() = blue600Color
    val blue700 get() = blue700Color
    val blue800 get() = blue800Color
    val blue900 get() = blue900Color
    val blue950 get() = blue950Color

    val purple50 get() = purple50Color
    val purple100 get() = purple100Color
    val purple200 get() = purple200Color
    val purple300 get() = purple300Color
    val purple400 get() = purple400Color
    val purple500 get() = purple500Color
    val purple600 get() = purple600Color
    val purple700 get() = purple700Color
    val purple800 get() = purple800Color
    val purple900 get() = purple900Color
    val purple950 get() = purple950Color

    val lime50 get() = lime50Color
    val lime100 get() = lime100Color
    val lime200 get() = lime200Color
    val lime300 get() = lime300Color
    val lime400 get() = lime400Color
    val lime500 get() = lime500Color
    val lime600 get() = lime600Color
    val lime700 get() = lime700Color
    val lime800 get() = lime800Color
    val lime900 get() = lime900Color
    val lime950 get() = lime950Color

    val ocean50 get() = ocean50Color
    val ocean100 get() = ocean100Color
    val ocean200 get() = ocean200Color
    val ocean300 get() = ocean300Color
    val ocean400 get() = ocean400Color
    val ocean500 get() = ocean500Color
    val ocean600 get() = ocean600Color
    val ocean700 get() = ocean700Color
    val ocean800 get() = ocean800Color
    val ocean900 get() = ocean900Color
    val ocean950 get() = ocean950Color

    val brown50 get() = brown50Color
    val brown100 get() = brown100Color
    val brown200 get() = brown200Color
    val brown300 get() = brown300Color
    val brown400 get() = brown400Color
    val brown500 get() = brown500Color
    val brown600 get() = brown600Color
    val brown700 get() = brown700Color
    val brown800 get() = brown800Color
    val brown900 get() = brown900Color
    val brown950 get() = brown950Color

    /**
     * Only the neutral scale has a 0 step; it forwards to pure white, 0xFFFFFFFF, while every
     * other scale starts at 50.
     */
    val neutral0 get() = neutral0Color
    val neutral50 get() = neutral50Color
    val neutral100 get() = neutral100Color
    val neutral200 get() = neutral200Color
    val neutral300 get() = neutral300Color
    val neutral400 get() = neutral400Color
    val neutral500 get() = neutral500Color
    val neutral600 get() = neutral600Color
    val neutral700 get() = neutral700Color
    val neutral800 get() = neutral800Color
    val neutral900 get() = neutral900Color
    /**
     * neutral950 is the last public entry; its field, 0xFF0A0D12, is near black but not pure
     * black, so code that needs exact black cannot rely on it.
     */
    val neutral950 get() = neutral950Color

    // Red Scale
    private val red50Color = Color(0xFFFFF4F4)
    /**
     * Each literal is a Long in 0xAARRGGBB order passed to Compose's Color(Long) constructor.
     * Every literal below begins with 0xFF, so every palette color is fully opaque; translucent
     * variants have to be made by callers, for example with copy(alpha = ...).
     */
    private val red100Color = Color(0xFFF9DADA)
    private val red200Color = Color(0xFFF3A7A7)
    private val red300Color = Color(0xFFEC7C7C)
    private val red400Color = Color(0xFFE25555)
    private val red500Color = Color(0xFFD33B3B)
    /**
     * Worked example: 0xFFB91C1C splits into alpha 0xFF (255, opaque), red 0xB9 (185), green 0x1C
     * (28) and blue 0x1C (28).
     */
    private val red600Color = Color(0xFFB91C1C)
    private val red700Color = Color(0xFF9F1818)
    private val red800Color = Color(0xFF851414)
    private val red900Color = Color(0xFF6B1010)
    /**
     * Within a scale the 50 step is the lightest and the 950 step the darkest; here red950,
     * 0x520C0C, has every channel below red50's 0xFFF4F4.
     */
    private val red950Color = Color(0xFF520C0C)

    // Orange Scale
    private val orange50Color = Color(0xFFFFF8F3)
    private val orange100Color = Color(0xFFFFEEDD)
    private val orange200Color = Color(0xFFFFD9B5)
    private val orange300Color = Color(0xFFFFC48A)
    private val orange400Color = Color(0xFFF5A04E)
    private val orange500Color = Color(0xFFF38A00)
    /**
     * orange500 has a zero blue channel, and from 600 to 800 the green channel falls from 0x5A to
     * 0x2F to 0x2A, so the upper orange steps shift toward red as well as getting darker.
     */
    private val orange600Color = Color(0xFFE25A0F)
    private val orange700Color = Color(0xFFD82F15)
    private val orange800Color = Color(0xFFB52A12)
    private val orange900Color = Color(0xFF8E2110)
    private val orange950Color = Color(0xFF6B190C)

    // Yellow Scale
    private val yellow50Color = Color(0xFFFFFDF4)
    private val yellow100Color = Color(0xFFFFF8DC)
    private val yellow200Color = Color(0xFFFFF0B3)
    private val yellow300Color = Color(0xFFFFE07A)
    private val yellow400Color = Color(0xFFFBCB3C)
    private val yellow500Color = Color(0xFFF3B800)
    private val yellow600Color = Color(0xFFD39B00)
    private val yellow700Color = Color(0xFFB48100)
    private val yellow800Color = Color(0xFF936800)
    private val yellow900Color = Color(0xFF745200)
    private val yellow950Color = Color(0xFF5A3E00)

    // Green Scale
    private val green50Color = Color(0xFFF3F7F2)
    private val green100Color = Color(0xFFE3EDE2)
    private val green200Color = Color(0xFFCBDCC6)
    private val green300Color = Color(0xFFA3C6A0)
    private val green400Color = Color(0xFF76AB74)
    /**
     * The steps do not darken evenly on every channel: from green500 to green600 the red channel
     * drops from 0x3D to 0x0A, while from green800 to green900 it rises from 0x06 to 0x0B.
     */
    private val green500Color = Color(0xFF3D854F)
    private val green600Color = Color(0xFF0A6B3C)
    private val green700Color = Color(0xFF085532)
    private val green800Color = Color(0xFF064327)
    private val green900Color = Color(0xFF0B3A26)
    private val green950Color = Color(0xFF092E1E)

    // Teal Scale
    private val teal50Color = Color(0xFFF2FBF9)
    private val teal100Color = Color(0xFFD3F0EA)
    private val teal200Color = Color(0xFFA8E2D7)
    private val teal300Color = Color(0xFF75CFBE)
    private val teal400Color = Color(0xFF3DB7A4)
    private val teal500Color = Color(0xFF138474)
    private val teal600Color = Color(0xFF0F6E62)
    private val teal700Color = Color(0xFF0D5A51)
    private val teal800Color = Color(0xFF0A4740)
    private val teal900Color = Color(0xFF073531)
    private val teal950Color = Color(0xFF062B27)

    // Blue Scale
    private val blue50Color = Color(0xFFF4F8FD)
    private val blue100Color = Color(0xFFE8F1FB)
    private val blue200Color = Color(0xFFD6E5FA)
    private val blue300Color = Color(0xFFA9C9FF)
    private val blue400Color = Color(0xFF5FA0E6)
    private val blue500Color = Color(0xFF1A67C2)
    private val blue600Color = Color(0xFF1558A6)
    private val blue700Color = Color(0xFF12488A)
    private val blue800Color = Color(0xFF0F3768)
    private val blue900Color = Color(0xFF0B274A)
    private val blue950Color = Color(0xFF081F3D)

    // Purple Scale
    private val purple50Color = Color(0xFFF8F7FF)
    private val purple100Color = Color(0xFFECE7FB)
    private val purple200Color = Color(0xFFD8CEF5)
    private val purple300Color = Color(0xFFBDAAF0)
    private val purple400Color = Color(0xFF9076E3)
    private val purple500Color = Color(0xFF6E46C8)
    private val purple600Color = Color(0xFF5F3DB0)
    private val purple700Color = Color(0xFF503498)
    private val purple800Color = Color(0xFF412B80)
    private val purple900Color = Color(0xFF322168)
    private val purple950Color = Color(0xFF281A53)

    // Lime Scale
    private val lime50Color = Color(0xFFF6FAF1)
    private val lime100Color = Color(0xFFEAF3DD)
    private val lime200Color = Color(0xFFD5E5B7)
    private val lime300Color = Color(0xFFBFD78F)
    private val lime400Color = Color(0xFF9EC15F)
    private val lime500Color = Color(0xFF7FAF3E)
    private val lime600Color = Color(0xFF6B9734)
    private val lime700Color = Color(0xFF567E2B)
    private val lime800Color = Color(0xFF436523)
    private val lime900Color = Color(0xFF36501D)
    private val lime950Color = Color(0xFF2B4017)

    // Ocean Scale
    private val ocean50Color = Color(0xFFF6FCFF)
    private val ocean100Color = Color(0xFFECF7FF)
    private val ocean200Color = Color(0xFFD3ECFF)
    private val ocean300Color = Color(0xFFA8D9F5)
    private val ocean400Color = Color(0xFF7BC3EA)
    private val ocean500Color = Color(0xFF4BA6D8)
    private val ocean600Color = Color(0xFF2E8FC5)
    private val ocean700Color = Color(0xFF1F76A9)
    private val ocean800Color = Color(0xFF165C86)
    private val ocean900Color = Color(0xFF0F4666)
    private val ocean950Color = Color(0xFF0B3550)

    // Brown Scale
    private val brown50Color = Color(0xFFFBF8F5)
    private val brown100Color = Color(0xFFEFE3D9)
    private val brown200Color = Color(0xFFDBC7B6)
    private val brown300Color = Color(0xFFC3A88E)
    private val brown400Color = Color(0xFF9E7A60)
    private val brown500Color = Color(0xFF6B4A32)
    private val brown600Color = Color(0xFF593F2A)
    private val brown700Color = Color(0xFF473224)
    private val brown800Color = Color(0xFF37291C)
    private val brown900Color = Color(0xFF261D14)
    private val brown950Color = Color(0xFF1E1710)

    // Neutral Scale
    private val neutral0Color = Color(0xFFFFFFFF)
    /**
     * These grays are not pure grays: steps 50 to 400 carry slightly less blue than red and green
     * (for example 0xFAFAF8), while steps 500 to 950 carry more blue (for example 0x717679 and
     * 0x0A0D12), so the light and dark ends lean in opposite directions.
     */
    private val neutral50Color = Color(0xFFFAFAF8)
    private val neutral100Color = Color(0xFFF5F5F2)
    private val neutral200Color = Color(0xFFE9EAE6)
    private val neutral300Color = Color(0xFFD5D7D1)
    private val neutral400Color = Color(0xFFA4A7A0)
    private val neutral500Color = Color(0xFF717679)
    private val neutral600Color = Color(0xFF53575A)
    private val neutral700Color = Color(0xFF414447)
    private val neutral800Color = Color(0xFF25282C)
    private val neutral900Color = Color(0xFF181B1F)
    private val neutral950Color = Color(0xFF0A0D12)

}
