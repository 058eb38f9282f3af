/*
 * Shows a strip of thumbnails and one large zoomable image for a list of image URLs. The URLs and
 * start position come from the "imgUrls" and "index" arguments. onCreateView binds the views, then
 * init builds one thumbnail per URL in URL order, so child index i of the container is always URL
 * i. setZoomImage is the single place that changes the selection: it loads the large image, moves
 * the selected highlight and records selectedIndex. Thumbnail taps and the next and previous calls
 * go through it. Its bounds check turns moves past either end into no-ops.
 */
package com.melvovan.mobile.product.reviewkt;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.GenericZoomableImageView;
import com.melvovan.mobile.product.R;

import java.util.ArrayList;

public class ImageSlideoutFragment extends HomeFragment {
    GenericZoomableImageView mIvZoomImage = null;
    LinearLayout mLlImageContainer = null;

    private ArrayList<String> imageUrls;
    /**
     * The currently highlighted thumbnail; it is remembered so the next selection can clear its
     * selected state.
     */
    private View selectedThumbnail;
    /**
     * Position of the image shown in the zoom view, the base for next and previous; it starts at
     * 0.
     */
    private int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_image_slideout, container, false);
            // bindViews must run before init, since init fills mLlImageContainer.
            bindViews(view);
            init();
            return view;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product");
            return null;
        }
    }

    public void bindViews(View v) {
        try {
            mIvZoomImage = (GenericZoomableImageView) v.findViewById(R.id.prod_img_zoom);
            mLlImageContainer = (LinearLayout) v.findViewById(R.id.prod_img_container);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindViews", e, "Product");
        }
    }

    public void init() {
        try {
            Bundle args = getArguments();
            if(args != null){
                // A missing "index" reads as 0, so the first image is selected by default.
                int index = args.getInt("index");
                // If "imgUrls" is absent, the size call below throws; the catch logs it and leaves
                // the strip empty.
                imageUrls = args.getStringArrayList("imgUrls");
                // Clearing first keeps a rebuild from duplicating thumbnails and keeps child
                // positions equal to URL positions.
                mLlImageContainer.removeAllViews();
                for(int i = 0; i<imageUrls.size(); i++){
                    // A final copy of the loop index lets each click listener remember its own
                    // position.
                    final int thumbIndex = i;
                    String url = imageUrls.get(i);
                    Activity activity = getActivity();
                    if (activity != null) {
                        CustomImageViewWithProgressBar ivl = (CustomImageViewWithProgressBar) activity.getLayoutInflater().inflate(R.layout.zoom_image_thumbnail, mLlImageContainer, false);
                        ivl.setImageUrl(getActivity(), url);//for thumb use exist url for convenience only.
                        ivl.setOnClickListener(v -> {
                            try {
                                setZoomImage(thumbIndex);
                            } catch (Exception e) {
                                HandleExceptionUtils.handleException("lambda$init$0", e, "Product");
                            }
                        });
                        mLlImageContainer.addView(ivl);
                        // The start image is selected as soon as its thumbnail is added, because
                        // setZoomImage needs getChildCount() > index. For example, with index 2
                        // the call happens at i = 2, when the child count is 3.
                        if(index == thumbIndex) {
                            setZoomImage(thumbIndex);
                        }
                    } else return;
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Product");
        }
    }

    public void setZoomImage(int index) {
        try {
            // For example, with 3 images, selectedIndex 2 and showNextImage, index 3 fails 3 > 3.
            // With selectedIndex 0 and showPreviousImage, -1 fails index >= 0. Either way nothing
            // changes.
            if (mLlImageContainer!=null && imageUrls !=null && index >= 0 && mLlImageContainer.getChildCount()>index && imageUrls.size()>index) {
                String url = imageUrls.get(index);
                View thumbnail  = mLlImageContainer.getChildAt(index);

                // The zoom view is put in its loading state before the new bitmap request starts.
                mIvZoomImage.setLoadingState();
                mIvZoomImage.setImageUrlAsBitmap(getContext(),url);
                // Unselecting the previous thumbnail keeps exactly one thumbnail highlighted.
                if(selectedThumbnail != null) {
                    selectedThumbnail.setSelected(false);
                }
                thumbnail.setSelected(true);
                this.selectedThumbnail = thumbnail;
                selectedIndex = index;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setZoomImage", e, "Product");
        }

    }

    public void showNextImage(){
        try {
        setZoomImage(selectedIndex+1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showNextImage", e, "Product");
        }
    }

    public void showPreviousImage(){
        try {
        setZoomImage(selectedIndex-1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPreviousImage", e, "Product");
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Clearing the bitmaps of the zoom view and of every thumbnail drops the views' image
            // references before the superclass destroys the view.
            if (mIvZoomImage != null) mIvZoomImage.setImageBitmap(null);
            if (mLlImageContainer != null) {
                for (int i = 0; i < mLlImageContainer.getChildCount(); i++) {
                    View v = mLlImageContainer.getChildAt(i);
                    if (v instanceof CustomImageViewWithProgressBar) {
                        CustomImageViewWithProgressBar ci = (CustomImageViewWithProgressBar) v;
                        ci.setImageBitmap(null);
                    }
                }
            }
            super.onDestroyView();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Product");
        }
    }
}
