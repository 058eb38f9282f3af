/*
 * Binds the separator_v_green_widget layout, whose root is cast to ImageView, so getRoot returns
 * it typed as ImageView rather than plain View. Both inflate overloads end in bind. Every public
 * method catches any Exception, passes it to HandleExceptionUtils.handleException with its method
 * name and the package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SeparatorVGreenWidgetBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private SeparatorVGreenWidgetBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * Narrows the ViewBinding return type to ImageView, which Java allows for an overriding
     * method.
     */
    @Override
    @NonNull
    public ImageView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGreenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGreenWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false keeps the inflater from attaching the view; the parent, when given, only
            // supplies layout params.
            View root = inflater.inflate(R.layout.separator_v_green_widget, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGreenWidgetBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // If the root is not an ImageView the cast throws ClassCastException. That is caught
            // below, so bind then returns null instead of failing.
            return new SeparatorVGreenWidgetBinding((ImageView) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
