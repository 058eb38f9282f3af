/*
 * Wraps Android SharedPreferences so callers read and write values with index syntax, such as
 * prefs["count"] = 5 and prefs.get<Int>("count"). getPrefs opens a private preference file by
 * name. set picks the Editor put call from the value's runtime type and passes it through the
 * private edit helper. get picks the getter from the reified type argument and supplies a fixed
 * default when none is given. Failures, including unsupported types, go to HandleExceptionUtils
 * and end as null or an unchanged store instead of an exception.
 */
package com.melvovan.mobile.commons.persistence.sp

import android.content.Context
import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Description:
 *SharedPreferences Tool Class
 */
object PreferenceHelper {
    /**
     * Description:
     * 使用getSharedPreferences（）方法保存在data / data /<包名>/shared_prefs目录下
     * @param context Context
     * @param name 存储类型的文件名称。
     * @return SharedPreferences
     */
    fun getPrefs(
        context: Context,
        name: String
    ): SharedPreferences? = try {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPrefs", e, "Commons")
        null
    }

    /**
     * 执行的编辑器操作，如putString或putInt。
     * @param operation Editor
     */
    private fun SharedPreferences.edit(
        operation: (SharedPreferences.Editor) -> Unit
    ) = try {
        // The no-argument edit() resolves to the platform Editor, not this helper, so there is no
        // recursion.
        val editor = edit()
        operation(editor)
        // apply() updates memory at once and writes to disk in the background.
        editor.apply()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("edit", e, "Commons")
    }

    /**
     * 在Shared Preferences中放置键值对；
     * @param key String
     * @param value Any?
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        try {
            // A null value or an unlisted type such as Double reaches the else branch; the
            // exception is caught below and nothing is stored.
            when (value) {
                is String -> edit {
                    it.putString(key, value)
                }
                is Int -> edit {
                    it.putInt(key, value)
                }
                is Boolean -> edit {
                    it.putBoolean(key, value)
                }
                is Float -> edit {
                    it.putFloat(key, value)
                }
                is Long -> edit {
                    it.putLong(key, value)
                }
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("set", e, "Commons")
        }
    }

    /**
     * Description:
     * 获取SharePrefrence中缓存的数据
     * @param key String
     * @param defaultValue T?
     * @return T?
     */
    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? = try {
        when (T::class) {
            // With no default, a missing key yields "" for String, -1 for Int, Float and Long, and
            // false for Boolean, so get<Int>("absent") returns -1 rather than null.
            String::class -> getString(key, defaultValue as? String ?: "") as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    } catch (e: Exception) {
        // Reading a key with a different type than it was stored with, such as get<Long> on an Int
        // entry, makes the platform getter throw; that ends here and returns null.
        HandleExceptionUtils.handleException("get", e, "Commons")
        null
    }

    /**
     * Description:
     * 删除sp中key对应的value
     * @param key String
     */
    fun SharedPreferences.remove(key: String) = try {
        edit { it.remove(key) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("remove", e, "Commons")
    }
}
