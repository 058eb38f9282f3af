/*
 * Opens a streaming POST for ChatApi and returns a prepared HttpStatement, which the caller runs
 * to read the event stream; the InternalAPI opt-in permits assigning body and bodyType directly.
 */
@file:OptIn(InternalAPI::class)

package com.melvovan.chatbot.network

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.typeOf

internal class _ChatApiImpl(
  private val _ktorfit: Ktorfit,
) : ChatApi {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  public override suspend fun run(
    path: String,
    body: String?,
    request: HttpRequestBuilder.() -> Unit,
  ): HttpStatement {
    val requestBuilder: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse(method = "POST")
      url {
        takeFrom(_ktorfit.baseUrl + path)
      }
      if (body == null) {
          // A null body is sent as an empty NullBody, still typed as String.
          this.body = NullBody	
          bodyType = TypeInfo(String::class, typeOf<String>())
      } else if (body is OutgoingContent) {
          this.body = body
          bodyType = null
      } else {
          // A non-null string goes out as-is, tagged with String type info for Ktor's content
          // handling.
          this.body = body
          bodyType = TypeInfo(String::class, typeOf<String>())
      }
      headers {
        // The caller's request block runs after these, so it can replace method, URL or body;
        // headers it appends are added beside these rather than replacing them.
        append(name = "Accept", value = "text/event-stream")
        append(name = "Content-Type", value = "application/json")
      }
      request()
      }
    return _helper.suspendRequest<HttpStatement>(TypeData.createTypeData(typeInfo = TypeInfo(HttpStatement::class,
        typeOf<HttpStatement>())), requestBuilder)!!
    }
  }

internal fun Ktorfit.createChatApi(): ChatApi = _ChatApiImpl(this)
