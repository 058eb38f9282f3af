package com.garvatro.components.interfaces.uicustomisation.font

/** The text roles a host can style. */
enum class FontName { Subheading, Input, Button, Label }
