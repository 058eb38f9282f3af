/*
 * Loads one native custom-format ad per ad slot of a GooglePublishTag and hands the banners to a
 * product list activity once every slot is accounted for. initAds sets the activity's ad count and
 * asks AdsHelper to load each usable slot. Each load callback adds a BannerInfo to a list shared
 * by all callbacks of that call and counts down. The callback that completes the count sorts the
 * list by slot index and passes it to setHomeBannerList. Every entry point and callback runs its
 * body inside a CrashHandleAspect closure, with a static join point built once at class load.
 */
package com.melvovan.mobile.content.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.logger.LoggerEvents;
import com.melvovan.logger.LoggerException;
import com.melvovan.mobile.content.plp.model.banner.BannerInfo;
import com.melvovan.mobile.content.plp.model.banner.gam.AdSlotsItem;
import com.melvovan.mobile.content.plp.model.banner.gam.GooglePublishTag;
import com.melvovan.mobile.content.plp.view.BaseProductListActivityR;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

public class AdsHelperJava {
    /**
     * The four static join points describe initAds, the click lambda, the load lambda and the
     * comparator, in that order, and each one is passed to the matching Factory.makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdsHelperJava.java", AdsHelperJava.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "initAds", "com.melvovan.mobile.content.ads.AdsHelperJava",
                "com.melvovan.mobile.content.plp.model.banner.gam.GooglePublishTag:com.melvovan.mobile.content.plp.view.BaseProductListActivityR",
                "gpTag:act", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initAds$2", "com.melvovan.mobile.content.ads.AdsHelperJava",
                "com.google.android.gms.ads.nativead.NativeCustomFormatAd:java.lang.String", "nativeCustomFormatAd:s",
                "", "void"), 64);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initAds$1", "com.melvovan.mobile.content.ads.AdsHelperJava",
                "int:java.util.List:com.melvovan.mobile.content.plp.view.BaseProductListActivityR:com.google.android.gms.ads.nativead.NativeCustomFormatAd",
                "slotIndex:list:act:nativeCustomFormatAd", "", "void"), 36);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$initAds$0", "com.melvovan.mobile.content.ads.AdsHelperJava",
                "com.melvovan.mobile.content.plp.model.banner.BannerInfo:com.melvovan.mobile.content.plp.model.banner.BannerInfo",
                "o1:o2", "", "int"), 50);
    }

    // Each entry point runs its body through CrashHandleAspect, which guards against crashes.
    public static void initAds(GooglePublishTag gpTag, BaseProductListActivityR act) {
        // The activity and tag are boxed into the closure state, and the aspect decides whether
        // initAdsAroundBody0 runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, gpTag, act);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {gpTag, act, joinPoint};
            aspect.interceptTryAndCatch(new AdsHelperJava$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void initAdsAroundBody0(GooglePublishTag gpTag, BaseProductListActivityR act, JoinPoint joinPoint) {
        // A missing activity, a missing tag or no slots returns early, before adsCount is touched.
        if (act == null || gpTag == null || gpTag.getAdSlots() == null || gpTag.getAdSlots().size() == 0) {
            return;
        }

        List<BannerInfo> items = new ArrayList<>();
        // adsCount is set to every slot; slots skipped below and ads without an image count
        // down too, so isAllAdsLoaded can turn true.
        act.adsCount = gpTag.getAdSlots().size();

        // The loop index is the slot index that later sorts the banners, so display order follows
        // the slot order, not the order in which loads finish.
        for (int i = 0; i < gpTag.getAdSlots().size(); i++) {
            AdSlotsItem item = gpTag.getAdSlots().get(i);
            // A slot without slot-level targeting, or a tag without page-level targeting, is never
            // requested.
            if (item == null || item.getSlotLevelTargeting() == null || gpTag.getPageLevelTargeting() == null) {
                act.countDownAds();
                continue;
            }

            // The lambdas can only capture an effectively final copy of the loop index.
            int finalI = i;
            // The items list is shared by every load callback of this initAds call and is only
            // handed over once the count completes.
            AdsHelper.Companion.loadAds(act, item, gpTag, nativeCustomFormatAd -> {
                try {
                    JoinPoint adJoinPoint = Factory.makeJP(ajc$tjp_2, null, null,
                            new Object[]{Conversions.intObject(finalI), items, act, nativeCustomFormatAd});
                    CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                    Object[] args = {Conversions.intObject(finalI), items, act, nativeCustomFormatAd, adJoinPoint};
                    aspect.interceptTryAndCatch(new AdsHelperJava$AjcClosure5(args).linkClosureAndJoinPoint(65536));
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }, (clickedAd, s) -> {
                // Clicks are routed through the aspect in the same way as loads.
                try {
                    JoinPoint clickJoinPoint = Factory.makeJP(ajc$tjp_1, null, null, clickedAd, s);
                    CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                    Object[] args = {clickedAd, s, clickJoinPoint};
                    aspect.interceptTryAndCatch(new AdsHelperJava$AjcClosure3(args).linkClosureAndJoinPoint(65536));
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            });
        }
    }

    /**
     * Runs once per loaded ad. The order of steps is: build the banner, count down, publish if
     * complete, then record the impression.
     */
    static final void adLoadedAroundBody4(int finalI, List<BannerInfo> items, BaseProductListActivityR act,
            NativeCustomFormatAd nativeCustomFormatAd, JoinPoint joinPoint) {
        Timber.i("GAM_BANNER Ads ---> nativeCustomFormatAd call back");
        try {
            // An ad without an "Image" asset adds nothing but still counts down, so the
            // remaining ads can complete the set.
            NativeAd.Image image = nativeCustomFormatAd.getImage("Image");
            // Only an ad with an image yields a banner. Its index is the slot it came from.
            if (image != null) {
                BannerInfo bannerInfo = new BannerInfo();
                bannerInfo.setIndex(finalI);
                bannerInfo.setDrawable(image.getDrawable());

                // The click-through text is optional. Without it the banner keeps whatever URL
                // BannerInfo defaults to.
                if (nativeCustomFormatAd.getText("ClickThroughUrl") != null) {
                    bannerInfo.setUrl(nativeCustomFormatAd.getText("ClickThroughUrl").toString());
                }
                items.add(bannerInfo);
            }
            // The catch wraps the whole body, so an exception before this line is logged and this
            // ad does not count down.
            act.countDownAds();
            // Only the callback that brings the count to completion sorts and publishes, using the
            // banners gathered from all slots.
            if (act.isAllAdsLoaded()) {
                Collections.sort(items, (o1, o2) -> {

                    return compareBanners(o1,o2);
                });
                // The click handler is bound to the ad of the callback that completed the set.
                act.setHomeBannerList(items, null, nativeCustomFormatAd::performClick);
            }
            // The impression is recorded after publishing and only for ads that supplied an image.
            if (image != null) {
                nativeCustomFormatAd.recordImpression();
            }
        } catch (Exception e) {
            // Failures are reported to LoggerEvents rather than rethrown, so one bad ad does not
            // stop the callback.
            LoggerEvents.INSTANCE.sendException(new LoggerException(e));
        }
    }

    /**
     * Comparator used by the sort. Each comparison passes through the aspect and returns the
     * unboxed result.
     */
    static int compareBanners(BannerInfo o1,BannerInfo o2){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, o1, o2);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {o1, o2, joinPoint};
            return Conversions.intValue(aspect.interceptTryAndCatch(new AdsHelperJava$AjcClosure7(args)
                    .linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final int compareBannersAroundBody6(BannerInfo o1,BannerInfo o2, JoinPoint joinPoint){
    // A banner without an index compares equal to any other banner.
    if (o1.getIndex() == null || o2.getIndex()== null)return 0;
    // Ascending by slot index. For example, indices 2 and 0 give 2, so slot 0 sorts first.
    return o1.getIndex() - o2.getIndex();

    }

    /**
     * A click only logs the string it receives. No navigation happens here.
     */
    static final void customClickAroundBody2(NativeCustomFormatAd nativeCustomFormatAd, String s, JoinPoint joinPoint) {
        Timber.i("GAM_BANNER Ads --->  A custom click just happened for %s", s);
    }

    /**
     * Rethrows the caught Throwable unchanged, checked ones included. The RuntimeException return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
