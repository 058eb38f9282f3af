/*
 * Reads settings for one environment from properties files in the app assets, at the path
 * domain/<env>.properties. getValue loads the file through getProperties, stores it in domainProp
 * and returns the value of one key. The prod, preprod and test helpers call getValue with a fixed
 * env name. Each method catches exceptions, reports them through HandleExceptionUtils with its own
 * name and this package name, and returns null instead of throwing. getDefaultDomainConfig maps
 * entries of a properties file onto DomainConfigV3 fields by key.
 */
package com.melvovan.mobile.base.communication.domain

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.io.IOException
import java.io.InputStream
import java.util.Properties
import timber.log.Timber

class DomainSetting {
    /**
     * Each getValue call replaces this with the file it just loaded. As lateinit, reading it
     * before any getValue has run throws UninitializedPropertyAccessException.
     */
    lateinit var domainProp: Properties

    fun getValue(context: Context, env: String, key: String): String? {
        return try {
            // Example: env "test" loads domain/test.properties. A missing file still gives empty
            // Properties, so getProperty returns null. The !! fails only when getProperties
            // returns null, and the catch below then turns that into a null result.
            domainProp = getProperties(context, "domain/${env}.properties")!!
            domainProp.getProperty(key)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getValue", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    /**
     * getValue already catches its own exceptions, so this outer catch is a second layer around
     * the same lookup.
     */
    fun getDefaultProdValue(context: Context, key: String): String? {
        return try {
            getValue(context, "prod", key)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultProdValue", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    fun getDefaultPreProdValue(context: Context, key: String): String? {
        return try {
            getValue(context, "preprod", key)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultPreProdValue", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    fun getDefaultTestValue(context: Context, key: String): String? {
        return try {
            getValue(context, "test", key)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultTestValue", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    private fun getDefaultDomainConfig(context: Context, fileName: String): DomainConfigV3? {
        return try {
            // If getProperties returns null, this falls back to empty Properties, so every lookup
            // below returns null instead of the call stopping early.
            val domainProp = getProperties(context, fileName) ?: Properties()
            DomainConfigV3(
                catApi = domainProp.getProperty(PropertiesKey.CAT_API),
                catalog = domainProp.getProperty(PropertiesKey.CATALOG),
                catalogApi = domainProp.getProperty(PropertiesKey.CATALOG_API),
                catalogMelvoVan = domainProp.getProperty(PropertiesKey.CATALOG_MELVOVAN),
                catalogLoveLetter = domainProp.getProperty(PropertiesKey.CATALOG_LOVELETTER),
                checkout = domainProp.getProperty(PropertiesKey.CHECKOUT),
                checkoutApi = domainProp.getProperty(PropertiesKey.CHECKOUT_API),
                datascience = domainProp.getProperty(PropertiesKey.DATA_SCIENCE),
                payment = domainProp.getProperty(PropertiesKey.PAYMENT),
                llStoreCatalog = domainProp.getProperty(PropertiesKey.LL_STORE_CATALOG),
                myAccountApi = domainProp.getProperty(PropertiesKey.MY_ACCOUNT_API),
                secure = domainProp.getProperty(PropertiesKey.SECURE),
                static = domainProp.getProperty(PropertiesKey.STATIC),
                strApi = domainProp.getProperty(PropertiesKey.STR_API),
                suggestions = domainProp.getProperty(PropertiesKey.SUGGESTIONS),
                ordersOrder = domainProp.getProperty(PropertiesKey.ORDERS_ORDER),
                ugc = domainProp.getProperty(PropertiesKey.UGC)
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultDomainConfig", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    private fun getProperties(context: Context, fileName: String): Properties? {
        return try {
            val result = Properties()
            var inputStream: InputStream? = null
            try {
                // Throws an IOException when the asset does not exist. The catch below logs it and
                // leaves result empty.
                inputStream = context.assets.open(fileName)
                result.load(inputStream)
            } catch (exception: IOException) {
                Timber.d(exception, "error while get config.properties")
            } finally {
                try {
                    // If open failed, inputStream is still null and !! throws. The inner catch
                    // logs and swallows that, so the method still returns result.
                    inputStream!!.close()
                } catch (e: Exception) {
                    Timber.d("GetProperties Failure ")
                }
            }
            result
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProperties", exception, "com.melvovan.mobile.base.communication.domain")
            null
        }
    }

    companion object {
        /**
         * Builds a fresh instance on each call, so domainProp is never shared between callers.
         */
        fun getInstance(): DomainSetting? {
            return try {
                DomainSetting()
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getInstance", exception, "com.melvovan.mobile.base.communication.domain")
                null
            }
        }
    }
}
