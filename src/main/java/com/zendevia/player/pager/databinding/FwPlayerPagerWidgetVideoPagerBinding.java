/*
 * Binds the video pager widget layout: a ConstraintLayout root with a ViewPager2 and an
 * FwProgressBar. The inflate overloads create the view tree and pass it to bind. bind requires
 * both children and throws otherwise, so every instance exposes non-null pager and progress
 * references alongside the root returned by getRoot.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevia.player.pager.R;
import com.zendevia.uikit.widget.FwProgressBar;

public final class FwPlayerPagerWidgetVideoPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FwProgressBar progress;

    @NonNull
    public static FwPlayerPagerWidgetVideoPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwPlayerPagerWidgetVideoPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters here; whether the view is actually added
        // to it depends on attachToParent below.
        View inflate = layoutInflater.inflate(R.layout.fw_player_pager__widget_video_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FwPlayerPagerWidgetVideoPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ViewPager2 viewPager2, @NonNull FwProgressBar fwProgressBar) {
        this.rootView = constraintLayout;
        this.pager = viewPager2;
        this.progress = fwProgressBar;
    }

    @NonNull
    public static FwPlayerPagerWidgetVideoPagerBinding bind(@NonNull View view) {
        // Lookups run pager first, then progress; a layout missing both reports only pager, since
        // checking stops at the first null.
        int id = R.id.pager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (viewPager2 != null) {
            id = R.id.progress;
            FwProgressBar fwProgressBar = (FwProgressBar) ViewBindings.findChildViewById(view, id);
            if (fwProgressBar != null) {
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException after both lookups succeed.
                return new FwPlayerPagerWidgetVideoPagerBinding((ConstraintLayout) view, viewPager2, fwProgressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
