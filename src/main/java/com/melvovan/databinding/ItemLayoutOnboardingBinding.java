/*
 * Binds item_layout_onboarding, a LinearLayout root holding an icon and a nested LinearLayout with
 * title and subtitle text views. Callers get the holder from inflate or bind. bind resolves the
 * four children in the order iconIv, textContainer, textSubtitle, textTitle and throws naming the
 * first absent one, so a holder always has every field set.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemLayoutOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconIv;

    /**
     * A second LinearLayout found by ID. It is distinct from rootView unless the root itself
     * carries that ID, since findViewById also matches the view it is called on.
     */
    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ItemLayoutOnboardingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconIv, @NonNull LinearLayout textContainer,
            @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.textContainer = textContainer;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached, with no parent to
        // supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_onboarding, parent, false);
        if (attachToParent) {
            // Attachment happens after inflation; parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutOnboardingBinding bind(@NonNull View rootView) {
        int id = R.id.iconIv;
        AppCompatImageView iconIv = rootView.findViewById(R.id.iconIv);
        if (iconIv != null) {
            id = R.id.textContainer;
            LinearLayout textContainer = rootView.findViewById(R.id.textContainer);
            if (textContainer != null) {
                // textSubtitle is looked up before textTitle, so when both are missing the message
                // names textSubtitle.
                id = R.id.textSubtitle;
                AppCompatTextView textSubtitle = rootView.findViewById(R.id.textSubtitle);
                if (textSubtitle != null) {
                    id = R.id.textTitle;
                    AppCompatTextView textTitle = rootView.findViewById(R.id.textTitle);
                    if (textTitle != null) {
                        return new ItemLayoutOnboardingBinding((LinearLayout) rootView, iconIv, textContainer, textSubtitle, textTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
