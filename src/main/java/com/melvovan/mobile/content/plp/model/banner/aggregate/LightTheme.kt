package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * The colours of a component in light mode (the fields of [Theme]).
 */
class LightTheme : Theme()
