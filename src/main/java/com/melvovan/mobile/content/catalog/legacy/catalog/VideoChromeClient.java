/*
 * Web chrome client for a video-capable web view that routes page progress updates through
 * CrashHandleAspect. onProgressChanged builds a join point from a static part created when the
 * class loads and wraps it, with itself and its arguments, in a ChromeProgressClosure. It then
 * hands that closure to the aspect. The body the closure reaches is empty, and the superclass
 * onProgressChanged is not called, so progress events have no further effect here.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.product.pdp.view.ProductImageSlideoutFragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebChromeClient;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

 class VideoChromeClient extends VideoEnabledWebChromeClient
{

final ProductImageSlideoutFragment fragment;
  // Simply pass the constructor onto the super class
 VideoChromeClient(final ProductImageSlideoutFragment fragment,final View nonVideoLayout,final ViewGroup videoLayout,final View loadingView,final VideoEnabledWebView webView){
  super(nonVideoLayout,videoLayout,loadingView,webView);
this.fragment=fragment;
  }

  @Override
  public void onProgressChanged(final WebView view,final int progress)
  {
    try {
      // The progress int is boxed because join point arguments and closure state are Object
      // arrays.
      JoinPoint joinPoint = Factory.makeJP(onProgressChangedJoinPoint, this, this, view, Conversions.intObject(progress));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();

    // The order must match the casts in ChromeProgressClosure.run: client, web view, boxed
    // progress, join point.
    final Object[] state =
	{ this, view, Conversions.intObject(progress), joinPoint };
	final AroundClosure cl = new ChromeProgressClosure(state);
    aspect.interceptTryAndCatch(cl.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // A throwable escaping the aspect is rethrown unchanged, without a checked-exception
      // declaration.
      throw rethrow(thrown);
    }
  }
/**
 * Empty, so progress changes stop here once the aspect proceeds.
 */
static final  void onProgressChangedBody(final VideoChromeClient client,final WebView view,final int progress,JoinPoint thisJoinPoint)
  {}

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

private static JoinPoint.StaticPart onProgressChangedJoinPoint = null;
static {
    initJoinPoints();
  }
private static void initJoinPoints() {
    Factory factory = new Factory("ProductImageSlideoutFragment.java", VideoChromeClient.class);
    // The signature marks a public ("1") void method-execution taking a WebView and an int named
    // view and progress. Its declaring type is given as ProductImageSlideoutFragment$1.
    onProgressChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressChanged", "com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideoutFragment$1", "android.webkit.WebView:int", "view:progress", "", "void"), 123      );
  }

}
