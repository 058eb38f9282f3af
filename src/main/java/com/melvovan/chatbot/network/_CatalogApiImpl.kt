/*
 * Fetches a single catalog product for CatalogApi. product describes a GET request in a lambda,
 * and the helper built from the same Ktorfit instance sends it and converts the reply to
 * NetworkResult<String>.
 */
package com.melvovan.chatbot.network

import com.melvovan.network.NetworkResult
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

internal class _CatalogApiImpl(
  private val _ktorfit: Ktorfit,
) : CatalogApi {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  public override suspend fun product(id: String, iTestedFlag: Boolean): NetworkResult<String> {
    val requestBuilder: HttpRequestBuilder.() -> Unit = {
      method = HttpMethod.parse(method = "GET")
      url {
        // The id is path-encoded but its slashes are kept, so id "a b" becomes product/a%20b while
        // "x/y" adds an extra path segment.
        takeFrom(_ktorfit.baseUrl + "product/" + id.encodeURLPath())
      }
      parameter(key = "iTestedFlag", value = iTestedFlag.toString())
      }
    // The !! throws if the helper yields null.
    return _helper.suspendRequest<NetworkResult<String>>(TypeData.createTypeData(typeInfo = TypeInfo(NetworkResult::class,
        typeOf<NetworkResult<String>>())), requestBuilder)!!
    }
  }

internal fun Ktorfit.createCatalogApi(): CatalogApi = _CatalogApiImpl(this)
