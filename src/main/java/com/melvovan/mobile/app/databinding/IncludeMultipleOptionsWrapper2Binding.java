/*
 * Binds the include_multiple_options_wrapper_2 layout. It exposes a required child LinearLayout,
 * multipleOptionsList, and the LinearLayout root, which is exposed both as rootView and as
 * multipleOptionsWrapper. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then call bind. bind looks up only the child, because the wrapper is the root
 * itself. Exceptions go to HandleExceptionUtils.handleException, and the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout include_multiple_options_wrapper_2.xml.
 */
public final class IncludeMultipleOptionsWrapper2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout multipleOptionsList;

    @NonNull
    public final LinearLayout multipleOptionsWrapper;

    /**
     * rootView and multipleOptionsWrapper receive the same object; only multipleOptionsList is a
     * distinct child.
     */
    private IncludeMultipleOptionsWrapper2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout multipleOptionsList,
            @NonNull LinearLayout multipleOptionsWrapper) {
        this.rootView = rootView;
        this.multipleOptionsList = multipleOptionsList;
        this.multipleOptionsWrapper = multipleOptionsWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeMultipleOptionsWrapper2Binding inflate(LayoutInflater inflater) {
        try {
            // With no parent, the root is returned detached and without parent layout params.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeMultipleOptionsWrapper2Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot stays false so that the returned view is the layout root, which bind
            // casts to LinearLayout.
            View root = inflater.inflate(R.layout.include_multiple_options_wrapper_2, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeMultipleOptionsWrapper2Binding bind(@NonNull View rootView) {
        try {
        // The child is cast to LinearLayout at assignment. A view with this ID of another type
        // throws ClassCastException, which is caught below.
        int id = R.id.multipleOptionsList;
          LinearLayout multipleOptionsList = ViewBindings.findChildViewById(rootView, id);
          if (multipleOptionsList == null) {
              // This is reached only when the child is absent. The thrown exception is caught, so
              // bind returns null.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

          // The wrapper is the root, so there is nothing to look up and nothing that can be
          // missing. The cast requires a LinearLayout root.
          LinearLayout multipleOptionsWrapper = (LinearLayout) rootView;

          return new IncludeMultipleOptionsWrapper2Binding((LinearLayout) rootView, multipleOptionsList, multipleOptionsWrapper);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
