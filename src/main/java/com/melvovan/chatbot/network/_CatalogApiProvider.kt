/*
 * Supplies Ktorfit with a CatalogApi by wrapping the given client in a new _CatalogApiImpl.
 */
package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _CatalogApiProvider : ClassProvider<CatalogApi> {  public override fun create(_ktorfit: Ktorfit): CatalogApi = _CatalogApiImpl(_ktorfit)
  }
