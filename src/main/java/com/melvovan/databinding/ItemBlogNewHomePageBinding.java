/*
 * Wraps one inflated item_blog_new_home_page layout and holds direct references to its image,
 * title and read-more views, so callers avoid repeated lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view they already have. bind resolves
 * each child by ID and fails fast with the first ID it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemBlogNewHomePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This view is not looked up by ID: bind stores the root view itself here, so this field and
     * getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llHomeBlogWrap;

    @NonNull
    public final ImageView roundedImageView;

    @NonNull
    public final TextView tvBlogTitle;

    @NonNull
    public final TextView tvItemReadMore;

    private ItemBlogNewHomePageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHomeBlogWrap,
            @NonNull ImageView roundedImageView, @NonNull TextView tvBlogTitle, @NonNull TextView tvItemReadMore) {
        this.rootView = rootView;
        this.llHomeBlogWrap = llHomeBlogWrap;
        this.roundedImageView = roundedImageView;
        this.tvBlogTitle = tvBlogTitle;
        this.tvItemReadMore = tvItemReadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlogNewHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachment is
        // done by hand below. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_blog_new_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlogNewHomePageBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id always holds the ID of the lookup in progress. If tv_blog_title is missing, the
        // exception names tv_blog_title, not rounded_image_view.
        int id = R.id.rounded_image_view;
        ImageView roundedImageView = rootView.findViewById(R.id.rounded_image_view);
        if (roundedImageView != null) {
            id = R.id.tv_blog_title;
            TextView tvBlogTitle = rootView.findViewById(R.id.tv_blog_title);
            if (tvBlogTitle != null) {
                id = R.id.tv_item_read_more;
                TextView tvItemReadMore = rootView.findViewById(R.id.tv_item_read_more);
                if (tvItemReadMore != null) {
                    return new ItemBlogNewHomePageBinding((LinearLayout) rootView, linearLayout, roundedImageView, tvBlogTitle, tvItemReadMore);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
