/*
 * Binds the fragment_filter_reviews layout, rooted at a LinearLayout, to seven typed view fields.
 * inflate builds the layout and hands it to bind. bind looks up each id in turn and stops at the
 * first that is absent, throwing a NullPointerException that names it. Otherwise it casts the root
 * and builds the instance, whose fields are final and set once.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentFilterReviewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout imageOnlyWrapper;

    @NonNull
    public final ImageView languageFilterArrow;

    @NonNull
    public final LinearLayout languageFilterWrapper;

    @NonNull
    public final ImageView ratingFilterArrow;

    @NonNull
    public final LinearLayout ratingFilterWrapper;

    /**
     * scItem and tvItem are typed as SwitchCompat and AppCompatTextView, so the layout must use
     * those classes or subclasses under sc_item and tv_item, or the assignments in bind fail with
     * ClassCastException.
     */
    @NonNull
    public final SwitchCompat scItem;

    @NonNull
    public final AppCompatTextView tvItem;

    private FragmentFilterReviewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageOnlyWrapper,
                                         @NonNull ImageView languageFilterArrow,
                                         @NonNull LinearLayout languageFilterWrapper,
                                         @NonNull ImageView ratingFilterArrow,
                                         @NonNull LinearLayout ratingFilterWrapper,
                                         @NonNull SwitchCompat scItem, @NonNull AppCompatTextView tvItem) {
        this.rootView = rootView;
        this.imageOnlyWrapper = imageOnlyWrapper;
        this.languageFilterArrow = languageFilterArrow;
        this.languageFilterWrapper = languageFilterWrapper;
        this.ratingFilterArrow = ratingFilterArrow;
        this.ratingFilterWrapper = ratingFilterWrapper;
        this.scItem = scItem;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view itself, so the view passed to bind is the
     * layout's own root; attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static FragmentFilterReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter_reviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterReviewsBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the throw below can name whichever one came
        // back null.
        int id;
        missingId: {
            // Ids mix camelCase and underscores, as in imageOnly_wrapper, while the field names
            // drop the underscore, so searching for a field by its id spelling must allow for
            // both.
            id = R.id.imageOnly_wrapper;
            LinearLayout imageOnlyWrapper = rootView.findViewById(id);
            if (imageOnlyWrapper == null) {
                break missingId;
            }

            id = R.id.languageFilter_arrow;
            ImageView languageFilterArrow = rootView.findViewById(id);
            if (languageFilterArrow == null) {
                break missingId;
            }

            id = R.id.languageFilter_wrapper;
            LinearLayout languageFilterWrapper = rootView.findViewById(id);
            if (languageFilterWrapper == null) {
                break missingId;
            }

            id = R.id.ratingFilter_arrow;
            ImageView ratingFilterArrow = rootView.findViewById(id);
            if (ratingFilterArrow == null) {
                break missingId;
            }

            id = R.id.ratingFilter_wrapper;
            LinearLayout ratingFilterWrapper = rootView.findViewById(id);
            if (ratingFilterWrapper == null) {
                break missingId;
            }

            id = R.id.sc_item;
            SwitchCompat scItem = rootView.findViewById(id);
            if (scItem == null) {
                break missingId;
            }

            id = R.id.tv_item;
            AppCompatTextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast then requires the root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new FragmentFilterReviewsBinding((LinearLayout) rootView, imageOnlyWrapper, languageFilterArrow,
                    languageFilterWrapper, ratingFilterArrow, ratingFilterWrapper, scItem, tvItem);
        }
        // For example, with tv_item absent, the first six lookups pass and the message names the
        // tv_item resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
