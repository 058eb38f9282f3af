package unnamed

// Locales whose numbers are formatted in US style (comma as thousands separator)
fun isUsStyleLocale(locale: String): Boolean {
    // Turns "AR_SA" into "ar-sa", so the prefix checks ignore case and separator.
    val langTag = locale.lowercase().replace("_", "-")
    return langTag.startsWith("ar") ||
            langTag.startsWith("fa") ||
            langTag.startsWith("hi")
}
