/*
 * Binds the fragment_category layout, a LinearLayout root with one required GridView child, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks the grid up by id
 * and casts the root. Any exception in these methods goes to HandleExceptionUtils.handleException,
 * and the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView categoryModelGridview;

    private FragmentCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull GridView categoryModelGridview) {
        this.rootView = rootView;
        this.categoryModelGridview = categoryModelGridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The layout is inflated with attach false even when attachToParent is true, so
            // inflate returns the layout's own root rather than parent. The root is then added to
            // parent by hand below, and that needs a non-null parent.
            View root = inflater.inflate(R.layout.fragment_category, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        try {
            // id holds the view currently looked up, so a missing one can be reported by name.
            int id;
            missingId:
            {
                id = R.id.category_model_gridview;
                GridView categoryModelGridview = ViewBindings.findChildViewById(rootView, id);
                if (categoryModelGridview == null) {
                    break missingId;
                }

                // The root must be a LinearLayout; any other root type throws ClassCastException,
                // which the catch below handles.
                return new FragmentCategoryBinding((LinearLayout) rootView, categoryModelGridview);
            }
            // Only the single grid lookup can break out of the block, so the message always names
            // category_model_gridview in the package:type/entry form that getResourceName returns.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
        }
        return null;
    }
}
