package com.garvatro.components.interfaces.uicustomisation.font

/** The font families a component can use. */
enum class FontFamily { SansSerif }
