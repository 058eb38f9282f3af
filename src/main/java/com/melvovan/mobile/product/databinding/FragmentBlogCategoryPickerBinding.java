/*
 * Wraps the fragment_blog_category_picker layout: a FrameLayout root holding one required
 * RecyclerView. Either inflate overload builds the tree and passes it to bind, which finds the
 * list by id. Every public method catches any Exception, reports it through HandleExceptionUtils
 * with the method name and the "Product" tag, and returns null, so callers must check the binding
 * for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogCategoryPickerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerPicker;

    private FragmentBlogCategoryPickerBinding(FrameLayout rootView,
                                              RecyclerView recyclerPicker) {
        this.rootView = rootView;
        this.recyclerPicker = recyclerPicker;
    }

    @Override
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FragmentBlogCategoryPickerBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogCategoryPickerBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies LayoutParams; attaching is done by hand below.
            // attachToParent true with a null parent makes addView throw, and the method returns
            // null.
            View root = inflater.inflate(R.layout.fragment_blog_category_picker, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogCategoryPickerBinding bind(View rootView) {
        try {
            int id;
            // A failed lookup breaks out of this labelled block with id still set, so the error
            // path below can name the missing view.
            missingId:
            {
                id = R.id.recycler_picker;
                RecyclerView recyclerPicker = ViewBindings.findChildViewById(rootView, id);
                if (recyclerPicker == null) {
                    break missingId;
                }

                // A root that is not a FrameLayout throws ClassCastException here, which the catch
                // turns into null.
                return new FragmentBlogCategoryPickerBinding((FrameLayout) rootView, recyclerPicker);
            }
            // Reached only after the break, with id equal to R.id.recycler_picker; the thrown
            // exception is caught at once and null is returned.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
