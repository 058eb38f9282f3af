/*
 * Shows a product's media in one screen: a large zoomable image, a strip of image thumbnails,
 * video thumbnails that play embedded YouTube players in a web view, and a 360 view stepped with a
 * seek bar. onAttach keeps the host as BaseActionable, and onCreateView binds the views and
 * installs the web view clients. It then calls init, which reads the argument bundle
 * ("imageProdList", "videoList", "image360List", "selectedChild") and builds the thumbnails. The
 * show paths share two pieces of state: currentIndex, where imageList.size() means the 360 view,
 * and selected, the one highlighted thumbnail. Each path switches visibility between the large
 * image, the web view and the seek bar.
 */
package com.melvovan.mobile.product.pdp.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebChromeClient;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebView;
import com.melvovan.mobile.commons.image.ImageLoaderKt;
import com.melvovan.mobile.commons.image.ImageOptions;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.Image360View;
import com.melvovan.mobile.commons.views.customview.legacy.ProductZoomable;
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper;
import com.melvovan.mobile.core.models.legacy.ProductVideoModel;
import com.melvovan.mobile.product.R;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.util.ArrayList;

/**
 * Its ProductZoomable methods move one slot left or right through showImageIndex, using
 * currentIndex as the starting point.
 */
public class ProductImageSlideoutFragment extends HomeFragment implements ProductZoomable {
    /**
     * Shows either the chosen still image, loaded from its zoom path, or the current frame of the
     * 360 sequence.
     */
    com.melvovan.mobile.product.pdp.view.ZoomableImageView mIvProdImgLarge;
    /**
     * Thumbnail for the 360 view; tapping it calls show360Image and it becomes the selected view
     * while 360 is shown.
     */
    Image360View mIv360Images;
    LinearLayout mThumbnailContainer;
    /**
     * A thumbnail's child position here must equal its position in imageList, because clicks map
     * positions to indices and showImageIndex highlights by position.
     */
    LinearLayout mThumbnailContainerImages;
    LinearLayout mThumbnailContainerVideo;
    VideoEnabledWebView mVideoWebView;
    // Video Views
    RelativeLayout nonVideoLayout;
    /**
     * Passed with nonVideoLayout to the chrome client, which swaps between them when a video
     * enters or leaves fullscreen.
     */
    RelativeLayout videoLayout;
    RelativeLayout mainView;
    /**
     * Starts at -1 so the first show call always loads; 0 to size-1 means a still image and
     * imageList.size() means the 360 view.
     */
    public int currentIndex = -1;
    /**
     * Progress runs from 0 to frames-1 and picks which 360 frame the large image shows.
     */
    SeekBar images360seekbar;
    private ArrayList<ImagePreviewHelper> imageList;
    private ArrayList<String> m360images;
    /**
     * Set in onAttach and used only by the fullscreen toggle to hide or show the host toolbar.
     */
    private BaseFragment.BaseActionable mBaseActionable;
    public ImageView videoThumbnail;
    /**
     * Each show path clears this view's selected state before marking the new one, so at most one
     * thumbnail stays highlighted.
     */
    View selected;
    /**
     * Holds the HTML of the last video loaded, which InsideWebViewClient compares against.
     */
    String currentUrl;

    @Override
    public void onAttach(Context context) {
        // The IllegalArgumentException is caught by this same handler and reported, so attach
        // continues with mBaseActionable left null.
        try {
            super.onAttach(context);
            if (!(context instanceof BaseFragment.BaseActionable)) {
                throw new IllegalArgumentException(context
                        + " must implement BaseActionable.");
            }
            mBaseActionable = (BaseFragment.BaseActionable) context;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onAttach", e, "Product");
        }
    }

    @Override
    protected void bindView(View root) {
        try {
            mainView = root.findViewById(R.id.mainview);
            mIvProdImgLarge = root.findViewById(R.id.prod_img_zoom);
            mIv360Images = root.findViewById(R.id.prod_360_img);
            mThumbnailContainer = root.findViewById(R.id.prod_img_container);
            mThumbnailContainerImages = root.findViewById(R.id.prod_img_container_images);
            mThumbnailContainerVideo = root.findViewById(R.id.prod_img_container_video);
            mVideoWebView = root.findViewById(R.id.prod_video_webview);
            nonVideoLayout = root.findViewById(R.id.nonVideoLayout);
            videoLayout = root.findViewById(R.id.videoLayout);
            images360seekbar = root.findViewById(R.id.images_360_seekbar);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindView", e, "Product");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            View view = inflater.inflate(
                    R.layout.fragment_product_image_slideout,
                    container,
                    false);
            bindView(view);

            mIv360Images.setOnClickListener(v -> {
                try {
                    show360Image();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$onCreateView$0", e, "Product");
                }
            });
            // Without an activity the view is returned before the chrome client, web client and
            // init are set up, so no thumbnails are built.
            final Activity activity = getActivity();
            if (activity == null) {
                return view;
            }
            View loadingView = activity.getLayoutInflater().inflate(R.layout.view_loading_video, null);

            // The chrome client gets both layouts, the loading view and the web view so it can
            // move video content when it goes fullscreen.
            VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(
                    nonVideoLayout,
                    videoLayout,
                    loadingView,
                    mVideoWebView) {
                // Overridden with an empty body, so progress changes do nothing here.
                @Override
                public void onProgressChanged(WebView view, int progress) {
                }
            };
            // The change is posted through a Handler with a 1 ms delay, so the activity is checked
            // again when the work runs, because it may have gone away.
            webChromeClient.setOnToggledFullscreen(fullscreen -> {
                try {
                    new Handler().postDelayed(
                            () -> {
                                try {
                                    Activity activity1 = getActivity();
                                    if (activity1 == null || activity1.isFinishing()) {
                                        return;
                                    }
                                    // Fullscreen locks landscape, hides the toolbar, sets the
                                    // fullscreen and keep-screen-on flags, dims the system UI,
                                    // blackens the background and hides the thumbnails; the else
                                    // branch undoes each of these.
                                    if (fullscreen) {
                                        activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                        mBaseActionable.hideToolBar();
                                        WindowManager.LayoutParams attrs =
                                                activity1.getWindow().getAttributes();
                                        // Using |= here and &= ~ below turns only these two flag
                                        // bits on or off and leaves the window's other flags as
                                        // they were.
                                        attrs.flags |=
                                                WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags |=
                                                WindowManager.LayoutParams
                                                        .FLAG_KEEP_SCREEN_ON;
                                        activity1.getWindow().setAttributes(
                                                attrs);
                                        activity1.getWindow().getDecorView().setSystemUiVisibility(
                                                View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                        mainView.setBackgroundColor(ContextCompat.getColor(activity1, R.color.black));
                                        mThumbnailContainer.setVisibility(View.GONE);

                                    } else {
                                        activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        mBaseActionable.showToolBar();
                                        WindowManager.LayoutParams attrs =
                                                activity1.getWindow().getAttributes();
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                        activity1.getWindow().setAttributes(attrs);
                                        activity1.getWindow().getDecorView().setSystemUiVisibility(
                                                View.SYSTEM_UI_FLAG_VISIBLE);
                                        mainView.setBackgroundColor(ContextCompat.getColor(activity1, R.color.white));
                                        mThumbnailContainer.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("lambda$onCreateView$1", e, "Product");
                                }
                            },
                            1);
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$onCreateView$2", e, "Product");
                }
            });
            // Both clients are installed before init so that a video thumbnail tapped later loads
            // through them.
            mVideoWebView.setWebChromeClient(webChromeClient);
            FS.setWebViewClient(mVideoWebView, new InsideWebViewClient());
            init();
            return view;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product");
        }
        // Reached only when inflation or setup throws.
        return null;
    }

    /**
     * Returns the fragment arguments, which are null if none were set.
     */
    protected Bundle getParameters() {
        try {
            return getArguments();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getParameters", e, "Product");
        }
        return null;
    }

    public void init() {
        try {
            Bundle bundle = getParameters();
            if (bundle != null) {
                // A missing list becomes empty, so the size checks in later show calls work
                // without null checks.
                imageList = bundle.getParcelableArrayList("imageProdList");
                if (imageList == null) {
                    imageList = new ArrayList<>();
                }

                CustomImageViewWithProgressBar imgView;
                for (ImagePreviewHelper helper : imageList) {
                    imgView = inflateImagePreview(mThumbnailContainerImages);
                    // Each thumbnail goes in just before the container's current last child; for
                    // example, with one existing child X, adding A, B and C gives A, B, C, X.
                    final int lastImageIndex = Math.max(
                            mThumbnailContainerImages.getChildCount() - 1,
                            0);
                    mThumbnailContainerImages.addView(
                            imgView,
                            lastImageIndex);
                    // The position is read when the thumbnail is clicked, not when it is created,
                    // so it reflects the container at that moment.
                    imgView.setOnClickListener(v -> {
                        try {
                            showImageIndex(mThumbnailContainerImages.indexOfChild(v));
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$init$3", e, "Product");
                        }
                    });
                    // Thumbnails load the medium image path; only the large view uses the zoom
                    // path.
                    loadImageToView(helper, imgView, false);
                }

                ArrayList<ProductVideoModel> video = bundle.getParcelableArrayList("videoList");
                m360images = bundle.getStringArrayList("image360List");

                // getInt returns 0 when the key is absent, so by default the first image is shown.
                int selectedImage = bundle.getInt("selectedChild");
                // m360images is read before this call, so a selection pointing at the 360 slot can
                // show it; the seek bar range and listener are set later by init360images.
                showImageByIndex(selectedImage);

                initProductVideos(video);
                if (m360images != null && !m360images.isEmpty()) {
                    init360images();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Product");
        }
    }

    private void showImageByIndex(int selectedImage) {
        try {
            // With 4 images, 2 shows image 2 and 4 shows the 360 view, while 0, -1 or 5 fall back
            // to image 0; with no images, 0 equals the size and goes to the 360 view.
            if (selectedImage > 0 && selectedImage < imageList.size()) {
                showImageIndex(selectedImage);
            } else if (selectedImage == imageList.size()) {
                // 360 degree image
                show360Image();
            } else {
                showImageIndex(0);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showImageByIndex", e, "Product");
        }
    }

    private void initProductVideos(ArrayList<ProductVideoModel> mProductVideos) {
        try {
            // A null list adds no video thumbnails; each video in the list gets its own thumbnail,
            // in list order.
            if (mProductVideos != null) {
                for (ProductVideoModel productVideo : mProductVideos) {
                    initVideoItem(productVideo);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initProductVideos", e, "Product");
        }
    }

    private void init360images() {
        try {
            if (m360images != null && !m360images.isEmpty()) {
                // For 36 frames the maximum is 35, so every progress value names a frame.
                images360seekbar.setMax(m360images.size() - 1);
                images360seekbar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(
                                    SeekBar seekBar,
                                    int progress,
                                    boolean fromUser
                            ) {
                                try {
                                    // The bounds check keeps get() inside the list; each step
                                    // decodes the chosen frame into the large view as a bitmap.
                                    if (seekBar.getProgress() >= 0 && seekBar.getProgress() < m360images.size()) {
                                        mIvProdImgLarge.setImageUrlAsBitmap(
                                                mIvProdImgLarge.getContext(),
                                                m360images.get(seekBar.getProgress())
                                        );
                                    }
                                } catch (Exception e) {
                                    HandleExceptionUtils.handleException("onProgressChanged", e, "Product");
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });
                // The 360 thumbnail shows the first frame under its overlay and becomes visible
                // only when frames exist.
                mIv360Images.setSmall360Overlay();
                ImageLoaderKt.loadImage(mIv360Images.getProductImage(), m360images.get(0),
                        ImageOptions.Companion.getDefault(),
                        null
                );
                mIv360Images.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init360images", e, "Product");
        }
    }

    private void initVideoItem(ProductVideoModel video) {
        try {
            // This field is overwritten for every video; the click handler below uses the view it
            // was set on.
            videoThumbnail = new ImageView(getContext());
            // Each call makes a new ImageView, and the click listener below captures this video,
            // so every thumbnail plays its own video.
            ImageLoaderKt.loadImage(
                    videoThumbnail,
                    video.getVideoThumbnail(),
                    ImageOptions.Companion.getDefault(),
                    null
            );
            // Thumbnail is 45dp square with 6dp margins and 4dp padding; its background is a
            // selector, so setSelected changes how it looks.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    NonBusinessUtils.dpToPx(45),
                    NonBusinessUtils.dpToPx(45));
            params.setMargins(NonBusinessUtils.dpToPx(6), NonBusinessUtils.dpToPx(6), NonBusinessUtils.dpToPx(6), NonBusinessUtils.dpToPx(6));
            videoThumbnail.setLayoutParams(params);
            if (getContext() != null) {
                videoThumbnail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_dark_green_or_none_selector));
            }
            videoThumbnail.setPadding(NonBusinessUtils.dpToPx(4), NonBusinessUtils.dpToPx(4), NonBusinessUtils.dpToPx(4), NonBusinessUtils.dpToPx(4));
            videoThumbnail.setOnClickListener(v -> {
                try {
                    mVideoWebView.setVisibility(View.VISIBLE);
                    mIvProdImgLarge.setVisibility(View.GONE);
                    images360seekbar.setVisibility(View.GONE);
                    String id;
                    // The id is the text after the first "=" and before any "&"; for example
                    // "watch?v=abc123&t=10" splits to "abc123&t" and then to "abc123". The
                    // visibility switch above has already happened when this returns early.
                    if (video != null && video.getVideoUrl() != null && video.getVideoUrl().contains("=")) {
                        id = video.getVideoUrl().split("=")[1];
                        if (id.contains("&")) {
                            id = id.split("&")[0];
                        }
                    } else {
                        return;
                    }
                    String mimeType = "text/html";
                    String encoding = "UTF-8";
                    // The id is placed in an iframe that loads the YouTube embed page at 380 by
                    // 285 with controls=2.
                    String videoHtml = String.format(
                            "<html>" +
                                    "<body style=\"margin: 0; padding: 0\" align=\"center\">" +
                                    "<iframe class=\"youtube-player\" type=\"text/html\" width=\"380\" height=\"285\"" +
                                    " src=\"https://www.youtube.com/embed/%s?controls=2\"" +
                                    " frameborder=\"0\" allowfullscreen=\"allowfullscreen\">" +
                                    "</iframe>" +
                                    "</body>" +
                                    "</html>", id);
                    // Stored so that shouldOverrideUrlLoading can tell this content apart from
                    // other navigations.
                    currentUrl = videoHtml;

                    WebView view = mVideoWebView;
                    FS.trackWebView(mVideoWebView);
                    view.loadData(videoHtml, mimeType, encoding);

                    // Moves the highlight from the previous thumbnail to this video thumbnail.
                    if (selected != null) {
                        selected.setSelected(false);
                    }
                    v.setSelected(true);
                    selected = v;
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$initVideoItem$4", e, "Product");
                }
            });
            mThumbnailContainerVideo.addView(videoThumbnail);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initVideoItem", e, "Product");
        }
    }

    public void showImageIndex(int index) {
        try {
            // Size equal to index means the 360 slot; the second branch accepts size >= index, but
            // the equal case is taken first, so get() only sees indices below the size, and
            // indices past the size do nothing.
            if (imageList != null && !imageList.isEmpty() && index >= 0) {
                if (imageList.size() == index) {
                    // show 360degree image
                    show360Image();
                } else if (imageList.size() >= index) {
                    ImagePreviewHelper preview = imageList.get(index);
                    // Entries without a zoom path are skipped entirely, leaving the current view
                    // and selection unchanged.
                    if (preview != null && preview.getImgPathZoomString() != null) {
                        mIvProdImgLarge.setVisibility(View.VISIBLE);
                        mVideoWebView.setVisibility(View.GONE);
                        images360seekbar.setVisibility(View.GONE);
                        // The image reloads only when the slot changes; choosing the same image
                        // again only resets the highlight.
                        if (currentIndex != index) {
                            currentIndex = index;
                            loadImageToView(preview, mIvProdImgLarge, true);
                        }
                        if (selected != null) {
                            selected.setSelected(false);
                        }

                        // Highlights by child position, which relies on thumbnails sitting at
                        // their imageList positions.
                        View selectedView = mThumbnailContainerImages.getChildAt(currentIndex);
                        if (selectedView != null) {
                            selectedView.setSelected(true);
                        }
                        selected = selectedView;
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showImageIndex", e, "Product");
        }
    }

    /**
     * isZoom selects the zoom path, decoded as a bitmap, for the large view, or the medium path
     * for thumbnails.
     */
    private void loadImageToView(
            ImagePreviewHelper imagePreview,
            CustomImageViewWithProgressBar pIvImage,
            boolean isZoom
    ) {
        try {
            if (isZoom) {
                pIvImage.setImageUrlAsBitmap(getContext(), imagePreview.getImgPathZoomString());
            } else {
                pIvImage.setImageUrl(getContext(), imagePreview.getImgPathMediumString());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("loadImageToView", e, "Product");
        }
    }

    /**
     * Inflated against the parent for its layout params but not attached; init adds it at the
     * chosen position. Returns null if inflation fails.
     */
    private CustomImageViewWithProgressBar inflateImagePreview(ViewGroup parent) {
        try {
            LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return (CustomImageViewWithProgressBar) li.inflate(
                    R.layout.custom_prod_image_view,
                    parent,
                    false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflateImagePreview", e, "Product");
        }
        return null;
    }


    @Override
    public void showNextToLeft() {
        try {
            // From image 0 this asks for -1, which showImageIndex ignores.
            showImageIndex(currentIndex - 1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showNextToLeft", e, "Product");
        }
    }

    @Override
    public void showNextToRight() {
        try {
            // From the last image this reaches imageList.size(), the 360 slot; from the 360 slot
            // it goes past the size and nothing changes.
            showImageIndex(currentIndex + 1);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showNextToRight", e, "Product");
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the large bitmap and destroys the web view before the superclass call; the
            // field is nulled, so later code must null-check it.
            if (mIvProdImgLarge != null) {
                mIvProdImgLarge.setImageBitmap(null);
            }
            if (mVideoWebView != null) {
                mVideoWebView.destroy();
                mVideoWebView = null;
            }
            super.onDestroyView();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Product");
        }
    }

    public void show360Image() {
        try {
            // Does nothing when no 360 frames were given, so the left and right moves cannot reach
            // an empty 360 view.
            if (m360images != null && !m360images.isEmpty()) {
                mIvProdImgLarge.setVisibility(View.VISIBLE);
                mVideoWebView.setVisibility(View.GONE);
                images360seekbar.setVisibility(View.VISIBLE);
                // Frame 0 is reloaded and the seek bar reset only when entering from another slot,
                // so a second tap keeps the current frame.
                if (currentIndex != imageList.size()) {
                    currentIndex = imageList.size();
                    images360seekbar.setProgress(0);
                    mIvProdImgLarge.setImageUrlAsBitmap(getContext(), m360images.get(0));
                }
                if (selected != null) {
                    selected.setSelected(false);
                }
                mIv360Images.setSelected(true);
                selected = mIv360Images;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("show360Image", e, "Product");
        }
    }

    /**
     * Finishes the host activity, running the stay and slide-out-bottom animations in place of the
     * default ones.
     */
    public void close_OnClick(View view) {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("close_OnClick", e, "Product");
        }
    }

    /**
     * Returns true for every URL, so the web view never follows links on its own; only a URL equal
     * to currentUrl is loaded again with tracking. It returns false only when handling throws.
     */
    private class InsideWebViewClient extends WebViewWithTrackingClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.equals(currentUrl)) {
                    WebViewInstrumentationCallbacks.loadUrlCalled(view);
                    FS.trackWebView(view);
                    view.loadUrl(url);
                }
                return true;
            } catch (Exception e) {
                HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "Product");
            }
            return false;
        }
    }
}
