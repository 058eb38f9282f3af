package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import java.util.regex.Pattern

/**
 * 格式化或检查字符串格式
 */
class NumberUtil {
    companion object {
        /**
         * parse String to Int value
         *
         * @param str input String
         * @return parsed int value, or 0 if the string is empty or not a number
         */
        fun parseString2Int(str: String?): Int {
            try {
                // Null and "" both give 0 without logging anything.
                return if (str.isNullOrEmpty()) {
                    0
                } else {
                    try {
                        // Leading and trailing spaces or decimals make this throw, so "12.5" and "
                        // 7" give 0.
                        str.toInt()
                    } catch (e: NullPointerException) {
                        NonBusinessUtils.handleException(e)
                        Utils.setLog("NumberUtil", "parseString2Int", e.message)
                        e.printStackTrace()
                        0
                    } catch (e: NumberFormatException) {
                        NonBusinessUtils.handleException(e)
                        Utils.setLog("NumberUtil", "parseString2Int", e.message)
                        e.printStackTrace()
                        0
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "parseString2Int", util = "Commons", exception = e)
                return 0
            }
        }

        /**
         * check if string value is number
         *
         * @param str input String
         * @return is number
         */
        fun checkIfStringValueIsNumber(str: String?): Boolean {
            try {
                // "[0-9]*" also matches the empty string, so "" is reported as a number; signs and
                // decimals are not.
                return Pattern.compile("[0-9]*").matcher(str).matches()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "checkIfStringValueIsNumber", util = "Commons", exception = e)
                return false
            }
        }

        /**
         * check that the string is not blank and its value is at least 0.25
         *
         * @param str input String
         * @return true if the value is valid
         */
        fun checkIfStringValueValid(str: String?): Boolean {
            try {
                if (str.isNullOrBlank()) {
                    return false
                } else {
                    try {
                        val floatVal = str.toFloat()
                        // The limit is inclusive: "0.25" is valid and "0.24" is not.
                        return floatVal >= 0.25f
                    } catch (e: NumberFormatException) {
                        NonBusinessUtils.handleException(e)
                        Utils.setLog("NumberUtil", "NumberFormatException checkIfStringValueEmptyOrZero", e.message)
                        e.printStackTrace()
                        return false
                    } catch (e: Exception) {
                        NonBusinessUtils.handleException(e)
                        Utils.setLog("NumberUtil", "Exception checkIfStringValueEmptyOrZero", e.message)
                        e.printStackTrace()
                        return false
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "checkIfStringValueValid", util = "Commons", exception = e)
                return false
            }
        }
    }
}
