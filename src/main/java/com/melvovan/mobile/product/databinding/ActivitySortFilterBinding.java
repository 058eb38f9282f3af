/*
 * Binds activity_sort_filter, whose LinearLayout root contains a view pager, a tab layout, two
 * CustomTextViews and several TextView and LinearLayout children. Both inflate overloads end in
 * bind. bind resolves seven children by id, and it also exposes the root itself as the root field
 * by a cast instead of a lookup. Any failure during lookup, casting or building is reported to
 * HandleExceptionUtils with the method name and "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;
import com.melvovan.mobile.product.R;

public final class ActivitySortFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomViewPager appbarViewpager;

    @NonNull
    public final TextView applyFiltersBtn;

    @NonNull
    public final CustomTextView resetBtn;

    @NonNull
    public final CustomTextView resultText;

    /**
     * The same object as rootView and getRoot(). bind assigns it by casting the root, not by
     * finding an id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView saveSearchBtn;

    /**
     * A LinearLayout found under saved_search_btn. It is separate from saveSearchBtn, which is a
     * TextView found under saveSearch_btn.
     */
    @NonNull
    public final LinearLayout savedSearchBtn;

    @NonNull
    public final TabLayout slidingTabs;

    /**
     * rootView and root receive the same object. The other arguments follow the order of the
     * lookups in bind, so swapping resetBtn and resultText, which share a type, would compile but
     * bind the wrong views.
     */
    private ActivitySortFilterBinding(@NonNull LinearLayout rootView,
            @NonNull CustomViewPager appbarViewpager, @NonNull TextView applyFiltersBtn,
            @NonNull CustomTextView resetBtn, @NonNull CustomTextView resultText,
            @NonNull LinearLayout root, @NonNull TextView saveSearchBtn,
            @NonNull LinearLayout savedSearchBtn, @NonNull TabLayout slidingTabs) {
        this.rootView = rootView;
        this.appbarViewpager = appbarViewpager;
        this.applyFiltersBtn = applyFiltersBtn;
        this.resetBtn = resetBtn;
        this.resultText = resultText;
        this.root = root;
        this.saveSearchBtn = saveSearchBtn;
        this.savedSearchBtn = savedSearchBtn;
        this.slidingTabs = slidingTabs;
    }

    /**
     * Returns the LinearLayout root, which is the same object as the public root field.
     */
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
    public static ActivitySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Inflates detached and attaches only when asked. A null parent with attachToParent true ends
     * in a caught exception and a null return.
     */
    @NonNull
    public static ActivitySortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_sort_filter, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Looks up appbar_viewpager, apply_filters_btn, reset_btn and result_text, casts the root, and
     * then looks up saveSearch_btn, saved_search_btn and sliding_tabs.
     */
    @NonNull
    public static ActivitySortFilterBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                id = R.id.appbar_viewpager;
                CustomViewPager appbarViewpager = ViewBindings.findChildViewById(rootView, id);
                if (appbarViewpager == null) {
                    break missingId;
                }

                id = R.id.apply_filters_btn;
                TextView applyFiltersBtn = ViewBindings.findChildViewById(rootView, id);
                if (applyFiltersBtn == null) {
                    break missingId;
                }

                id = R.id.reset_btn;
                CustomTextView resetBtn = ViewBindings.findChildViewById(rootView, id);
                if (resetBtn == null) {
                    break missingId;
                }

                id = R.id.result_text;
                CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
                if (resultText == null) {
                    break missingId;
                }

                // The cast sits between lookups. A root that is not a LinearLayout throws
                // ClassCastException only after the first four children have been found; if one of
                // those four is missing, that missing id is reported instead.
                LinearLayout root = (LinearLayout) rootView;

                id = R.id.saveSearch_btn;
                TextView saveSearchBtn = ViewBindings.findChildViewById(rootView, id);
                if (saveSearchBtn == null) {
                    break missingId;
                }

                id = R.id.saved_search_btn;
                LinearLayout savedSearchBtn = ViewBindings.findChildViewById(rootView, id);
                if (savedSearchBtn == null) {
                    break missingId;
                }

                id = R.id.sliding_tabs;
                TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
                if (slidingTabs == null) {
                    break missingId;
                }

                return new ActivitySortFilterBinding((LinearLayout) rootView, appbarViewpager,
                        applyFiltersBtn, resetBtn, resultText, root, saveSearchBtn, savedSearchBtn,
                        slidingTabs);
            }
            // The message names the first missing view. For example, if only sliding_tabs is
            // absent, id is R.id.sliding_tabs and its resource name is used.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // The missing-view exception, a failed cast or a child of the wrong class all end here
            // as a "bind" report and a null result.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
