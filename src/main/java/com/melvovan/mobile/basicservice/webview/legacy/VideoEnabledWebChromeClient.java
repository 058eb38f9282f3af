package com.melvovan.mobile.basicservice.webview.legacy;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * Chrome client that lets an HTML5 video in the web view go full screen: the platform's video view
 * is put into the video layout while the normal (non-video) layout is hidden, and the callback hears
 * each switch. The loading view is what the platform shows while a video is buffering.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    /** Told true when a video enters full screen and false when it leaves it. */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    private boolean isVideoFullscreen;
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView,
                                       View loadingView, VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            isVideoFullscreen = true;
            videoView = view;
            videoViewCallback = callback;
            activityNonVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            activityVideoView.setVisibility(View.VISIBLE);
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onShowCustomView", e, "BasicService");
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            if (!isVideoFullscreen) {
                return;
            }
            activityVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.removeView(videoView);
            activityNonVideoView.setVisibility(View.VISIBLE);
            if (videoViewCallback != null) {
                videoViewCallback.onCustomViewHidden();
            }
            isVideoFullscreen = false;
            videoView = null;
            videoViewCallback = null;
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onHideCustomView", e, "BasicService");
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    /** Leaves full screen if a video is in it; true when it was. */
    public boolean onBackPressed() {
        if (isVideoFullscreen) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
