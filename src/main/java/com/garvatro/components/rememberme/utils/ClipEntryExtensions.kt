package com.garvatro.components.rememberme.utils

import androidx.compose.ui.platform.ClipEntry

/**
 * The text of the first item of the clip, or null when the clip has no item or the item no text.
 */
fun ClipEntry.getText(): String? {
    val clip = clipData
    if (clip.itemCount == 0) return null
    return clip.getItemAt(0).text?.toString()
}
