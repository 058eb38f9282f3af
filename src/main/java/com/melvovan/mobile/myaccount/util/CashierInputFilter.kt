package com.melvovan.mobile.myaccount.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import com.melvovan.aop.plugin.HandleExceptionUtils

import java.util.regex.Pattern

/**
 * InputFilter for money amounts: only digits and one dot, never a leading dot, nothing but a dot
 * after a lone "0", at most two decimals, and a total no greater than Int.MAX_VALUE.
 */
class CashierInputFilter : InputFilter {

    private var mPattern: Pattern = Pattern.compile("([0-9]|\\.)*")

    companion object {
        private const val POINTER = "."
        private const val POINTER_LENGTH = 2;
        private const val ZERO = "0"
        private const val MAX_VALUE = Int.MAX_VALUE
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            /* 验证删除等按键 */
            val sourceText = source.toString()
            val destText = dest.toString()
            if (TextUtils.isEmpty(sourceText)) {
                return ""
            }
            val matcher = mPattern.matcher(source)
            //已经输入小数点的情况下，只能输入数字
            if (destText.contains(".")) {
                if (!matcher.matches()) {
                    return ""
                } else {
                    if (POINTER == source.toString()) {  //只能输入一个小数点
                        return ""
                    }
                }

                //验证小数点精度，保证小数点后只能输入两位
                val index = destText.indexOf(".")
                // Counts the decimals the text would have after the edit. With dest "12.34" and a
                // digit typed after the dot, length is 3, which is over POINTER_LENGTH, so the existing text is kept.
                val length = destText.length - (dend - dstart) + sourceText.length - index - 1
                if (dstart > index && length > POINTER_LENGTH) {
                    // Returning the replaced range unchanged rejects the insertion without
                    // deleting anything.
                    return dest.subSequence(dstart, dend)
                }
            } else {
                //没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点，0后面只能输入小数点
                if (!matcher.matches()) {
                    return ""
                } else {
                    // A dot typed into an empty field is dropped, so the value never starts with
                    // ".".
                    if (POINTER == source.toString() && TextUtils.isEmpty(destText)) {
                        return ""
                    }
                    // After a lone "0", only a dot is accepted, so "05" or "00" cannot form.
                    if (POINTER != source.toString() && ZERO == destText) {
                        return ""
                    }
                }

            }
            // The check builds the text as it would be after the edit, with source replacing the
            // dstart..dend range, so a whole-field replacement such as setText is checked on its own.
            val sum = destText.substring(0, dstart) + sourceText + destText.substring(dend)

            //验证输入金额的大小
            val valueOf = sum.toDouble()
            // Anything over Int.MAX_VALUE keeps the old text, e.g. "2147483647" followed by "9".
            if (valueOf > MAX_VALUE) {
                return dest.subSequence(dstart, dend)
            }
            return sourceText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filter", e, "MyAccount")
            // Returning an empty string rejects the input.
            return ""
        }
    }

}
