/*
 * Binds the three views of the layout_melvovan_video layout, a PlayerView and two
 * AppCompatImageView controls under a ConstraintLayout root, to typed fields. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated view to bind directly. Every method catches any exception, reports it through
 * HandleExceptionUtils.handleException under its own method name and this package name, and
 * returns null instead of throwing, so each result needs a null check.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class LayoutMelvovanVideoBinding implements ViewBinding {
    public final AppCompatImageView ivMute;
    public final AppCompatImageView ivPause;
    public final PlayerView playerView;
    /**
     * Set only by bind, from the same view it searched, and exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    private LayoutMelvovanVideoBinding(ConstraintLayout rootView, AppCompatImageView ivMute, AppCompatImageView ivPause, PlayerView playerView) {
        this.rootView = rootView;
        this.ivMute = ivMute;
        this.ivPause = ivPause;
        this.playerView = playerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutMelvovanVideoBinding inflate(LayoutInflater inflater) {
        try {
            // Delegates with a null parent and no attachment, so the inflater generates no layout
            // params from a parent for the root.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutMelvovanVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only so the inflater can build layout params for the root;
            // attaching is done separately so that bind always receives the layout's root rather
            // than the parent.
            View root = inflater.inflate(R.layout.layout_melvovan_video, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this call throws, and the catch below
                // turns that into a null result.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutMelvovanVideoBinding bind(View rootView) {
        try {
            int ivMuteId = R.id.iv_mute;
            AppCompatImageView ivMute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ivMuteId);
            if (ivMute == null) {
                // This throw is caught by the method's own catch, so the caller never sees it; the
                // message naming the missing resource only reaches handleException, and bind
                // returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivMuteId)));
            }
            int ivPauseId = R.id.iv_pause;
            AppCompatImageView ivPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, ivPauseId);
            if (ivPause == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivPauseId)));
            }
            int playerViewId = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, playerViewId);
            if (playerView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(playerViewId)));
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException, which the catch also turns into null.
            return new LayoutMelvovanVideoBinding((ConstraintLayout) rootView, ivMute, ivPause, playerView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
