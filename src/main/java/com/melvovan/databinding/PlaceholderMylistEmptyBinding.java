/*
 * Wraps the views of the placeholder_mylist_empty layout in one object, so callers reach the
 * button, icon and title through fields instead of repeated lookups. Both inflate overloads create
 * the layout and hand its root to bind. bind looks up each required child in a fixed order and
 * stops with the ID of the first one it cannot find. getRoot returns the ConstraintLayout that
 * bind cast from the root, which is the same object exposed as placeholderRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PlaceholderMylistEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView emptyMylistButton;

    @NonNull
    public final AppCompatImageView emptyMylistIcon;

    @NonNull
    public final AppCompatTextView emptyMylistTitle;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments
     * rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout placeholderRoot;

    private PlaceholderMylistEmptyBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final AppCompatTextView emptyMylistButton,
                                          @NonNull final AppCompatImageView emptyMylistIcon,
                                          @NonNull final AppCompatTextView emptyMylistTitle,
                                          @NonNull final ConstraintLayout placeholderRoot) {
        this.rootView = rootView;
        this.emptyMylistButton = emptyMylistButton;
        this.emptyMylistIcon = emptyMylistIcon;
        this.emptyMylistTitle = emptyMylistTitle;
        this.placeholderRoot = placeholderRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlaceholderMylistEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderMylistEmptyBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from it without
        // attaching. addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.placeholder_mylist_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderMylistEmptyBinding bind(@NonNull final View rootView) {

        // id always holds the resource being looked up, so when a lookup returns null the
        // exception below names that view. For example, a missing icon leaves id at
        // R.id.empty_mylist_icon.
        int id = R.id.empty_mylist_button;
        AppCompatTextView emptyMylistButton = rootView.findViewById(R.id.empty_mylist_button);
        if (emptyMylistButton != null) {
            id = R.id.empty_mylist_icon;
            AppCompatImageView emptyMylistIcon = rootView.findViewById(R.id.empty_mylist_icon);
            if (emptyMylistIcon != null) {
                id = R.id.empty_mylist_title;
                AppCompatTextView emptyMylistTitle = rootView.findViewById(R.id.empty_mylist_title);
                if (emptyMylistTitle != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout, even though all three children were found.
                    ConstraintLayout placeholderRoot = (ConstraintLayout) rootView;
                    return new PlaceholderMylistEmptyBinding((ConstraintLayout) rootView,
                            emptyMylistButton, emptyMylistIcon, emptyMylistTitle, placeholderRoot);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored int id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
