/*
 * Binds the update-username dialog layout, whose LinearLayout root holds cancel and save
 * AppCompatButtons, an EditText for the name and a TextView for errors. The inflate overloads
 * produce the view tree and delegate to bind. bind checks the four children one by one and only
 * then calls the private constructor. Callers therefore get either a fully populated binding or an
 * exception naming the first missing ID.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerDialogUpdateUsernameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final TextView tvError;

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached from viewGroup; the addView below is the only place the view joins the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fw_livestream_player__dialog_update_username, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both buttons share the type AppCompatButton, so argument order alone decides which becomes
     * btnCancel and which btnSave; bind passes the cancel button first.
     */
    private FwLivestreamPlayerDialogUpdateUsernameBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton saveButton, @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnCancel = cancelButton;
        this.btnSave = saveButton;
        this.etUsername = editText;
        this.tvError = textView;
    }

    @NonNull
    public static FwLivestreamPlayerDialogUpdateUsernameBinding bind(@NonNull View view) {
        // Lookup order is btnCancel, btnSave, etUsername, tvError; with both buttons present but
        // etUsername absent, id is R.id.etUsername when the throw is reached.
        int id = R.id.btnCancel;
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.btnSave;
            AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (saveButton != null) {
                id = R.id.etUsername;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    id = R.id.tvError;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // Casts the root to LinearLayout; binding a view that is not a
                        // LinearLayout throws ClassCastException here.
                        return new FwLivestreamPlayerDialogUpdateUsernameBinding((LinearLayout) view, cancelButton, saveButton, editText, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
