package unnamed

import com.melvovan.mobile.commons.utils.legacy.Utils
import kotlin.text.RegexOption

/**
 * Returns the string unchanged unless the app language is Arabic.
 */
fun String.injectArabicFont(): String {
    // Only inject Arabic font if we are in Arabic language
    if (!Utils.isArabicLanguage()) return this
    return injectFont()
}

fun String.injectFont(
    fontFileName: String = "almarai.ttf",
    fontFamilyName: String = "almarai"
): String {
    val styleTag = """
        <style type='text/css'>
            @font-face {
                font-family: '$fontFamilyName';
                src: url('file:///android_asset/fonts/$fontFileName');
            }
            * {
                font-family: '$fontFamilyName', sans-serif;
            }
        </style>
    """.trimIndent()

    // Only the first </head>, matched in any case, gets the style before it; without one the style
    // is prepended.
    return if (this.contains("</head>", ignoreCase = true)) {
        replaceFirst("</head>".toRegex(RegexOption.IGNORE_CASE), "$styleTag\n</head>")
    } else {
        // If no head tag, prepend the style tag
        "$styleTag\n$this"
    }
}

/**
 * The !important rules push direction and alignment over the page's own styles.
 */
fun String.injectRtl(): String {
    // Only inject RTL if we are in Arabic language
    if (!Utils.isArabicLanguage()) return this

    val rtlStyleTag = """
        <style type='text/css'>
            html, body  { direction: rtl !important; text-align: right !important; } 
        </style>
    """.trimIndent()
    return if (this.contains("</head>", ignoreCase = true)) {
        replaceFirst("</head>".toRegex(RegexOption.IGNORE_CASE), "$rtlStyleTag\n</head>")
    } else {
        // If no head tag, prepend the style tag
        "$rtlStyleTag\n$this"
    }
}
