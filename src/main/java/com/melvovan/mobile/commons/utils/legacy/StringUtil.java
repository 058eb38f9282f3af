/*
 * Small string helpers that report any exception through HandleExceptionUtils and return a
 * fallback value instead of throwing.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.List;

public class StringUtil {

    /**
     * True for null, "" and whitespace-only strings such as "  ", because the trimmed length is
     * also checked.
     */
    public static boolean isNullOrEmpty(String str) {
        try{
            return (str == null || str.isEmpty() || str.trim().length() == 0);
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("isNullOrEmpty", ex, "Commons");
        }
        return false;
    }

    /**
     * Joins items with ", " between them and none after the last: ["a", "b", "c"] gives "a, b, c"
     * and an empty list gives ""; a null list is handled and returns null.
     */
    public static String commaConcatStrings(List<String> list) {

        try{
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i + 1 < list.size()) {
                    builder.append(", ");
                }
            }
            return builder.toString();
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("commaConcatStrings", ex, "Commons");
        }
        return null;
    }

    public static Spannable formatSubstringInText(String text, String substring, ClickableSpan clickableSpan, boolean withUnderline, int color) {

        try{
            Spannable spannable = new SpannableString(text);
            // Only the first occurrence is styled. Example: text "Read terms" with substring
            // "terms" gives start 5 and end 10.
            int substringStart = text.indexOf(substring);
            int substringEnd = text.indexOf(substring) + substring.length();

            // When the substring is absent, indexOf returns -1 and the method returns null rather
            // than the unstyled text.
            if (substringStart >= 0 && substringEnd >= 0) {
                if (clickableSpan != null) {
                    spannable.setSpan(clickableSpan, substringStart, substringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (withUnderline) {
                    // Unlike the other two spans, this one is set with flags 0.
                    spannable.setSpan(new UnderlineSpan(), substringStart, substringEnd, 0);
                }

                spannable.setSpan(new ForegroundColorSpan(color), substringStart, substringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                return spannable;
            }
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("formatSubstringInText", ex, "Commons");
        }

        return null;
    }

    public static String cutFixedLengthString(String string, int length) {

        if (string == null) {
            return null;
        }

        try{
            // Example: ("abcdef", 3) gives "abc"; a string no longer than length comes back
            // unchanged; a negative length makes substring throw, which is handled and returns
            // null.
            return string.length() > length ? string.substring(0, length) : string;
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("cutFixedLengthString", ex, "Commons");
        }

        return null;
    }

    /**
     * Null safe trimmer for strings. It eliminates the need to keep checking string
     * nullability before trimming string whitespaces.
     *
     * <p>
     *     Ex. If a string equals <code>"Scorpion "</code> it returns <code>"Scorpion"</code>
     * </p>
     *
     * @param value
     *              value to be trimed of preceeding and following whitespaces.
     *
     * @return Returns trimmed value always.
     */
    public static String trimToEmpty(String value) {
        try{
            // Null becomes the empty string; other values lose leading and trailing whitespace.
            return (value == null) ? "" : value.trim();
        }catch (Exception ex) {
            HandleExceptionUtils.handleException("trimToEmpty", ex, "Commons");
        }
        return null;
    }
}
