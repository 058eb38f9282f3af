/*
 * View binding for the home_activity layout: inflate builds the view tree and hands it to bind,
 * which looks up five required children by id and wraps them, with the root, in one immutable
 * holder. The root LinearLayout is exposed twice, as getRoot and as mainFragmentContainer. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.R;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView bottomBarContainer;
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final FragmentContainerView homeFragmentContainer;
    @NonNull
    public final LinearLayout mainFragmentContainer;
    @NonNull
    public final ComposeView topBarContainer;
    @NonNull
    public final View topSpacer;

    private HomeActivityBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bottomBarContainer, @NonNull View bottomSpacer, @NonNull FragmentContainerView homeFragmentContainer, @NonNull LinearLayout mainFragmentContainer, @NonNull ComposeView topBarContainer, @NonNull View topSpacer) {
        this.rootView = rootView;
        this.bottomBarContainer = bottomBarContainer;
        this.bottomSpacer = bottomSpacer;
        this.homeFragmentContainer = homeFragmentContainer;
        this.mainFragmentContainer = mainFragmentContainer;
        this.topBarContainer = topBarContainer;
        this.topSpacer = topSpacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater size the root from the parent's
        // layout params; attaching is done by hand below, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a check fails it still holds the id that
        // was not found; for example, a layout without bottom_spacer leaves id at
        // R.id.bottom_spacer.
        int id = R.id.bottom_bar_container;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.bottom_spacer;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                id = R.id.home_fragment_container;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainerView != null) {
                    // The root itself is the main fragment container, so no lookup is done for it;
                    // a root that is not a LinearLayout throws ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = R.id.top_bar_container;
                    ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (composeView2 != null) {
                        id = R.id.top_spacer;
                        View view2 = ViewBindings.findChildViewById(rootView, id);
                        if (view2 != null) {
                            return new HomeActivityBinding((LinearLayout) rootView, composeView, view, fragmentContainerView, linearLayout, composeView2, view2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
