/*
 * Shows a horizontal strip of review images. Construction adds a single horizontal LinearLayout as
 * the scroll view's child, and populateData rebuilds it. It first collects the getL value of every
 * image that has paths into one list. It then inflates a card per such image showing its getM
 * value. Tapping a card opens ImageSlideoutActivity with the full list, the tapped position, a
 * title and an optional share link. A null list hides the view.
 */
package com.melvovan.mobile.content.reviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBarGlide;
import com.melvovan.mobile.content.catalog.legacy.catalog.ImageSlideoutActivity;
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem;
import java.util.ArrayList;
import java.util.List;

public class ReviewImagesScrollView extends HorizontalScrollView {

    private LinearLayout reviewImagesContainer;

    public ReviewImagesScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ReviewImagesScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public ReviewImagesScrollView(Context context) {
        super(context);

        init();
    }

    /**
     * Every constructor calls this, so reviewImagesContainer is set once the view exists.
     * HorizontalScrollView accepts only one direct child, and this container is that child.
     */
    private void init() {
        this.reviewImagesContainer = new LinearLayout(getContext());
        reviewImagesContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(reviewImagesContainer);
    }

    public void populateData(List<ImagesItem> images, String shareLink) {
        // Old cards are removed first, so calling this again replaces the strip instead of
        // appending to it.
        reviewImagesContainer.removeAllViews();
        int index;
        if (images != null) {
            // One list is shared by every card's click listener, so each slideout opened receives
            // all the URLs.
            final ArrayList<String> imageUrls = new ArrayList<>();
            // collect the image urls for the slideout screen
            for (ImagesItem image : images) {
                // Images without paths are skipped both here and when cards are built. finalIndex
                // counts only the cards built, so it matches the position in imageUrls.
                if (image.getPaths() != null) {
                    imageUrls.add(image.getPaths().getL());
                }
            }

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If no inflater is available, the method returns with the strip already cleared and
            // its visibility unchanged.
            if (inflater == null) {
                return;
            }
            for (index = 0; index < images.size(); index++) {
                final ImagesItem image = images.get(index);
                if (image.getPaths() != null) {
                    CardView imageCard = (CardView) inflater.inflate(R.layout.product_review_image_item, reviewImagesContainer, false);
                    CustomImageViewWithProgressBarGlide reviewImage = (CustomImageViewWithProgressBarGlide) imageCard.findViewById(R.id.review_image);
                    reviewImage.setImageUrl(getContext(), image.getPaths().getM());
                    // Read before addView, so it equals the number of cards built so far. For
                    // images A (no paths), B and C, card B gets 0 and card C gets 1, matching
                    // their positions in imageUrls.
                    final int finalIndex = reviewImagesContainer.getChildCount(); // position in imageUrls
                    imageCard.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(),
                                    ImageSlideoutActivity.class);
                            // image urls in string array
                            intent.putStringArrayListExtra("imgUrls", imageUrls);
                            if (shareLink != null) {
                                intent.putExtra("share_url", shareLink);
                            }
                            // index of the clicked image
                            intent.putExtra("index", finalIndex);
                            intent.putExtra("title", getResources().getString(R.string.review_images));
                            getContext().startActivity(intent);
                        }
                    });
                    reviewImagesContainer.addView(imageCard);
                }
            }
            // Set to visible for any non-null list, including one where no image had paths, which
            // leaves an empty strip.
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
