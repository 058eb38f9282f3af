/*
 * Keeps the latest y offset reported for each anchor key in a private mutable map: update writes,
 * the getters and contains read, and remove and clear drop entries. Its update(anchor, y)
 * signature matches AnchorItem's onPositioned callback type, so it can be passed in as that
 * callback. Every method wraps its map access in try/catch, hands any exception to
 * HandleExceptionUtils.handleException with the method name and "Product", and then returns a
 * fallback of Unit, 0, null or false.
 */
package com.melvovan.mobile.product.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * AnchorRegistry<AnchorKey>
 *
 * 锚点注册表。
 * 用于记录每个 AnchorKey 对应的 y 坐标。
 */
class AnchorRegistry<T: AnchorKey> {
    /**
     * Reporting the same key again overwrites its earlier y, so the map holds one entry per
     * anchor.
     */
    private val offsets: MutableMap<T, Int> = mutableMapOf()

    /**
     * 上报某个锚点的最新位置
     */
    fun update(anchor: T, y: Int) {
        return try {
            offsets[anchor] = y
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("update", e, "Product")
            Unit
        }
    }

    /**
     * 获取某个锚点的位置
     */
    fun get(anchor: T): Int {
        return try {
            // An unknown anchor reads as 0, the same as an anchor really at y = 0; getOrNull or
            // contains tells the two apart.
            offsets[anchor] ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e, "Product")
            0
        }
    }

    /**
     * 获取某个锚点的可空位置
     */
    fun getOrNull(anchor: T): Int? {
        return try {
            offsets[anchor]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrNull", e, "Product")
            null
        }
    }

    /**
     * 获取某个锚点的位置，若不存在则返回默认值
     */
    fun getOrDefault(anchor: T, defaultValue: Int = 0): Int {
        return try {
            // For example, getOrDefault(k, -1) returns -1 when k was never reported or has been
            // removed.
            offsets[anchor] ?: defaultValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrDefault", e, "Product")
            0
        }
    }

    /**
     * 移除指定锚点
     */
    fun remove(anchor: T) {
        return try {
            offsets.remove(anchor)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("remove", e, "Product")
            Unit
        }
    }

    /**
     * 清空所有锚点
     */
    fun clear() {
        return try {
            offsets.clear()
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clear", e, "Product")
            Unit
        }
    }

    /**
     * 判断是否包含锚点
     */
    fun contains(anchor: T): Boolean {
        return try {
            offsets.containsKey(anchor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("contains", e, "Product")
            false
        }
    }

    /**
     * 获取只读快照
     */
    fun snapshot(): Map<T, Int>? {
        return try {
            // toMap copies the entries, so later updates do not show up in the returned map; null
            // is returned only when the copy throws.
            offsets.toMap()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("snapshot", e, "Product")
            null
        }
    }
}
