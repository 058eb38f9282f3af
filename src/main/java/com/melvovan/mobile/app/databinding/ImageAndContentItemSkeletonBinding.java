/*
 * Binds the image_and_content_item_skeleton layout, whose root is a FrameLayout, to five required
 * child views named view1 through view5. The inflate overloads inflate the layout detached, add it
 * to the parent if requested, and delegate to bind. bind checks the five IDs in order and builds
 * the holder only when all are present. Exceptions on any path go to
 * HandleExceptionUtils.handleException, and the method then returns null.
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
 * The binding class of layout image_and_content_item_skeleton.xml.
 */
public final class ImageAndContentItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Reachable only from bind, so every field holds a view that bind found.
     */
    private ImageAndContentItemSkeletonBinding(@NonNull FrameLayout rootView,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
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

    public static ImageAndContentItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With no parent, the root has no parent layout params and is not attached to
            // anything.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ImageAndContentItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is always false so that the inflater returns the layout root, which
            // bind needs, instead of the parent.
            View root = inflater.inflate(R.layout.image_and_content_item_skeleton, parent, false);
            if (attachToParent) {
                // A null parent combined with attachToParent true throws here, and the catch turns
                // that into a null return.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ImageAndContentItemSkeletonBinding bind(@NonNull View rootView) {
        try {
        int id;
        // Each step records its ID in id before the lookup. If, say, view3 is absent, the block is
        // left with id equal to R.id.view3, and the code after the block names it in the error.
        missingId: {
          id = R.id.view1;
          View view1 = ViewBindings.findChildViewById(rootView, id);
          if (view1 == null) {
            break missingId;
          }

          id = R.id.view2;
          View view2 = ViewBindings.findChildViewById(rootView, id);
          if (view2 == null) {
            break missingId;
          }

          id = R.id.view3;
          View view3 = ViewBindings.findChildViewById(rootView, id);
          if (view3 == null) {
            break missingId;
          }

          id = R.id.view4;
          View view4 = ViewBindings.findChildViewById(rootView, id);
          if (view4 == null) {
            break missingId;
          }

          id = R.id.view5;
          View view5 = ViewBindings.findChildViewById(rootView, id);
          if (view5 == null) {
            break missingId;
          }

          // The cast requires a FrameLayout root; a different root type raises ClassCastException,
          // which is handled below.
          return new ImageAndContentItemSkeletonBinding((FrameLayout) rootView, view1, view2, view3,
              view4, view5);
        }
        // This is reached only when a lookup failed. The NullPointerException thrown here is
        // caught by the surrounding catch, so the caller gets null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
