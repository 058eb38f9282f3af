/*
 * Binds the brands_week_listview_header layout, a LinearLayout whose ExpandableHeightGridView and
 * CustomTextView children are found by ID. inflate builds the view tree and forwards its root to
 * bind. bind looks up each required child in turn and constructs the binding only when all of them
 * are present. Any exception in getRoot, inflate or bind is passed to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and that method
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.customview.ExpandableHeightGridView;
import com.melvovan.mobile.product.R;

public final class BrandsWeekListviewHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableHeightGridView brandsWeekGridGridview;

    @NonNull
    public final CustomTextView brandsWeekMessageTextview;

    private BrandsWeekListviewHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableHeightGridView brandsWeekGridGridview,
            @NonNull CustomTextView brandsWeekMessageTextview) {
        this.rootView = rootView;
        this.brandsWeekGridGridview = brandsWeekGridGridview;
        this.brandsWeekMessageTextview = brandsWeekMessageTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static BrandsWeekListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attaching, so the root receives no layout parameters
            // from a parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static BrandsWeekListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // With attachToRoot false, parent only shapes the root's layout parameters. Adding the
            // root to parent is left to the attachToParent branch, which throws and yields null
            // when parent is null.
            View root = inflater.inflate(R.layout.brands_week_listview_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static BrandsWeekListviewHeaderBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The labelled block lets a failed lookup skip the constructor while id still holds
            // the ID that was not found. Example: if the grid view exists but
            // brands_week_message_textview does not, id ends as the text view's ID, and that
            // resource name goes into the exception message.
            missingId: {
                id = R.id.brands_week_grid_gridview;
                ExpandableHeightGridView brandsWeekGridGridview = (ExpandableHeightGridView) ViewBindings.findChildViewById(rootView, id);
                if (brandsWeekGridGridview == null) {
                    break missingId;
                }

                id = R.id.brands_week_message_textview;
                CustomTextView brandsWeekMessageTextview = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (brandsWeekMessageTextview == null) {
                    break missingId;
                }

                // The cast requires the layout root to be a LinearLayout. Any other type raises
                // ClassCastException, which the catch turns into a null return.
                return new BrandsWeekListviewHeaderBinding((LinearLayout) rootView, brandsWeekGridGridview, brandsWeekMessageTextview);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // This NullPointerException is caught just below, so callers see a null result rather
            // than the exception itself.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
