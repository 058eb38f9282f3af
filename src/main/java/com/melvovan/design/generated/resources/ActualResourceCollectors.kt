/*
 * Exposes name-keyed maps of every resource kind as extension properties on Res, and each map is
 * built lazily on its first read. The drawable, string, string-array and plural maps start empty
 * and stay empty. Only the font map gets entries: its mutable map is passed to
 * _collectCommonMainFont0Resources before it is published as a read-only Map.
 */
package com.melvovan.design.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourceMap

/**
 * The empty mutable map is typed as Map, so callers cannot add entries through this property.
 */
private val allDrawableResourceMap: Map<String, DrawableResource> by lazy {
  mutableMapOf<String, DrawableResource>()
}

public val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourceMap

private val allStringResourceMap: Map<String, StringResource> by lazy {
  mutableMapOf<String, StringResource>()
}

public val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourceMap

private val allStringArrayResourceMap: Map<String, StringArrayResource> by lazy {
  mutableMapOf<String, StringArrayResource>()
}

public val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourceMap

private val allPluralStringResourceMap: Map<String, PluralStringResource> by lazy {
  mutableMapOf<String, PluralStringResource>()
}

@OptIn(InternalResourceApi::class)
public val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourceMap

@OptIn(InternalResourceApi::class)
private val allFontResourceMap: Map<String, FontResource> by lazy {
  mutableMapOf<String, FontResource>().apply {
    // This runs once, on the first read of allFontResources, under lazy's default synchronized
    // initialization.
    _collectCommonMainFont0Resources(map = this)
  }
}
