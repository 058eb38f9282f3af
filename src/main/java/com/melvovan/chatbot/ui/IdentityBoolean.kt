package com.melvovan.chatbot.ui

/** Returns its Boolean argument unchanged. */
val identityBoolean: suspend (Boolean) -> Boolean = { it }
