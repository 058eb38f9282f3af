/*
 * Uses one string as both test tag and layout id and exposes test tags as resource ids; Java
 * callers find it in ResourcesKt.
 */
@file:JvmName("ResourcesKt")

package com.melvovan.android.compose.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

fun Modifier.id(id: String) =
    this.semantics {
        testTagsAsResourceId = true
    }.testTag(id).layoutId(id)
