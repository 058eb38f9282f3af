/*
 * Shows a blog disclaimer screen when the launching intent carries the extra code equal to 1 or
 * when the seenBlogDisclaimer preference is not yet true, and otherwise forwards straight to
 * BlogActivity. onCreate, the close button handler and the forwarding step each run inside
 * BlogPageAspect's blogPageAddTryCatch advice, by way of a closure that calls a static Body
 * method. The seenBlogDisclaimer preference is the shared state: it is set as soon as the
 * disclaimer is shown, so later launches without code 1 skip it. When forwarding, the current
 * intent's extras are copied onto the BlogActivity intent and the disclaimer finishes itself.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.databinding.ActivityBlogDisclaimerBinding;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogDisclaimerActivity extends BaseActivity {
    /**
     * Built once in the static block and reused for every call of the matching method.
     */
    private static JoinPoint.StaticPart closeOnClickPoint;
    private static JoinPoint.StaticPart onCreatePoint;
    private static JoinPoint.StaticPart startBlogActivityPoint;

    static {
        Factory factory = new Factory("BlogDisclaimerActivity.java", BlogDisclaimerActivity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.content.blog.BlogDisclaimerActivity", "android.os.Bundle", "onSavedInstanceState", "", "void"), 23);
        closeOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close_OnClick", "com.melvovan.mobile.content.blog.BlogDisclaimerActivity", "android.view.View", "view", "", "void"), 38);
        startBlogActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startBlogActivity", "com.melvovan.mobile.content.blog.BlogDisclaimerActivity", "", "", "", "void"), 48);
    }

    /**
     * Lets the static onCreateBody reach super.onCreate, which a static method cannot call
     * directly.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // onCreate runs entirely inside the advice, so super.onCreate, which is called from
            // the body, happens under the same wrapper.
            BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogDisclaimerActivity$AjcClosure1(new Object[]{this, savedInstanceState, Factory.makeJP(onCreatePoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onCreateBody(BlogDisclaimerActivity blogDisclaimerActivity, Bundle bundle, JoinPoint joinPoint) {
        blogDisclaimerActivity.callSuperOnCreate(bundle);
        // A missing code extra reads as -1. With code 1 the screen is always shown, even if
        // already seen; with no extra and the preference already true, the user goes straight to
        // BlogActivity.
        if (blogDisclaimerActivity.getIntent().getIntExtra("code", -1) == 1 || !blogDisclaimerActivity.getPreferenceManager().getBooleanValue("seenBlogDisclaimer")) {
            ActivityBlogDisclaimerBinding binding = ActivityBlogDisclaimerBinding.inflate(blogDisclaimerActivity.getLayoutInflater());
            blogDisclaimerActivity.setContentView(binding.getRoot());
            binding.btnClose.setOnClickListener(view -> blogDisclaimerActivity.close_OnClick(view));
            // Set whatever the code is, so a screen forced open with code 1 also marks the
            // disclaimer as seen.
            blogDisclaimerActivity.getPreferenceManager().setBooleanValue("seenBlogDisclaimer", true);
            // Returning keeps the disclaimer on screen; falling through would call
            // startBlogActivity and leave at once.
            return;
        }
        blogDisclaimerActivity.startBlogActivity();
    }

    public void close_OnClick(View view) {
        try {
            BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogDisclaimerActivity$AjcClosure3(new Object[]{this, view, Factory.makeJP(closeOnClickPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void closeOnClickBody(BlogDisclaimerActivity blogDisclaimerActivity, View view, JoinPoint joinPoint) {
        // With code 1, closing only finishes this activity and returns to the caller; otherwise
        // the user goes on into the blog.
        if (blogDisclaimerActivity.getIntent().getIntExtra("code", -1) == 1) {
            blogDisclaimerActivity.finish();
        } else {
            blogDisclaimerActivity.startBlogActivity();
        }
    }

    private void startBlogActivity() {
        try {
            BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogDisclaimerActivity$AjcClosure5(new Object[]{this, Factory.makeJP(startBlogActivityPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void startBlogActivityBody(BlogDisclaimerActivity blogDisclaimerActivity, JoinPoint joinPoint) {
        Intent intent = new Intent(blogDisclaimerActivity, BlogActivity.class);
        // getExtras can be null when the launching intent had none, so putExtras is called only
        // when there is something to copy.
        if (blogDisclaimerActivity.getIntent().getExtras() != null) {
            intent.putExtras(blogDisclaimerActivity.getIntent().getExtras());
        }
        blogDisclaimerActivity.startActivity(intent);
        // Finishing removes the disclaimer from the back stack, so going back from BlogActivity
        // does not return here.
        blogDisclaimerActivity.finish();
    }

    // Rethrows any throwable from the advice unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
