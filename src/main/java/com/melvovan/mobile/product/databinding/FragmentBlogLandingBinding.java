/*
 * Wraps the fragment_blog_landing layout: a FrameLayout root holding a NestedScrollView, an
 * included network error page with its own binding, and a RecyclerView, all required. inflate
 * builds the tree and passes it to bind, which finds each child by id in a fixed order and wraps
 * the include through NetworkErrorPageBinding.bind. Every public method catches any Exception,
 * reports it through HandleExceptionUtils with the method name and the "Product" tag, and returns
 * null, so a missing child or a wrong root type yields null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogLandingBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final NestedScrollView contentContainer;

    /**
     * Nested binding for the included error page; the page's own views are reached through it.
     */
    public final NetworkErrorPageBinding networkErrorPage;

    public final RecyclerView recyclerSections;

    private FragmentBlogLandingBinding(FrameLayout rootView,
                                       NestedScrollView contentContainer,
                                       NetworkErrorPageBinding networkErrorPage,
                                       RecyclerView recyclerSections) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.networkErrorPage = networkErrorPage;
        this.recyclerSections = recyclerSections;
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

    public static FragmentBlogLandingBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogLandingBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies LayoutParams; attaching is done by hand. attachToParent
            // true with a null parent makes addView throw, and null is returned.
            View root = inflater.inflate(R.layout.fragment_blog_landing, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogLandingBinding bind(View rootView) {
        try {
            // id always holds the last id looked up. If content_container exists but
            // network_error_page does not, the break leaves id at R.id.network_error_page and
            // recycler_sections is never looked up.
            int id;
            missingId:
            {
                id = R.id.content_container;
                NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer == null) {
                    break missingId;
                }

                id = R.id.network_error_page;
                // The include is first found as a plain View, then wrapped by
                // NetworkErrorPageBinding.bind; that result is stored as returned.
                View networkErrorPage = ViewBindings.findChildViewById(rootView, id);
                if (networkErrorPage == null) {
                    break missingId;
                }
                NetworkErrorPageBinding binding_networkErrorPage = NetworkErrorPageBinding.bind(networkErrorPage);

                id = R.id.recycler_sections;
                RecyclerView recyclerSections = ViewBindings.findChildViewById(rootView, id);
                if (recyclerSections == null) {
                    break missingId;
                }

                // Reached only when all three lookups succeed; a root that is not a FrameLayout
                // throws ClassCastException, which the catch turns into null.
                return new FragmentBlogLandingBinding((FrameLayout) rootView, contentContainer,
                        binding_networkErrorPage, recyclerSections);
            }
            // Reached only after a break; getResourceName turns the failing id into its name for
            // the message, and the exception is caught right away.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
