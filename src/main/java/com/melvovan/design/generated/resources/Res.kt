/*
 * Holds the nested objects that resource accessors extend, plus two functions that resolve a path
 * inside this module's resource directory.
 */
package com.melvovan.design.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
@Suppress("ObjectPropertyName", "RedundantVisibilityModifier")
public object Res {
  /**
   * The path is appended with no separator added, so it must be relative, such as
   * "font/almarai.ttf".
   */
  public suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes("composeResources/com.melvovan.design.generated.resources/" + path)

  public object drawable {
    }

  public object string {
    }

  public object array {
    }

  public object plurals {
    }

  public object font {
    }

  /**
   * This declares the checked exception so that Java callers must handle it.
   */
  @Throws(URISyntaxException::class)
  public fun getUri(path: String): String = org.jetbrains.compose.resources.getResourceUri("composeResources/com.melvovan.design.generated.resources/" + path)
}
