/*
 * Binds the option menu selection sheet layout to typed fields: a ConstraintLayout root holding a
 * CardView and a RecyclerView. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an existing view straight to bind. bind checks that
 * both children exist before the private constructor stores them, so a returned instance has all
 * three references set.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.R;

public final class FwPlayerPagerOptionMenuSelectionSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView menuCard;

    @NonNull
    public final RecyclerView menuRecyclerView;

    @NonNull
    public static FwPlayerPagerOptionMenuSelectionSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwPlayerPagerOptionMenuSelectionSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters; attaching is done by hand below so that the view handed to bind is this
        // layout's own root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.fw_player_pager__option_menu_selection_sheet, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true fails here with a NullPointerException;
            // the one-argument overload avoids this by passing false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FwPlayerPagerOptionMenuSelectionSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.menuCard = cardView;
        this.menuRecyclerView = recyclerView;
    }

    @NonNull
    public static FwPlayerPagerOptionMenuSelectionSheetBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it names the first child not
        // found; e.g. if menu_card is found but menu_recycler_view is not, the message ends with
        // the resource name of menu_recycler_view.
        int id = R.id.menu_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.menu_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast assumes the bound view is this layout's ConstraintLayout root; a view
                // of any other type throws ClassCastException here.
                return new FwPlayerPagerOptionMenuSelectionSheetBinding((ConstraintLayout) view, cardView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
