/*
 * Binds the views of the fragment_filter_reviews layout, whose root is a LinearLayout, to typed
 * final fields. The inflate overloads lead to bind, which looks up seven required children by id
 * and builds the binding only when all are found. Any failure is reported through
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and null is
 * returned instead of the binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentFilterReviewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout imageOnlyWrapper;

    @NonNull
    public final ImageView languageFilterArrow;

    @NonNull
    public final LinearLayout languageFilterWrapper;

    @NonNull
    public final ImageView ratingFilterArrow;

    @NonNull
    public final LinearLayout ratingFilterWrapper;

    /**
     * scItem is an appcompat SwitchCompat and tvItem an AppCompatTextView. bind looks them up by
     * the ids scItem and tvItem, after the four filter views and imageOnly_wrapper.
     */
    @NonNull
    public final SwitchCompat scItem;

    @NonNull
    public final AppCompatTextView tvItem;

    /**
     * Called only from bind. Several neighbouring parameters share the LinearLayout or ImageView
     * type, so bind must pass its arguments in exactly this order; a swap would compile.
     */
    private FragmentFilterReviewsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout imageOnlyWrapper, @NonNull ImageView languageFilterArrow,
            @NonNull LinearLayout languageFilterWrapper, @NonNull ImageView ratingFilterArrow,
            @NonNull LinearLayout ratingFilterWrapper, @NonNull SwitchCompat scItem,
            @NonNull AppCompatTextView tvItem) {
        this.rootView = rootView;
        this.imageOnlyWrapper = imageOnlyWrapper;
        this.languageFilterArrow = languageFilterArrow;
        this.languageFilterWrapper = languageFilterWrapper;
        this.ratingFilterArrow = ratingFilterArrow;
        this.ratingFilterWrapper = ratingFilterWrapper;
        this.scItem = scItem;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"Product");
            return null;
        }
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is never attached.
     */
    @NonNull
    public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Product");
            return null;
        }
    }

    /**
     * A non-null parent only supplies layout parameters to the inflated root. When attachToParent
     * is true, the root is added with addView; if parent is null, that call throws, and the catch
     * turns the throw into a null result.
     */
    @NonNull
    public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.fragment_filter_reviews, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // If bind returns null after the root was attached, the root remains a child of
            // parent.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Product");
            return null;
        }
    }

    @NonNull
    public static FragmentFilterReviewsBinding bind(@NonNull View rootView) {
        try {
            // Each lookup stores its id so the first missing view can be named in the exception.
            int id;
            // A failed lookup breaks out with id still set to the missing view's id, skipping the
            // constructor. For example, a layout lacking scItem passes the first five checks and
            // exits with id equal to R.id.scItem, so the message names scItem and tvItem is never
            // looked up.
            missingId: {
                id = R.id.imageOnly_wrapper;
                LinearLayout imageOnlyWrapper = ViewBindings.findChildViewById(rootView, id);
                if (imageOnlyWrapper == null) {
                    break missingId;
                }

                id = R.id.languageFilter_arrow;
                ImageView languageFilterArrow = ViewBindings.findChildViewById(rootView, id);
                if (languageFilterArrow == null) {
                    break missingId;
                }

                id = R.id.languageFilter_wrapper;
                LinearLayout languageFilterWrapper = ViewBindings.findChildViewById(rootView, id);
                if (languageFilterWrapper == null) {
                    break missingId;
                }

                id = R.id.ratingFilter_arrow;
                ImageView ratingFilterArrow = ViewBindings.findChildViewById(rootView, id);
                if (ratingFilterArrow == null) {
                    break missingId;
                }

                id = R.id.ratingFilter_wrapper;
                LinearLayout ratingFilterWrapper = ViewBindings.findChildViewById(rootView, id);
                if (ratingFilterWrapper == null) {
                    break missingId;
                }

                id = R.id.scItem;
                SwitchCompat scItem = ViewBindings.findChildViewById(rootView, id);
                if (scItem == null) {
                    break missingId;
                }

                id = R.id.tvItem;
                AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
                if (tvItem == null) {
                    break missingId;
                }

                // The LinearLayout cast runs only after all seven lookups succeed. A root of
                // another type therefore fails here with a ClassCastException, which the catch
                // reports.
                return new FragmentFilterReviewsBinding((LinearLayout) rootView, imageOnlyWrapper,
                        languageFilterArrow, languageFilterWrapper, ratingFilterArrow,
                        ratingFilterWrapper, scItem, tvItem);
            }
            // getResourceName gives the full package:type/entry name of the missing id. It builds
            // the message of an exception that the catch below reports under "bind" before
            // returning null.
            String missingIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"Product");
            return null;
        }
    }
}
