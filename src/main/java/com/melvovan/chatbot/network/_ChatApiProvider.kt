/*
 * Supplies Ktorfit with a ChatApi by wrapping the given client in a new _ChatApiImpl.
 */
package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _ChatApiProvider : ClassProvider<ChatApi> {  public override fun create(_ktorfit: Ktorfit): ChatApi = _ChatApiImpl(_ktorfit)
  }
