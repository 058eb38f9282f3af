/*
 * Shows one blog article. newInstance puts the article id into the arguments. onCreateView binds
 * the layout views, injects the presenter if that has not happened yet and hands it the arguments;
 * the presenter then fills the screen through the View setters below. While resumed, the fragment
 * is the host activity's blog view and share target, so share clicks go through the presenter to
 * shareArticle, and a search opens a list fragment in search mode.
 */
package com.melvovan.mobile.content.blog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.classes.MenuActionView;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;

import javax.inject.Inject;

public class BlogArticleFragment2 extends BaseFragment implements BlogContract2.Article.View, MenuActionView {

    /**
     * Filled by injectDependencies or the members injector; the interactor is not used directly
     * here.
     */
    @Inject
    BlogContract2.Article.Interactor articleInteractor;

    @Inject
    BlogContract2.Article.Presenter articlePresenter;

    @BindView(R.id.article_title)
    TextView titleTextView;
    @BindView(R.id.article_date)
    TextView dateTextView;
    @BindView(R.id.article_share)
    TextView shareTextView;
    @BindView(R.id.article_image)
    ImageView imageView;
    @BindView(R.id.article_body)
    WebView bodyWebView;
    @BindView(R.id.article_footer)
    WebView footerWebView;
    @BindView(R.id.article_footer_separator)
    View footerSeparator;

    /**
     * Set in onAttach only if the host implements the interface; onResume, search and shareArticle
     * use them unchecked, so the host must implement both, as BlogActivity2 does.
     */
    private BaseActionable baseActionable;
    private BlogContract2.IBlogActivity blogActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActionable) {
            baseActionable = (BaseActionable) context;
        }
        if (context instanceof BlogContract2.IBlogActivity) {
            blogActivity = (BlogContract2.IBlogActivity) context;
        }
    }

    public BlogArticleFragment2() {
    }

    /**
     * Same key BlogActivity2 reads from its intent; the whole bundle later goes to the presenter's
     * initData.
     */
    public static BlogArticleFragment2 newInstance(String blogArticleId) {
        BlogArticleFragment2 frag = new BlogArticleFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("blogArticleId", blogArticleId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // If injection has not happened yet, onCreateView injects and binds instead, so the
        // presenter is bound once either way.
        if (null != articlePresenter) {
            articlePresenter.bind(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on every resume so searches and sort requests reach this fragment rather
        // than one stored earlier.
        blogActivity.setView(this);
        baseActionable.showMenuItem(R.id.action_share);
        baseActionable.hideFloatingActionMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (null != blogActivity) {
            // Keeps the activity's info item hidden while an article is shown.
            blogActivity.showInfoMenu(false);
        }
    }

    @Override
    public void injectDependencies(MelvoVanApplication melvoVanApplication) {
        super.injectDependencies(melvoVanApplication);
        // Builds a new component from the application's ApiManagerComponent and the host activity,
        // then fills the @Inject fields.
        DaggerBlogArticleComponent2.builder()
                .apiManagerComponent(melvoVanApplication.getApiManagerComponent())
                .blogArticleModule2(new BlogArticleModule2())
                .baseActivityModule(new BaseActivityModule(getBaseActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blog_article, container, false);
        bindView(view);
        if (articlePresenter == null) {
            injectDependencies(MelvoVanApplication.get(getContext()));
            articlePresenter.bind(this);
        }

        Bundle bundle = getArguments();

        // Without arguments no data is requested and the views keep their layout defaults.
        if (null != bundle) {
            articlePresenter.initData(bundle);
        }

        return view;
    }

    @Override
    public void onShareClick() {
        // shareArticle below is the View method that receives the share URL.
        articlePresenter.initShare();
    }

    @Override
    public void onCompareClick() {

    }

    @Override
    public void shareArticle(String shareUrl) {
        // The URL can arrive after detaching, when getString would throw IllegalStateException, so
        // the share is dropped.
        if (!isAdded()) {
            return;
        }
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON)
                .withBundle(AnalyticsBundleFactory.getShareParams("s_blog"))
                .build());

        baseActionable.share(getString(R.string.blog_share_desc), shareUrl, false);
    }

    @Override
    public void onSendEmailClick() {

    }

    @Override
    public void openSortAndFilter(int tabId) {

    }

    @Override
    public void setDate(String date) {
        if (null == dateTextView) {
            return;
        }

        dateTextView.setText(date);
    }

    @Override
    public void setTitle(String title) {
        if (null != titleTextView) {
            titleTextView.setText(title);
        }
    }

    @Override
    public void setBody(String body) {
        if (null != bodyWebView) {
            // Only the body enables JavaScript; the asset base URL resolves relative references
            // against the app's assets folder.
            bodyWebView.getSettings().setJavaScriptEnabled(true);
            InstrumentInjector.trackWebView(bodyWebView);
            bodyWebView.loadDataWithBaseURL("file:///android_asset/", appendCssToHtmlBody(body), "text/html", "UTF-8", "");
        }
    }

    /**
     * For example "<p>Hi</p>" becomes the style block followed by <body><p>Hi</p></body></html>;
     * the style caps images and iframes at the WebView width, and height auto keeps an image's
     * aspect ratio as it shrinks.
     */
    private String appendCssToHtmlBody(String body) {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;} iframe { display: block; max-width:100%; border: 0; padding:0px; margin:0px;}</style></head><body>"
                + body + "</body></html>";
    }

    @Override
    public void setFooter(String footer) {
        // A null footer leaves whatever the WebView already shows; unlike the body it is loaded
        // without the CSS wrapper.
        if (null != footerWebView && null != footer) {
            InstrumentInjector.trackWebView(footerWebView);
            footerWebView.loadDataWithBaseURL("file:///android_asset/", footer, "text/html", "UTF-8", "");
        }
    }

    @Override
    public void setFooterVisibility(int visibility) {
        // Like the other setters, this skips the update once the view is unbound.
        if (null != footerWebView) {
            footerWebView.setVisibility(visibility);
        }
    }

    @Override
    public void setShareCount(String shareCount) {
        if (null != shareTextView) {
            shareTextView.setText(shareCount);
        }
    }

    @Override
    public void setImage(String imgUrl) {
        if (null != imageView) {
            // Glide loads in the background, so the view can become visible before the image is
            // drawn.
            Glide.with(getContext()).load(imgUrl).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void search(String keyword) {
        // true with the keyword asks for search results; BlogActivity2.addFragment then stores the
        // new list as target if it implements the blog interfaces.
        BlogListFragment2 blogListFragment = BlogListFragment2.newInstance(true, keyword);
        baseActionable.addFragment(blogListFragment, BlogActivity2.TAG);
    }
}
