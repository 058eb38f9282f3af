/*
 * Declares the lazily created almarai font resource and adds it to a caller's map under the key
 * "almarai".
 */
package com.melvovan.design.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the path prefix for every ResourceItem here, joined directly to the relative file path.
 */
private const val MD: String = "composeResources/com.melvovan.design.generated.resources/"

@OptIn(InternalResourceApi::class)
private val almaraiResource: FontResource by lazy {
      FontResource("font:almarai", setOf(
        ResourceItem(setOf(), "${MD}font/almarai.ttf", -1, -1),
      ))
    }

public val Res.font.almarai: FontResource
  get() = almaraiResource

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // The map key is the bare name, while the resource's own id is "font:almarai".
  map.put("almarai", Res.font.almarai)
}
