/*
 * Helpers that restyle an EditText. One swaps the text cursor drawable and the other tints the
 * field background with a color. Errors are caught and passed to the shared exception handlers.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import java.lang.reflect.Field;

public class ViewUIUtil {
    /**
     * Sets the cursor drawable for an EditText view.
     *
     * @param editText EditText
     * @param cursorDrawableRes The cursor drawable resource id
     */
    public static void setCursorDrawableColor(EditText editText, int cursorDrawableRes) {
        try {
            // From Android 10 the public setter takes the resource id. Earlier versions have no
            // such setter, so the private TextView field mCursorDrawableRes is written by
            // reflection instead, and a missing field lands in the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText.setTextCursorDrawable(cursorDrawableRes);
            } else {
                Field cursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");

                cursorDrawableResField.setAccessible(true);
                cursorDrawableResField.set(editText, cursorDrawableRes);
            }
        } catch (Exception e) {
            try {
                NonBusinessUtils.handleException(e);
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("setCursorDrawableColor", e1, "Commons");
            }
        }
    }

    public static void tintView(EditText sampleEditText, int color) {
        try {
            // Both the color filter and the tint list are applied. A field with no background
            // throws here, and the catch handles it.
            sampleEditText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            sampleEditText.setBackgroundTintList(ColorStateList.valueOf(color));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("tintView", e, "Commons");
        }
    }
}
