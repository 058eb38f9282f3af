/*
 * Listens to a SeekBar and shows the image whose list position matches the bar's progress in the
 * fragment's large image view. Each of the three callbacks builds a JoinPoint from a static part
 * created when the class loads. It packs itself, its arguments and that join point into a closure
 * and hands the closure to CrashHandleAspect. The real work sits in the static Body methods the
 * closures call, so it runs only when the aspect proceeds. Only the progress body changes
 * anything; both tracking bodies are empty.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.widget.SeekBar;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

 class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{

/**
 * The fragment whose image URL list and large image view onProgressChangedBody reads and updates.
 */
final ProductImageSlideoutFragment fragment;
 SeekBarListener(final ProductImageSlideoutFragment fragment){
this.fragment=fragment;
  }

  @Override
  public void onProgressChanged(final SeekBar seekBar, final int progress,
      final boolean fromUser)
  {
    try {
      // Progress and fromUser are boxed with Conversions because both the join point arguments and
      // the closure state are Object arrays.
      JoinPoint joinPoint = Factory.makeJP(onProgressChangedJoinPoint, this, this, new Object[]{seekBar, Conversions.intObject(progress), Conversions.booleanObject(fromUser)});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();

    // The order must match the casts in SeekBarProgressClosure.run: listener, seek bar, boxed
    // progress, boxed fromUser, join point.
    final Object[] state =
	{ this, seekBar, Conversions.intObject(progress), Conversions.booleanObject(fromUser), joinPoint };
	final AroundClosure cl = new SeekBarProgressClosure(state);
    // Linking gives the aspect a join point that can proceed into the closure, so
    // onProgressChangedBody runs only if the aspect proceeds.
    aspect.interceptTryAndCatch(cl.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // A throwable escaping the aspect is rethrown as is through rethrow, so checked exceptions
      // pass without being declared.
      throw rethrow(thrown);
    }
  }

/**
 * Reads seekBar.getProgress() instead of the progress argument and ignores fromUser. With five
 * URLs, a progress of 0 to 4 loads that URL, while -1 or 5 returns without touching the view.
 */
static final  void onProgressChangedBody(final SeekBarListener listener, final SeekBar seekBar, final int progress,
      final boolean fromUser,JoinPoint thisJoinPoint)
  {
    if (seekBar.getProgress() < 0
		|| seekBar.getProgress() >= ProductImageSlideoutFragment.getImageUrls(listener.fragment).size())
	{
	return;
	}
	// The view is put into its loading state before the new URL is set, so it shows loading while
	// the image arrives.
	listener.fragment.m_ivProdImgLarge.setLoadingState();
	listener.fragment.m_ivProdImgLarge.setImageUrl(listener.fragment.m_ivProdImgLarge.getContext(),
	ProductImageSlideoutFragment.getImageUrls(listener.fragment).get(seekBar.getProgress()));
  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar)
  {
    try {
      JoinPoint joinPoint = Factory.makeJP(onStartTrackingTouchJoinPoint, this, this, seekBar);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();

    final Object[] state =
	{ this, seekBar, joinPoint };
	final AroundClosure cl = new StartTrackingClosure(state);
    aspect.interceptTryAndCatch(cl.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
/**
 * Empty, so starting a touch has no effect beyond passing through the aspect.
 */
static final  void onStartTrackingTouchBody(final SeekBarListener listener,final SeekBar seekBar,JoinPoint thisJoinPoint)
  {}

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar)
  {
    try {
      JoinPoint joinPoint = Factory.makeJP(onStopTrackingTouchJoinPoint, this, this, seekBar);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();

    final Object[] state =
	{ this, seekBar, joinPoint };
	final AroundClosure cl = new StopTrackingClosure(state);
    aspect.interceptTryAndCatch(cl.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
/**
 * Empty, so ending a touch likewise has no effect beyond passing through the aspect.
 */
static final  void onStopTrackingTouchBody(final SeekBarListener listener,final SeekBar seekBar,JoinPoint thisJoinPoint)
  {}

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime, so this unchecked cast throws the original throwable unchanged. The
    // RuntimeException return type lets callers write throw rethrow(thrown).
    throw (T) thrown;
  }

/**
 * These three static parts stay null until the static initializer below runs initJoinPoints, and
 * every callback reads them to build its join point.
 */
private static JoinPoint.StaticPart onProgressChangedJoinPoint = null;
private static JoinPoint.StaticPart onStartTrackingTouchJoinPoint = null;
private static JoinPoint.StaticPart onStopTrackingTouchJoinPoint = null;
static {
    initJoinPoints();
  }
private static void initJoinPoints() {
    // Each signature marks a public ("1") void method-execution and gives parameter types and
    // names as colon-separated lists. The declaring type is given as
    // ProductImageSlideoutFragment$2, so the join points report that name rather than
    // SeekBarListener.
    Factory factory = new Factory("ProductImageSlideoutFragment.java", SeekBarListener.class);
    onProgressChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressChanged", "com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideoutFragment$2", "android.widget.SeekBar:int:boolean", "seekBar:i:b", "", "void"), 251      );
    onStartTrackingTouchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStartTrackingTouch", "com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideoutFragment$2", "android.widget.SeekBar", "seekBar", "", "void"), 262      );
    onStopTrackingTouchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStopTrackingTouch", "com.melvovan.mobile.content.catalog.legacy.catalog.ProductImageSlideoutFragment$2", "android.widget.SeekBar", "seekBar", "", "void"), 267      );
  }

}
