/*
 * Binds the subtitle selection item layout, whose ConstraintLayout root contains an
 * AppCompatButton for the title. Both inflate overloads pass the new view tree to bind. bind looks
 * up the button and throws a NullPointerException naming its ID if it is absent; otherwise it
 * builds the binding through the private constructor.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.R;

public final class FwPlayerPagerSubtitleSelectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root layout for both constructor
     * arguments, so changes made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout layoutSelectionItem;

    @NonNull
    public final AppCompatButton tvSubtitleSelectionTitle;

    @NonNull
    public static FwPlayerPagerSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwPlayerPagerSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the item's own root; attaching
        // to the parent, when requested, is done by the addView call below.
        View inflate = layoutInflater.inflate(R.layout.fw_player_pager__subtitle_selection_item, viewGroup, false);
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

    private FwPlayerPagerSubtitleSelectionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout selectionItemLayout, @NonNull AppCompatButton appCompatButton) {
        this.rootView = constraintLayout;
        this.layoutSelectionItem = selectionItemLayout;
        this.tvSubtitleSelectionTitle = appCompatButton;
    }

    @NonNull
    public static FwPlayerPagerSubtitleSelectionItemBinding bind(@NonNull View view) {
        // The cast happens before the child lookup, so a root of the wrong type throws
        // ClassCastException before any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tv_subtitle_selection_title;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            return new FwPlayerPagerSubtitleSelectionItemBinding(constraintLayout, constraintLayout, appCompatButton);
        }
        // getResourceName gives the package:type/entry name of the missing ID, so here the message
        // ends with id/tv_subtitle_selection_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
