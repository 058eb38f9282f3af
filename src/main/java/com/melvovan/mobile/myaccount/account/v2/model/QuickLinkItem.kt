/*
 * Holds one quick-link entry's display and navigation strings plus a message count, and classifies
 * the entry by comparing itemName against fixed keys. Each is* check returns true only on an
 * exact, case-sensitive match. If an exception is caught, it is passed to HandleExceptionUtils
 * with the method name and the "MyAccount" tag, and the check returns false.
 */
package com.melvovan.mobile.myaccount.account.v2.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Title, both icon URLs and messageCount are var, so they can be reassigned after construction;
 * messageCount defaults to 0 rather than null, though null can still be assigned.
 */
data class QuickLinkItem(
    var itemTitle: String? = null,
    var iconURL: String? = null,
    var iconDarkURL: String? = null,
    val linkURL: String? = null,
    val itemName: String? = null,
    val locationDetail: String? = null,
    val interactionType: String? = null,
    var messageCount: Int? = 0
) {
    /**
     * A null itemName gives false, since == on a nullable String compares without dereferencing.
     */
    fun isMsgCenter(): Boolean {
        return try {
            itemName == "msgcenter"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMsgCenter", e, "MyAccount")
            false
        }
    }

    fun isCCL(): Boolean {
        return try {
            itemName == "ccl"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCCL", e, "MyAccount")
            false
        }
    }

    fun isProfile(): Boolean {
        return try {
            itemName == "profile"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProfile", e, "MyAccount")
            false
        }
    }

    fun isCSS(): Boolean {
        return try {
            itemName == "cs"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCSS", e, "MyAccount")
            false
        }
    }

    fun isMyList(): Boolean {
        return try {
            itemName == "mylist"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMyList", e, "MyAccount")
            false
        }
    }

    fun isGiftCard(): Boolean {
        return try {
            itemName == "digiatal_gift_card"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGiftCard", e, "MyAccount")
            false
        }
    }
    fun isAS(): Boolean {
        return try {
            itemName == "s_ss_list"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAS", e, "MyAccount")
            false
        }
    }
}
