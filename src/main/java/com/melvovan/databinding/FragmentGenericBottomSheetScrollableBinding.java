/*
 * Binds the fragment_generic_bottom_sheet_scrollable layout, rooted at a ConstraintLayout, to an
 * ImageView, a RecyclerView and a Space. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and pass it to bind. bind looks up the three ids
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentGenericBottomSheetScrollableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomSheetDownArrowImage;

    /**
     * bind only finds this RecyclerView and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView bottomSheetOptionList;

    /**
     * Held as a required field like the others, so removing the space id from the layout makes
     * bind throw even if callers never touch this field.
     */
    @NonNull
    public final Space space;

    private FragmentGenericBottomSheetScrollableBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ImageView bottomSheetDownArrowImage,
                                                        @NonNull RecyclerView bottomSheetOptionList,
                                                        @NonNull Space space) {
        this.rootView = rootView;
        this.bottomSheetDownArrowImage = bottomSheetDownArrowImage;
        this.bottomSheetOptionList = bottomSheetOptionList;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericBottomSheetScrollableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true with a null parent fails at addView. The inflater itself
     * always gets false, so root is the inflated view, not parent.
     */
    @NonNull
    public static FragmentGenericBottomSheetScrollableBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generic_bottom_sheet_scrollable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericBottomSheetScrollableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_sheet_down_arrow_image;
            ImageView bottomSheetDownArrowImage = rootView.findViewById(id);
            if (bottomSheetDownArrowImage == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_option_list;
            RecyclerView bottomSheetOptionList = rootView.findViewById(id);
            if (bottomSheetOptionList == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // The cast comes last, after every id is found, so a root that is not a
            // ConstraintLayout gives ClassCastException rather than the missing-id message.
            return new FragmentGenericBottomSheetScrollableBinding((ConstraintLayout) rootView,
                    bottomSheetDownArrowImage, bottomSheetOptionList, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
