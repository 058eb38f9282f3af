/*
 * Supplies Ktorfit with a PalApi by wrapping the given client in a new _PalApiImpl.
 */
package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _PalApiProvider : ClassProvider<PalApi> {  public override fun create(_ktorfit: Ktorfit): PalApi = _PalApiImpl(_ktorfit)
  }
