/*
 * Binds the image_only_item_skeleton layout, a FrameLayout root with one required child, view1.
 * The inflate overloads inflate the layout detached, optionally add it to the parent, and then
 * call bind. bind finds view1 or throws. Any exception is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout image_only_item_skeleton.xml.
 */
public final class ImageOnlyItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View view1;

    /**
     * Private, so the only way to obtain an instance is through bind after view1 has been found.
     */
    private ImageOnlyItemSkeletonBinding(@NonNull FrameLayout rootView, @NonNull View view1) {
        this.rootView = rootView;
        this.view1 = view1;
    }

    @Override
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ImageOnlyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Uses no parent and no attachment, so the returned root is left detached for the
            // caller to place.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ImageOnlyItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the return value the layout root rather than the parent;
            // attaching, when requested, is done by addView.
            View root = inflater.inflate(R.layout.image_only_item_skeleton, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ImageOnlyItemSkeletonBinding bind(@NonNull View rootView) {
        try {
        // With a single required view, the missing-view error is thrown directly at the failed
        // check instead of by breaking out of a labelled block.
        int id = R.id.view1;
          View view1 = ViewBindings.findChildViewById(rootView, id);
          if (view1 == null) {
              // getResourceName converts the numeric ID into a readable name for the message. The
              // exception is caught below, so the caller sees null.
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

          // The root must be a FrameLayout, or the cast throws ClassCastException and bind returns
          // null.
          return new ImageOnlyItemSkeletonBinding((FrameLayout) rootView, view1);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
