package com.garvatro.components.interfaces.uicustomisation.font

/** Upright or slanted text. */
enum class FontStyle { Normal }
