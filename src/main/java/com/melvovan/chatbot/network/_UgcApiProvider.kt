/*
 * Lets Ktorfit obtain a UgcApi for a given Ktorfit instance by building _UgcApiImpl around it.
 */
package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _UgcApiProvider : ClassProvider<UgcApi> {
  override fun create(_ktorfit: Ktorfit): UgcApi = _UgcApiImpl(_ktorfit)
}
