/*
 * Binds the completed-livestream fragment layout, whose ConstraintLayout root holds a container
 * layout, a guideline, a PipAwareConstraintLayout, a TextView and two included sub-layouts. bind
 * finds each child in a fixed order. For the two included sub-layouts, it locates their root view
 * and hands it to that layout's own binding class, keeping the resulting bindings as fields. The
 * private constructor runs only once all six lookups succeed, so one bind or inflate call yields
 * every reference, nested bindings included.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.pip.PipAwareConstraintLayout;
import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerFragmentCompletedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideline50PercentWidth;

    @NonNull
    public final PipAwareConstraintLayout pipAwareContainer;

    /**
     * A nested binding rather than a view: its own fields reach the children of the included
     * previous/next layout, and its bind runs during this class's bind.
     */
    @NonNull
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    /**
     * Nested binding for the included title bar, built from the view found under R.id.title_bar.
     */
    @NonNull
    public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView tvCompleted;

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to the addView below so
        // that bind receives this layout's own root.
        View inflate = layoutInflater.inflate(R.layout.fw_livestream_player__fragment_completed, viewGroup, false);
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

    private FwLivestreamPlayerFragmentCompletedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerLayout, @NonNull Guideline guideline, @NonNull PipAwareConstraintLayout pipAwareConstraintLayout, @NonNull FwPlayerCommonNextPreviousVideoBinding fwPlayerCommonNextPreviousVideoBinding, @NonNull FwLivestreamPlayerLayoutTitleBarBinding fwLivestreamPlayerLayoutTitleBarBinding, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.container = containerLayout;
        this.guideline50PercentWidth = guideline;
        this.pipAwareContainer = pipAwareConstraintLayout;
        this.previousNextVideoLayout = fwPlayerCommonNextPreviousVideoBinding;
        this.titleBar = fwLivestreamPlayerLayoutTitleBarBinding;
        this.tvCompleted = textView;
    }

    @NonNull
    public static FwLivestreamPlayerFragmentCompletedBinding bind(@NonNull View view) {
        // Lookups go container, guideline, pip-aware container, previous/next layout, title bar,
        // then tvCompleted; id tracks the current lookup, so the failure message names the first
        // one missing.
        int id = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.guideline_50_percent_width;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.pip_aware_container;
                PipAwareConstraintLayout pipAwareConstraintLayout = (PipAwareConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (pipAwareConstraintLayout != null) {
                    id = R.id.previous_next_video_layout;
                    // Looked up as a plain View because only its presence is checked here; typed
                    // access comes from the nested binding built from it.
                    View previousNextVideoView = ViewBindings.findChildViewById(view, id);
                    if (previousNextVideoView != null) {
                        // Any failure inside this nested bind propagates out of this method before
                        // title_bar is checked.
                        FwPlayerCommonNextPreviousVideoBinding previousNextVideoBinding = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoView);
                        id = R.id.title_bar;
                        View titleBarView = ViewBindings.findChildViewById(view, id);
                        if (titleBarView != null) {
                            // Same pattern as the previous/next layout: the title bar's own
                            // binding is built before tvCompleted is checked.
                            FwLivestreamPlayerLayoutTitleBarBinding titleBarBinding = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBarView);
                            id = R.id.tvCompleted;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // Casts the root to ConstraintLayout for rootView; the container
                                // field holds the child found under R.id.container, not this root.
                                return new FwLivestreamPlayerFragmentCompletedBinding((ConstraintLayout) view, constraintLayout, guideline, pipAwareConstraintLayout, previousNextVideoBinding, titleBarBinding, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
