/*
 * Binds the fragment_home_new layout, rooted at a CoordinatorLayout, to a banner made of image,
 * text and ConstraintLayout views plus a RecyclerView. inflate produces the view and passes it to
 * bind. bind checks banner_image, banner_text, home_banner and recycler_view in that order and
 * throws a NullPointerException naming the first missing one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentHomeNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * bannerImage is an AppCompatImageView while bannerText is a plain TextView. The assignments
     * in bind cast to these types, so changing either to another widget class in the layout fails
     * there.
     */
    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final ConstraintLayout homeBanner;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHomeNewBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull AppCompatImageView bannerImage, @NonNull TextView bannerText,
                                   @NonNull ConstraintLayout homeBanner, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.homeBanner = homeBanner;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the inflated CoordinatorLayout comes back rather than
     * parent, then adds it to parent only when asked; attachToParent set to true needs a non-null
     * parent.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way; with home_banner absent, the first two lookups
        // pass and the message names home_banner.
        int id;
        missingId: {
            id = R.id.banner_image;
            AppCompatImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.banner_text;
            TextView bannerText = rootView.findViewById(id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.home_banner;
            ConstraintLayout homeBanner = rootView.findViewById(id);
            if (homeBanner == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentHomeNewBinding((CoordinatorLayout) rootView, bannerImage, bannerText, homeBanner,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
