/*
 * Gives typed access to the views of layout_melvovan_video. inflate creates the view tree and
 * hands its root to bind, bind looks up each required child and stops at the first missing one,
 * and the private constructor stores the results. Each public method reports exceptions to
 * HandleExceptionUtils.handleException and returns null instead of throwing, so a null binding
 * means inflation or lookup failed.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for layout_melvovan_video: the two icons ivMute and ivPause, plus a media3 PlayerView,
 * under a ConstraintLayout root.
 */
public final class LayoutMelvovanVideoBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMute;

    @NonNull
    public final AppCompatImageView ivPause;

    /**
     * Stored exactly as bind found it; no player is set on it here, so that is left to the code
     * using the binding.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * Returns getRoot_2's ConstraintLayout as a View, or null after reporting if that call throws.
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private LayoutMelvovanVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView ivPause,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.ivMute = ivMute;
        this.ivPause = ivPause;
        this.playerView = playerView;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static LayoutMelvovanVideoBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static LayoutMelvovanVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates with attachToRoot false so the layout root, not the parent, comes back for
            // bind, and adds it to parent only when asked; a null parent with attachToParent true
            // ends in null.
            View root = inflater.inflate(R.layout.layout_melvovan_video, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static LayoutMelvovanVideoBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is reassigned before every search, so on a break it names the first missing view
            // in the order iv_mute, iv_pause, player_view.
            missingId: {
                id = R.id.iv_mute;
                AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
                if (ivMute == null) {
                    break missingId;
                }
                id = R.id.iv_pause;
                AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
                if (ivPause == null) {
                    break missingId;
                }
                id = R.id.player_view;
                // Searched last, so when both iv_pause and player_view are absent the message
                // names iv_pause.
                PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView == null) {
                    break missingId;
                }

                // Requires a ConstraintLayout root; a different root type makes the cast throw,
                // which ends in null.
                return new LayoutMelvovanVideoBinding((ConstraintLayout) rootView, ivMute, ivPause,
                        playerView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            // A missing view or failed cast yields null here instead of an exception.
            return null;
        }
    }
}
