/*
 * Binds the include_recentlyviewed_wrapper layout. It exposes a CustomRecyclerView, a Button, a
 * title TextView, and the LinearLayout root as the wrapper. The divider is not exposed as a raw
 * view: it is a nested SeparatorHGray10Binding built from the included layout's root. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, and call bind. bind
 * looks up the children in order, stops at the first one missing, and names it in the error. Any
 * exception is passed to HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

/**
 * The binding class of layout include_recentlyviewed_wrapper.xml.
 */
public final class IncludeRecentlyviewedWrapperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView homepageRecentlyviewedRecyclerview;

    @NonNull
    public final Button homepageRecentlyviewedTextview;

    @NonNull
    public final TextView homepageRecentlyviewedTitleTextview;

    @NonNull
    public final LinearLayout homepageRecentlyviewedWrapper;

    /**
     * Holds the nested binding for the included divider layout, not the divider view itself.
     */
    @NonNull
    public final SeparatorHGray10Binding recentlyviewedDivider;

    /**
     * Only bind calls this. homepageRecentlyviewedWrapper is always the same object as rootView.
     */
    private IncludeRecentlyviewedWrapperBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView homepageRecentlyviewedRecyclerview,
            @NonNull Button homepageRecentlyviewedTextview,
            @NonNull TextView homepageRecentlyviewedTitleTextview,
            @NonNull LinearLayout homepageRecentlyviewedWrapper,
            @NonNull SeparatorHGray10Binding recentlyviewedDivider) {
        this.rootView = rootView;
        this.homepageRecentlyviewedRecyclerview = homepageRecentlyviewedRecyclerview;
        this.homepageRecentlyviewedTextview = homepageRecentlyviewedTextview;
        this.homepageRecentlyviewedTitleTextview = homepageRecentlyviewedTitleTextview;
        this.homepageRecentlyviewedWrapper = homepageRecentlyviewedWrapper;
        this.recentlyviewedDivider = recentlyviewedDivider;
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

    public static IncludeRecentlyviewedWrapperBinding inflate(LayoutInflater inflater) {
        try {
            // With no parent, the root is returned detached and without parent layout params.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeRecentlyviewedWrapperBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is always false, so the layout root, not the parent, is handed to bind.
            View root = inflater.inflate(R.layout.include_recentlyviewed_wrapper, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeRecentlyviewedWrapperBinding bind(@NonNull View rootView) {
        try {
        int id;
        // Each lookup first stores its ID in id. If, say, the title view is missing, the block is
        // left with id equal to R.id.homepage_recentlyviewed_title_textview, and that ID is
        // reported.
        missingId: {
          id = R.id.homepage_recentlyviewed_recyclerview;
          CustomRecyclerView homepageRecentlyviewedRecyclerview = ViewBindings.findChildViewById(rootView, id);
          if (homepageRecentlyviewedRecyclerview == null) {
            break missingId;
          }

          id = R.id.homepage_recentlyviewed_textview;
          // The field type is Button, so the view with this ID must be a Button or a subclass;
          // otherwise the assignment throws ClassCastException.
          Button homepageRecentlyviewedTextview = ViewBindings.findChildViewById(rootView, id);
          if (homepageRecentlyviewedTextview == null) {
            break missingId;
          }

          id = R.id.homepage_recentlyviewed_title_textview;
          TextView homepageRecentlyviewedTitleTextview = ViewBindings.findChildViewById(rootView, id);
          if (homepageRecentlyviewedTitleTextview == null) {
            break missingId;
          }

          // The wrapper is the root, so it is cast rather than looked up, and id keeps its last
          // value.
          LinearLayout homepageRecentlyviewedWrapper = (LinearLayout) rootView;

          id = R.id.recentlyviewed_divider;
          // The included layout is first found as a plain View. This lets a missing include be
          // reported under recentlyviewed_divider before its own binding is built.
          View recentlyviewedDividerView = ViewBindings.findChildViewById(rootView, id);
          if (recentlyviewedDividerView == null) {
            break missingId;
          }
          // The divider's children are bound by SeparatorHGray10Binding.bind, called on the
          // include root found above. This does not change id.
          SeparatorHGray10Binding recentlyviewedDivider = SeparatorHGray10Binding.bind(recentlyviewedDividerView);

          return new IncludeRecentlyviewedWrapperBinding((LinearLayout) rootView,
              homepageRecentlyviewedRecyclerview, homepageRecentlyviewedTextview,
              homepageRecentlyviewedTitleTextview, homepageRecentlyviewedWrapper,
              recentlyviewedDivider);
        }
        // This is reached only when a lookup failed. The thrown exception is caught below, and the
        // caller gets null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
