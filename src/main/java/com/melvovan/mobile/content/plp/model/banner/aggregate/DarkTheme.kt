package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * The colours of a component in dark mode (the fields of [Theme]).
 */
class DarkTheme : Theme()
