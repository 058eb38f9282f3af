/*
 * Binds the product list layout, rooted at a FrameLayout, to four typed child views: a content
 * LinearLayout, a RecyclerView, a SearchEmptyView and an UnavailableInRegionView. inflate loads
 * the layout and passes its root to bind. bind looks up the four children in order and constructs
 * the binding once all are present. When a child is missing or has another type, or the root isn't
 * a FrameLayout, the exception goes to HandleExceptionUtils.handleException with the method name
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.plp.view.SearchEmptyView;
import com.melvovan.mobile.product.plp.view.UnavailableInRegionView;

public final class FragmentProductListBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * Typed as SearchEmptyView. In bind, a view under empty_search_root of any other class fails
     * the typed assignment and yields a null binding.
     */
    public final SearchEmptyView emptySearchRoot;

    public final RecyclerView productInfoList;

    /**
     * Typed as UnavailableInRegionView, under the id unavailable_overflow. A view of another class
     * there ends bind in its catch.
     */
    public final UnavailableInRegionView unavailableOverflow;

    /**
     * Delegates to getRoot_2, which returns the same root typed as FrameLayout.
     */
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private FragmentProductListBinding(FrameLayout rootView,
            LinearLayout contentLayout, SearchEmptyView emptySearchRoot,
            RecyclerView productInfoList,
            UnavailableInRegionView unavailableOverflow) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptySearchRoot = emptySearchRoot;
        this.productInfoList = productInfoList;
        this.unavailableOverflow = unavailableOverflow;
    }

    public FrameLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is not attached
     * anywhere.
     */
    public static FragmentProductListBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentProductListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflated unattached, then added to parent only on request. A true
            // attachToParent with a null parent throws inside addView, and the catch returns null.
            View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentProductListBinding bind(View rootView) {
        try {
            // id always holds the view being looked up, so the error can name the missing one.
            int id;
            // The first missing child breaks out and skips the rest. For example, if
            // content_layout and empty_search_root are found but product_info_list is not, id
            // stays R.id.product_info_list and that name appears in the message.
            missingId: {
                id = R.id.content_layout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout == null) {
                    break missingId;
                }

                id = R.id.empty_search_root;
                SearchEmptyView emptySearchRoot = ViewBindings.findChildViewById(rootView, id);
                if (emptySearchRoot == null) {
                    break missingId;
                }

                id = R.id.product_info_list;
                RecyclerView productInfoList = ViewBindings.findChildViewById(rootView, id);
                if (productInfoList == null) {
                    break missingId;
                }

                id = R.id.unavailable_overflow;
                UnavailableInRegionView unavailableOverflow = ViewBindings.findChildViewById(rootView, id);
                if (unavailableOverflow == null) {
                    break missingId;
                }

                // The root is cast only after all four lookups pass. A root that isn't a
                // FrameLayout throws ClassCastException here, which the catch turns into null.
                return new FragmentProductListBinding((FrameLayout) rootView, contentLayout,
                        emptySearchRoot, productInfoList, unavailableOverflow);
            }
            // Reached only through a break. getResourceName gives the package:type/entry form for
            // the message, and the thrown exception is caught below rather than reaching the
            // caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
