/*
 * Wraps the inflated home personalized layout and keeps typed references to nine of its views, so
 * callers don't have to look them up. Callers start with inflate, which loads the layout and hands
 * its root to bind. bind finds each required child in a fixed order and builds the binding once
 * all of them are found; otherwise it raises an error naming the first missing view. Every public
 * method catches any exception, passes it to HandleExceptionUtils.handleException with the method
 * name and returns null, so callers must check for null rather than expect an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.refresh.RefreshLayout;

public final class FragmentHomePersonalizedBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the given view to CoordinatorLayout only after all
     * lookups succeed, so a root of another type still ends in the catch and a null binding.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatImageView bannerImage;

    public final TextView bannerText;

    public final ConstraintLayout btnTop;

    public final ConstraintLayout homeBanner;

    /**
     * Nested binding for the included error page. It is built from the view found under
     * network_error_page_layout, not stored as a bare view.
     */
    public final NetworkErrorPageBinding networkErrorPageLayout;

    public final RecyclerView recyclerView;

    public final RefreshLayout refreshLayout;

    public final FrameLayout stickyContainer;

    public final AppCompatTextView txtTop;

    /**
     * Meets the ViewBinding contract with a View-typed root by delegating to getRoot_2, which
     * returns the same object typed as CoordinatorLayout.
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

    /**
     * Private, so instances come only from bind, which has already checked that each view argument
     * is non-null.
     */
    private FragmentHomePersonalizedBinding(CoordinatorLayout rootView,
            AppCompatImageView bannerImage, TextView bannerText,
            ConstraintLayout btnTop, ConstraintLayout homeBanner,
            NetworkErrorPageBinding networkErrorPageLayout, RecyclerView recyclerView,
            RefreshLayout refreshLayout, FrameLayout stickyContainer,
            AppCompatTextView txtTop) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.btnTop = btnTop;
        this.homeBanner = homeBanner;
        this.networkErrorPageLayout = networkErrorPageLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stickyContainer = stickyContainer;
        this.txtTop = txtTop;
    }

    /**
     * Returns the stored root with its concrete CoordinatorLayout type, for callers that need
     * coordinator-specific calls.
     */
    public CoordinatorLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
     * against a container, and the caller must add the root somewhere itself.
     */
    public static FragmentHomePersonalizedBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentHomePersonalizedBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // The layout is always inflated with attachToParent false and added by hand below, so
            // the returned root is the layout's own root rather than parent. parent still supplies
            // layout params during inflation. If attachToParent is true and parent is null,
            // addView throws, the catch runs and null is returned.
            View root = inflater.inflate(R.layout.fragment_home_personalized, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after the root has been added, so if a view is missing the method returns
            // null while the root stays in parent.
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentHomePersonalizedBinding bind(View rootView) {
        try {
            // id always holds the view being looked up, so the error can name the missing one.
            int id;
            // Each lookup below breaks out of this block at the first null, which skips the
            // remaining lookups and the constructor. For example, if banner_image and banner_text
            // are found but btn_top is not, id is left at R.id.btn_top and the message names that
            // id. Assigning a found view to a typed local also casts it, so a view with a matching
            // id but another class throws ClassCastException instead.
            missingId: {
                id = R.id.banner_image;
                AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
                if (bannerImage == null) {
                    break missingId;
                }

                id = R.id.banner_text;
                TextView bannerText = ViewBindings.findChildViewById(rootView, id);
                if (bannerText == null) {
                    break missingId;
                }

                id = R.id.btn_top;
                ConstraintLayout btnTop = ViewBindings.findChildViewById(rootView, id);
                if (btnTop == null) {
                    break missingId;
                }

                id = R.id.home_banner;
                ConstraintLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
                if (homeBanner == null) {
                    break missingId;
                }

                id = R.id.network_error_page_layout;
                View networkErrorPageLayout = ViewBindings.findChildViewById(rootView, id);
                if (networkErrorPageLayout == null) {
                    break missingId;
                }
                // The child is found first and then wrapped. If NetworkErrorPageBinding.bind
                // throws, the remaining lookups are skipped and this method's catch handles it.
                NetworkErrorPageBinding binding_networkErrorPageLayout = NetworkErrorPageBinding.bind(networkErrorPageLayout);

                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.refreshLayout;
                RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = R.id.sticky_container;
                FrameLayout stickyContainer = ViewBindings.findChildViewById(rootView, id);
                if (stickyContainer == null) {
                    break missingId;
                }

                id = R.id.txt_top;
                AppCompatTextView txtTop = ViewBindings.findChildViewById(rootView, id);
                if (txtTop == null) {
                    break missingId;
                }

                return new FragmentHomePersonalizedBinding((CoordinatorLayout) rootView, bannerImage,
                        bannerText, btnTop, homeBanner, binding_networkErrorPageLayout, recyclerView,
                        refreshLayout, stickyContainer, txtTop);
            }
            // Reached only through a break. getResourceName turns the id into its
            // package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches both the missing-view error thrown just above and any cast failure, and
            // reports them under the label "bind", so neither reaches the caller.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
