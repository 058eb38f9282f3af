package com.melvovan.chatbot.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** True while the user has not scrolled by hand; the layout info itself is ignored. */
internal fun notUserScrolled(pin: PinProgress): suspend (LazyListLayoutInfo) -> Boolean = { !pin.userScrolled }
