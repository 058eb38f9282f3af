/*
 * Binds the livestream chat input layout, a ConstraintLayout root holding an AppCompatEditText, an
 * ImageView and a TextView. Both inflate overloads end in bind, which looks up the three children
 * in a fixed order. It constructs the binding only when all three are present, so the fields set
 * by the private constructor are never null.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerChatInputViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etChatInput;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the parent's layout parameters apply
        // while leaving attachment to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.fw_livestream_player__chat_input_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs in both the attached and the detached case, so attaching never changes which
        // view becomes the root.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FwLivestreamPlayerChatInputViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.etChatInput = appCompatEditText;
        this.ivEmoji = imageView;
        this.tvSendMessage = textView;
    }

    @NonNull
    public static FwLivestreamPlayerChatInputViewBinding bind(@NonNull View view) {
        // The nested checks run et_chat_input, iv_emoji and tv_send_message in that order; id
        // holds the one being checked, so a missing iv_emoji yields a message naming iv_emoji even
        // if tv_send_message is also absent.
        int id = R.id.et_chat_input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (appCompatEditText != null) {
            id = R.id.iv_emoji;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tv_send_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new FwLivestreamPlayerChatInputViewBinding((ConstraintLayout) view, appCompatEditText, imageView, textView);
                }
            }
        }
        // Reached only when a lookup returned null; the failure surfaces as a NullPointerException
        // carrying the missing ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
