/*
 * Holds the views of the activity_search layout. inflate creates the tree from
 * R.layout.activity_search, optionally attaches it to a parent, then calls bind. bind searches the
 * root for seven child views in a fixed order and stops at the first one that is absent, throwing
 * an exception that names it. Only a complete set of views builds an instance. Each public method
 * sends any exception, with its own name and the package, to HandleExceptionUtils.handleException,
 * and returns null if that call returns normally.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

/**
 * Instances come only from bind, through the private constructor. Each keeps the root and the
 * seven views found when bind ran, and never changes them, since every field is final.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearSearchTextImage;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final FrameLayout placeholderFragment;

    @NonNull
    public final ImageView searchClearIcon;

    @NonNull
    public final FixedTextInputEditText searchTextInput;

    /**
     * Looked up by R.id.view and typed as plain View, so a widget of any class with that id
     * satisfies bind.
     */
    @NonNull
    public final View view;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView clearSearchTextImage, @NonNull Guideline guideline2,
                                  @NonNull Guideline guideline3, @NonNull FrameLayout placeholderFragment,
                                  @NonNull ImageView searchClearIcon,
                                  @NonNull FixedTextInputEditText searchTextInput, @NonNull View view) {
        this.rootView = rootView;
        this.clearSearchTextImage = clearSearchTextImage;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.placeholderFragment = placeholderFragment;
        this.searchClearIcon = searchClearIcon;
        this.searchTextInput = searchTextInput;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // A null parent and false mean the root gets no layout parameters from a parent and is
            // not added to any view group.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater only reads layout parameters from parent here. Attaching is done by
            // addView below, ahead of bind, so the view stays in parent even if bind then fails.
            View root = inflater.inflate(R.layout.activity_search, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        try {
            // id holds the last looked-up view id so a missing view can be reported by name.
            int id;
            // Lookups run in field order and each sets id first. For example, if
            // clear_search_text_image and guideline2 are found but guideline3 is not, the break
            // leaves id at R.id.guideline3, and the four later views are never searched for.
            missingId: {
                id = R.id.clear_search_text_image;
                ImageView clearSearchTextImage = ViewBindings.findChildViewById(rootView, id);
                if (clearSearchTextImage == null) {
                    break missingId;
                }

                id = R.id.guideline2;
                Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                if (guideline2 == null) {
                    break missingId;
                }

                id = R.id.guideline3;
                Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                if (guideline3 == null) {
                    break missingId;
                }

                id = R.id.placeholder_fragment;
                FrameLayout placeholderFragment = ViewBindings.findChildViewById(rootView, id);
                if (placeholderFragment == null) {
                    break missingId;
                }

                id = R.id.search_clear_icon;
                ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
                if (searchClearIcon == null) {
                    break missingId;
                }

                id = R.id.search_text_input;
                // findChildViewById is generic, so its result is cast on assignment. A view with
                // this id of another class throws ClassCastException instead of counting as
                // missing.
                FixedTextInputEditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
                if (searchTextInput == null) {
                    break missingId;
                }

                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view == null) {
                    break missingId;
                }

                // rootView must be a ConstraintLayout; any other root throws ClassCastException
                // here, which the catch below hands to HandleExceptionUtils before the method
                // returns null.
                return new ActivitySearchBinding((ConstraintLayout) rootView, clearSearchTextImage,
                        guideline2, guideline3, placeholderFragment, searchClearIcon, searchTextInput, view);
            }
            // The numeric id is turned into its resource name so the message says which view was
            // not found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
    }
}
