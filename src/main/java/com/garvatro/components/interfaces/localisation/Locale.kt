package com.garvatro.components.interfaces.localisation

/**
 * The language a component is shown in, as a BCP 47 language tag. [Customised] carries any tag the
 * listed locales do not cover, for example "ko-KR".
 */
sealed class Locale(val languageTag: String) {
    data object Ar : Locale("ar")
    data object Da : Locale("da")
    data object De : Locale("de")
    data object El : Locale("el")
    data object En : Locale("en")
    data object Es : Locale("es")
    data object Fi : Locale("fi")
    data object Fil : Locale("fil")
    data object Fr : Locale("fr")
    data object Hi : Locale("hi")
    data object Id : Locale("id")
    data object It : Locale("it")
    data object Ja : Locale("ja")
    data object Ms : Locale("ms")
    data object Nb : Locale("nb")
    data object Nl : Locale("nl")
    data object Pt : Locale("pt")
    data object Sv : Locale("sv")
    data object Th : Locale("th")
    data object Vi : Locale("vi")
    data object Zh : Locale("zh")
    data object ZhHk : Locale("zh-HK")
    data object ZhTw : Locale("zh-TW")

    /** Any other language, given by its tag. */
    class Customised(languageTag: String) : Locale(languageTag) {
        override fun equals(other: Any?): Boolean = other is Customised && other.languageTag == languageTag
        override fun hashCode(): Int = languageTag.hashCode()
        override fun toString(): String = "Customised($languageTag)"
    }
}
