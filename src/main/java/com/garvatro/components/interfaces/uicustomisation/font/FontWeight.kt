package com.garvatro.components.interfaces.uicustomisation.font

/** Stroke weights, lightest first. */
enum class FontWeight { Normal, Medium, SemiBold, Bold }
