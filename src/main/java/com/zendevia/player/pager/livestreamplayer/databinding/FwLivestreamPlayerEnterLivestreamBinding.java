/*
 * Binds the enter-livestream layout, a FrameLayout root containing a single TextView exposed as
 * tapToEnter. inflate creates the tree, adds it to the parent when asked, and hands it to bind.
 * bind confirms the TextView exists before building the instance.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerEnterLivestreamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tapToEnter;

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the FrameLayout root; attaching happens
        // only through the explicit addView.
        View inflate = layoutInflater.inflate(R.layout.fw_livestream_player__enter_livestream, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FwLivestreamPlayerEnterLivestreamBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.tapToEnter = textView;
    }

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding bind(@NonNull View view) {
        // With one required child, id never changes, so any failure message names tapToEnter.
        int id = R.id.tapToEnter;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root must be a FrameLayout; any other root type fails with ClassCastException
            // after the child lookup succeeds.
            return new FwLivestreamPlayerEnterLivestreamBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
