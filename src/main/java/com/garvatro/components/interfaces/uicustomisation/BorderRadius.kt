package com.garvatro.components.interfaces.uicustomisation

/** A corner radius, in dp. */
data class BorderRadius(val radius: Int)
