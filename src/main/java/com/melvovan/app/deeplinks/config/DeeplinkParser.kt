package com.melvovan.app.deeplinks.config

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.exception.DeeplinkParserException
import com.melvovan.app.deeplinks.sp.DeeplinkPrefs
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.trackDeeplinkFailed
import org.koin.core.component.KoinComponent

/**
 * Deeplink parser
 * Parse deeplink to [DeeplinkTarget] with the config json stored in [DeeplinkPrefs]
 */
internal object DeeplinkParser : KoinComponent {

    /**
     * Parse given deeplink to [DeeplinkTarget] which contains all the configs required for deeplinking
     * @return [DeeplinkTarget] or null if failed to parse
     */
    fun parse(uri: Uri): DeeplinkTarget? {
        // A thrown exception here, including a null config from the failed lookup, is reported
        // through HandleExceptionUtils and turned into a null result instead of propagating.
        try {
            val config = getConfigByUri(uri)!!

            // Compose params
            val params = mutableMapOf<String, String?>()

            // Copy path params
            val paths = uri.pathSegments
            // Each path rule maps a segment index to a param name; an index past the end of the
            // path gives a null value rather than an error. For "/pr/fish-oil/123" with rule {1:
            // productName, 2: productId}, productName is "fish-oil" and productId is "123".
            config.rule?.path?.takeIf { it.isNotEmpty() }
                ?.forEach { (index, name) -> params[name] = paths.getOrNull(index) }

            // Copy query params
            config.rule?.query?.takeIf { it.isNotEmpty() }
                ?.forEach { (name, params_name) -> params[params_name] = uri.getQueryParameter(name) }

            // Missing query values are kept as null entries
            return DeeplinkTarget(config.target.toString(), uri, params as Map<String, String>)
        } catch (e: Exception) {
            // The NotFound and ParseError fallbacks from getConfigByUri arrive here as normal
            // configs, so those cases return a target instead of null.
            HandleExceptionUtils.handleException("parse", e, "com.melvovan.app.deeplinks.config")
            return null
        }
    }

    /**
     * Find [DeeplinkConfig] by given [uri]
     */
    fun getConfigByUri(uri: Uri): DeeplinkConfig? {
        // A config error is never thrown to the caller; it comes back as a config whose target is
        // "ParseError" or "NotFound". Null is returned only if the reporting itself fails.
        try {
            var configJson = ""
            runCatching {
                // Init config
                configJson = getKoin().scopeRegistry.rootScope.get<DeeplinkPrefs>().getDeeplinkConfig().toString()

                // path
                val paths: List<String> = uri.pathSegments

                // Extract matched config via path from config tree
                val configTree: JsonElement = JsonParser.parseString(configJson)
                // A config that parses to valid JSON but is not an object skips matching and falls
                // through to the ParseError config.
                if (configTree.isJsonObject) {
                    val rootNode = configTree.asJsonObject
                    var childNode: JsonElement? = null

                    // Only the first segment is looked up at the root. A later segment that is not
                    // a child key leaves the current node in place, so "/tr/cb/extra" still
                    // resolves to the "cb" node and "/pr/fish-oil/123" stays on "pr".
                    paths.forEachIndexed { index, path ->
                        childNode = when {
                            // If the first segment is not a root key, the node stays null for the
                            // whole walk and the lookup ends as NotFound.
                            index == 0 && rootNode.has(path) -> rootNode.getAsJsonObject(path)
                            childNode?.isJsonObject == true && childNode?.asJsonObject?.has(path) == true -> childNode?.asJsonObject?.getAsJsonObject(path)
                            else -> childNode
                        }
                    }

                    // The node reached may be an inner grouping, like "tr", that holds no target
                    // or rule of its own; it is still converted and used.
                    if (childNode != null) {
                        // Convert json to Deeplink Config
                        return Gson().fromJson<DeeplinkConfig>(childNode, object : TypeToken<DeeplinkConfig>() {}.type)!!
                    }
                    // No config matches the path of the link
                    val errorMsg = "Failed to find target config for link: $uri"
                    // An unknown path is tracked as a failure but still returns a config, so parse
                    // goes on with target "NotFound" and no params.
                    trackDeeplinkFailed(errorMsg)
                    return DeeplinkConfig("NotFound", null)
                }
            }.exceptionOrNull()?.let { exception ->
                // Config is not a valid JSON: log and track the failure
                val errorMessage = "Failed to parse config JSON: $configJson for link: $uri"
                // The message holds the whole config JSON, so its length grows with the size of
                // the config.
                logDeeplinkException(DeeplinkParserException(errorMessage, exception))
                trackDeeplinkFailed("$errorMessage - Exception:${exception.message}")
            }
            // Reached only when the block above threw or the config was not a JSON object; a
            // successful match returns earlier.
            return DeeplinkConfig("ParseError", null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getConfigByUri", e, "com.melvovan.app.deeplinks.config")
            return null
        }
    }
}
