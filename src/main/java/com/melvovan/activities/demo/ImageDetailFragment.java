/*
 * Shows one image full screen inside ImageDetailActivity. newInstance stores the URL in the
 * arguments, and onCreate reads it back. onCreateView builds a match-parent ImageView scaled with
 * FIT_CENTER. onActivityCreated then asks the activity's ImageFetcher to load the URL into that
 * view. The load waits until then because the fetcher belongs to the host activity.
 */
package com.melvovan.activities.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * One page of ImageDetailActivity: the image at the "extra_image_data" URL, loaded by the
 * activity's ImageFetcher.
 */
public class ImageDetailFragment extends Fragment {
    private static final String IMAGE_DATA_EXTRA = "extra_image_data";
    private String mImageUrl;
    private ImageView mImageView;

    public static ImageDetailFragment newInstance(String imageUrl, ImageDetailActivity activity) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle leaves the URL null, and ImageFetcher.loadImage returns at
        // once for null data.
        mImageUrl = getArguments() != null ? getArguments().getString(IMAGE_DATA_EXTRA) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageView = new ImageView(inflater.getContext());
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return mImageView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any other host, or a host whose fetcher is still null, leaves the view empty.
        if (getActivity() instanceof ImageDetailActivity) {
            ImageFetcher fetcher = ((ImageDetailActivity) getActivity()).getImageFetcher();
            if (fetcher != null) {
                fetcher.loadImage(mImageUrl, mImageView);
            }
        }
    }
}
