/*
 * Supplies the page views for a promote banner carousel and handles taps on them. createView
 * returns a full-size image view for a BannerInfo, or a web view of the carousel HTML when that
 * HTML is present. Each entry point makes an AspectJ join point and passes a closure to
 * CrashHandleAspect.interceptTryAndCatch, and the static Body method reached through the closure's
 * run holds the logic. The join point descriptors are filled once by the static initializer, and
 * every call reads the activity, listener and HTML captured at construction.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.WebViewUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder;
import com.melvovan.mobile.content.plp.model.banner.BannerInfo;
import com.melvovan.mobile.content.plp.model.banner.CarouselHtml;
import com.melvovan.mobile.content.plp.view.banner.BannerClickListener;
import com.melvovan.mobile.content.plp.view.banner.PromoteBannerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseProductListActivityR$1 implements PromoteBannerView.IBannerFactory<BannerInfo> {
    private static JoinPoint.StaticPart createViewJoinPoint = null;
    private static JoinPoint.StaticPart handleBannerClickJoinPoint = null;
    final BaseProductListActivityR activity;
    final BannerClickListener bannerClickListener;
    final CarouselHtml carouselHtml;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseProductListActivityR.java", BaseProductListActivityR$1.class);
        createViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createView", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$1", "com.melvovan.mobile.content.plp.model.banner.BannerInfo:android.content.Context", "bannerInfo:context", "", "android.view.View"), 450);
        // The click descriptor names the lambda, not handleBannerClick, so its join points report
        // the lambda's name.
        handleBannerClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$createView$0", "com.melvovan.mobile.content.plp.view.BaseProductListActivityR$1", "com.melvovan.mobile.content.plp.model.banner.BannerInfo:com.melvovan.mobile.content.plp.view.banner.BannerClickListener:android.view.View", "bannerInfo:bannerClickListener:view1", "", "void"), 466);
    }

    BaseProductListActivityR$1(BaseProductListActivityR baseProductListActivityR, CarouselHtml carouselHtml, BannerClickListener bannerClickListener) {
        this.activity = baseProductListActivityR;
        this.carouselHtml = carouselHtml;
        this.bannerClickListener = bannerClickListener;
    }

    @Override // com.melvovan.mobile.content.plp.view.banner.PromoteBannerView.IBannerFactory
    public View createView(BannerInfo bannerInfo, Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createViewJoinPoint, this, this, bannerInfo, context);
            // The state array order must match the indices AjcClosure1.run reads: this,
            // bannerInfo, context, joinPoint; the result is cast back to View.
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BaseProductListActivityR$1$AjcClosure1(new Object[]{this, bannerInfo, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View createViewBody(BaseProductListActivityR$1 in, BannerInfo bannerInfo, Context context, JoinPoint joinPoint) {
        View view;
        // The image branch runs when there is no usable HTML: carouselHtml is null, or its raw
        // HTML is null or empty. For example, a non-null CarouselHtml whose raw HTML is empty
        // still yields an image view.
        if (in.carouselHtml == null || TextUtils.isEmpty(in.carouselHtml.getRawHtml())) {
            AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Both -1 values are MATCH_PARENT, so the image fills its page in both directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // A remote image URL takes precedence over the banner's own drawable, and the default
            // banner drawable is handed to the loader alongside it.
            if (bannerInfo.getImageUrl() != null) {
                ImageLoadHolder.getInstance().loadImageWithoutPlaceHolderError(context, bannerInfo.getImageUrl(), imageView, R.drawable.i_herb_default_banner_new);
            } else {
                imageView.setImageDrawable(bannerInfo.getDrawable());
            }
            BannerClickListener listener = in.bannerClickListener;
            // Taps go through handleBannerClick, so the click logic is also passed through the
            // aspect.
            imageView.setOnClickListener(clicked -> in.handleBannerClick(bannerInfo, listener, clicked));
            view = imageView;
        } else {
            view = WebViewUtilsKt.createWebView(context, in.carouselHtml.getRawHtml());
            // Only the HTML branch calls setEnable(true), and the web view gets no click listener
            // here.
            BaseProductListActivityR.access$000(in.activity).setEnable(true);
        }
        return view;
    }

    private void handleBannerClick(BannerInfo bannerInfo, BannerClickListener listener, View view) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(handleBannerClickJoinPoint, this, this, new Object[]{bannerInfo, listener, view});
            // State order must match AjcClosure3.run: this, bannerInfo, listener, view, joinPoint;
            // the null result is discarded.
            aspect.interceptTryAndCatch(new BaseProductListActivityR$1$AjcClosure3(new Object[]{this, bannerInfo, listener, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBannerClickBody(BaseProductListActivityR$1 in, BannerInfo bannerInfo, BannerClickListener listener, View view, JoinPoint joinPoint) {
        // A banner without a URL ignores taps, and the listener is not told. With a URL, a
        // non-null listener hears "Image" first, and navigation then runs even when the listener
        // is null.
        if (bannerInfo.getUrl() != null) {
            if (listener != null) {
                listener.onBannerClicked("Image");
            }
            in.activity.handlePageInfoIntent(null, null, bannerInfo.getUrl());
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
