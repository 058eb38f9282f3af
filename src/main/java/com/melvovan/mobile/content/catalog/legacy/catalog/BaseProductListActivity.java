/*
 * Hosts a product list screen: it inflates the toolbar layout, opens a ProductListFragment built
 * from the launching intent, and can also open a specials, trials or new-products list from a deep
 * link path. Sort and filter state lives in a SortFilterModel for the screen, a static per-tab map
 * of models and a static JSON string. The filter screen is launched for a result; on return, the
 * model is rebuilt from that string and each registered observer is told to update. Promotion data
 * comes in through public setters that fill a text banner, a countdown card with a live timer or a
 * paged image banner, and search expand/collapse hides and restores them. Cart, compare, share and
 * save-list actions from product rows and the bottom sheet menu are routed to shared managers.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.databinding.ActivityBaseToolbarBottomNavWithFabMenuBinding;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.UniversalBanner;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.legacy.classes.CartManager;
import com.melvovan.mobile.base.legacy.classes.CountdownTimer;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.base.legacy.classes.ProductListManager;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.NotifyMeUtilKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.commons.views.dialog.SaveSearchTitleDialog;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType;
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem;
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel;
import com.melvovan.mobile.core.models.legacy.SortFilterModel;
import com.melvovan.mobile.core.models.legacy.SortFilterModelInterface;
import com.melvovan.mobile.prepay.cart.Module;
import com.mikepenz.iconics.IconicsDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the row callbacks of ProductListActionInterface and the ShareAction hook; init(),
 * callSaveList and the save-list button methods are protected so subclasses can change them.
 */
public class BaseProductListActivity extends
        BaseToolBarActivity implements
        ProductListActionInterface, ShareAction {

    /**
     * Request code passed to startActivityForResult in openSortAndFilter and matched in
     * onActivityResult; results with any other code are left to the base class.
     */
    public static final int OPEN_FILTER_REQUEST = 1000;
    /**
     * Filter models keyed by tab position, built lazily in getSortFilterModel(int). Because it is
     * static, it is shared by every instance of this activity and is emptied whenever any of them
     * is destroyed.
     */
    public static SparseArray<SortFilterModelInterface> sortFilterModelStaticMap = new SparseArray<>();
    /**
     * JSON form of sortFilterModel, written just before the filter screen opens and read back into
     * a new model in onActivityResult; the filter state travels through this field, not through
     * the intent.
     */
    public static String sortFilterModelStatic;
    private static final String TAG = "BaseProdList";
    /**
     * Filter state of the current list. It is replaced by a fresh default model in
     * initializeSortFilter and by a deserialized one after the filter screen returns, so callers
     * should fetch it again instead of keeping an old reference.
     */
    public SortFilterModelInterface sortFilterModel;

    private TextView mCountdownPromoTitle;
    private TextView mCountdownPromoDiscountText;
    private TextView mCountdownPromoTimerText;
    private TextView mCountdownPromoCodeText;
    /**
     * Listeners told to refresh after a new filter model arrives; recreated empty on each
     * initializeSortFilter and set to null in onDestroy.
     */
    private List<SortFilterModelObserver> mSortFilterModelObserverList;
    private ShareView shareView;
    private CustomBannerView mTextPromoBanner;
    private LinearLayout mStickyBannerWrapper;
    private View mCountdownPromoView;
    private ViewPager mImageBannersViewPager;
    /**
     * Assigned only in setContentViewInner, so every view lookup through it needs that method to
     * have run first.
     */
    private ActivityBaseToolbarBottomNavWithFabMenuBinding binding = null;
    private String mKeyword;
    private String mCategoryId;

    public BaseProductListActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding is read right after this call, so super.onCreate must already have set the
        // content view through setContentViewInner; otherwise binding is still null here.
        super.onCreate(savedInstanceState);
        mTextPromoBanner = binding.appBarProductList.productPromotionBanner;
        mStickyBannerWrapper = binding.appBarProductList.stickyBannerWrapper;
        mCountdownPromoView = binding.appBarProductList.countdownPromotionContainer.getRoot();
        mCountdownPromoTitle = binding.appBarProductList.countdownPromotionContainer.countdownPromotionTitle;
        mCountdownPromoDiscountText = binding.appBarProductList.countdownPromotionContainer.countdownPromoDiscountText;
        mCountdownPromoTimerText = binding.appBarProductList.countdownPromotionContainer.countdownPromoTimerText;
        mCountdownPromoCodeText = binding.appBarProductList.countdownPromotionContainer.countdownPromoCodeText;
        mImageBannersViewPager = binding.getRoot().findViewById(R.id.viewpager_promo_banners);

        hideBottomNavBar();
        setHomeEnabled();
        // The model must exist before the attribute extra below is added to it, and the attribute
        // is added before init() opens the list fragment.
        initializeSortFilter();

        // An extra of 0, which is also the default when it is absent, means no preselected
        // attribute. A value of 42 adds the string "42" to the selected attributes, which also
        // makes isFiltered return true.
        int attributeValueId = getIntent().getIntExtra("attributeValueID", 0);
        if (attributeValueId != 0)
            sortFilterModel.getSelectedAttributeList().add(Integer.toString(attributeValueId));

        init();
        // These are read after init(), so they only affect later calls such as openSortAndFilter
        // and isFromSearch, not the work done inside init().
        this.mCategoryId = getIntent().getStringExtra("catID");
        this.mKeyword = getIntent().getStringExtra("keyword");

        // A deep link can open a specials, trials or new-products list on top of the one init()
        // opened, or it can set the search keyword.
        if (getIntent().getData() != null) {
            startPageViaDeepLink(getIntent().getData());
        }


        super.initSearchRelatedViews();
    }

    /**
     * These getters hand views from the app bar layout to the base class, so they only work once
     * setContentViewInner has filled binding.
     */
    @Override
    public RecyclerView getKeywordRecyclerView() {
        return binding.appBarProductList.searchHistoryLayout.keywordList;
    }

    @Override
    public RecyclerView getSearchProductRecyclerView() {
        return binding.appBarProductList.searchHistoryLayout.productList;
    }

    /**
     * Shows the up arrow. Taps on it arrive as android.R.id.home in onOptionsItemSelected and are
     * handled as a back press.
     */
    public void setHomeEnabled() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.appBarProductList.tabs;
    }

    @Override
    public View getSearchBoxTabSeparator() {
        return binding.appBarProductList.searchBoxTabSeparator.getRoot();
    }

    @Override
    public TabLayout getSearchTabLayout() {
        return binding.appBarProductList.searchTabLayout;
    }

    @Override
    public LinearLayout getStickyBannerContainer() {
        return binding.appBarProductList.stickyBannerWrapper;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the first path segment, ignoring case, to a page: search 0, specials 1, trial-pricing
     * 2, new-products 3. A path starting with /Specials with promoId=7 opens a list with pageType
     * "3" and PROMO_ID "7". An unknown, empty or missing segment does nothing.
     */
    public void startPageViaDeepLink(Uri uri) {

        if (uri == null) {
            return;
        }

        Intent intent;
        try {

            List<String> segments = uri.getPathSegments();
            // A fresh Intent, not the launching one, carries the extras for the new fragment, so
            // the incoming intent's extras are not passed on.
            intent = new Intent();
            if (segments != null && segments.size() > 0 && segments.get(0) != null) {
                String segment = segments.get(0).toLowerCase();
                // Stays -1 for any segment not listed below, which then falls to the default case
                // and does nothing.
                int state = -1;
                switch (segment) {
                    case "specials":
                        state = 1;
                        break;
                    case "new-products":
                        state = 3;
                        break;
                    case "trial-pricing":
                        state = 2;
                        break;
                    case "search":
                        state = 0;
                        break;
                }

                switch (state) {
                    case 0://search
                        InstrumentInjector.log_d(TAG, "SEARCH PATH KEYWORD SET");
                        // Only stores the kw query value, which is null when kw is absent. No
                        // fragment is opened, so the list from init() stays and the keyword only
                        // affects later filter and sort-icon logic.
                        this.mKeyword = uri.getQueryParameter("kw");
                        break;
                    case 1:

                        String promoId = uri.getQueryParameter("promoId");
                        intent.putExtra("title", getString(R.string.specials));
                        intent.putExtra("specialPageType", "gsp");
                        intent.putExtra("pageType", "3");
                        intent.putExtra("PROMO_ID", promoId);
                        // Specials is the only case that uses the two-argument newInstance,
                        // passing 4 along with the intent.
                        openFragment(ProductListFragment.newInstance(4, intent), "prodlist");
                        break;
                    case 2:
                        intent.putExtra("title", getString(R.string.trials));
                        intent.putExtra("specialPageType", "gtp");
                        intent.putExtra("pageType", "6");
                        openFragment(ProductListFragment.newInstance(intent), "prodlist");
                        break;
                    case 3:
                        intent.putExtra("title", getString(R.string.new_));
                        intent.putExtra("specialPageType", "gnp");
                        intent.putExtra("pageType", "5");
                        openFragment(ProductListFragment.newInstance(intent), "prodlist");
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception ex) {
            // Any exception while reading the URI or opening the fragment is reported and logged,
            // and the screen keeps the fragment init() opened.
            Utils.handleException(ex);
            Utils.setLog("ProductListActivity", "startPageViaDeepLink", ex.getMessage());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // startSurvey here is paired with stopSurvey in onStop, so each start has a matching stop
        // as the activity enters and leaves view.
        startSurvey();

    }

    @Override
    public void onStop() {
        super.onStop();
        stopSurvey();
    }

    @Override
    protected void setInitialStatePanel() {
        setPanelDependingOnState();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because init(), the extras below and the deep link all read
        // getIntent() and would otherwise see the old intent.
        setIntent(intent);
        // Starts over with a default model and an empty observer list, so observers registered for
        // the previous list are dropped.
        initializeSortFilter();
        init();
        this.mCategoryId = getIntent().getStringExtra("catID");
        this.mKeyword = getIntent().getStringExtra("keyword");
        if (getIntent().getData() != null) {
            startPageViaDeepLink(getIntent().getData());
        }
    }

    /**
     * Because this replaces the observer list, it must run before any fragment registers through
     * addObserver, or that registration is lost.
     */
    private void initializeSortFilter() {
        mSortFilterModelObserverList = new ArrayList<>();
        sortFilterModel = new SortFilterModel();
        sortFilterModel.setDefault();
    }

    /**
     * Opens a list fragment built from the current intent. If that fragment implements ShareView,
     * it is kept so the share menu item can reach it.
     */
    protected void init() {
        setFloatingActionButtons();

        setToolBarTitle(getString(R.string.products));

        Fragment fragment = ProductListFragment.newInstance(getIntent());
        setShareView(fragment);

        openFragment(fragment, "prodlist");
    }

    /**
     * Fills the text banner with no applied-discount line; the last argument is passed as the
     * banner's title parameter.
     */
    public void setPromoBanner(String watch_value_text_blue,
                               String ends_today_arg,
                               String label_gtp_order_punch_line_arg) {
        updatePercentagePromotionViews(watch_value_text_blue, ends_today_arg, null, label_gtp_order_punch_line_arg);
    }


    /**
     * Chooses the banner by promo type: 0 fills the text banner, 1 fills the countdown card, and
     * any other value shows nothing.
     */
    public void setPromotion(DiscountBannerInfoModel discountBannerInfoModel) {
        switch (discountBannerInfoModel.getPromoType()) {
            case 0: // PERCENTAGE
                // The title needs both values, so a percentage promo missing either one shows no
                // banner at all.
                if (discountBannerInfoModel.getPercentage() != null && discountBannerInfoModel.getName() != null) {
                    String promoTitle = getString(R.string.save_percent_on)
                            .replace("{0}", discountBannerInfoModel.getPercentage())
                            .replace("{1}", discountBannerInfoModel.getName());

                    String promoDate;
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMMM, dd");

                    try {
                        // The end date comes as month/day, and the current year is appended before
                        // parsing; the result is reformatted as weekday, month name and day. If
                        // parsing fails, the raw end date string is shown instead.
                        Date date = sdf.parse(discountBannerInfoModel.getEndDate() + "/" + Calendar.getInstance().get(Calendar.YEAR));
                        promoDate = outputFormat.format(date);
                    } catch (ParseException e) {
                        promoDate = discountBannerInfoModel.getEndDate();
                        e.printStackTrace();
                    }

                    String promoEndDateString = getString(R.string.ends_at_pacific_time)
                            .replace("{0}", promoDate);

                    String appliedDiscountsString = getString(R.string.discount_applied_in_cart);

                    updatePercentagePromotionViews(promoTitle, promoEndDateString, appliedDiscountsString, null);
                }

                break;
            case 1: // COUNTDOWN
                String promoTitle = discountBannerInfoModel.getName();
                String promoPercentage = discountBannerInfoModel.getPercentage();
                String promoCode = discountBannerInfoModel.getPromoCode();
                Long promoEndDate = null;

                if (discountBannerInfoModel.getEndDateUnix() != null) {
                    try {
                        // The end time arrives in seconds and is turned into milliseconds, so "90"
                        // becomes 90000. A non-numeric value is logged and leaves promoEndDate
                        // null, so no timer is started.
                        promoEndDate = Long.parseLong(discountBannerInfoModel.getEndDateUnix()) * 1000L;
                    } catch (NumberFormatException e) {
                        Timber.w(e);
                    }
                }

                // Name, percentage and code may each be null; updateCountdownPromotionViews skips
                // the matching text view in that case.
                updateCountdownPromotionViews(promoTitle, promoPercentage, promoEndDate, promoCode);

                break;
            default:
                break;
        }
    }

    /**
     * Only the first call installs an adapter; later calls, even with different banners, are
     * ignored while one is set.
     */
    public void setBannerList(List<UniversalBanner> pageBanners) {
        if (mImageBannersViewPager.getAdapter() == null) {
            mImageBannersViewPager.setAdapter(new PromoBannerAdapter(pageBanners));
            // Keeps up to five pages on each side of the current one alive, so nearby banner
            // images are not re-inflated and reloaded while swiping.
            mImageBannersViewPager.setOffscreenPageLimit(5);

            // Image banners take the place of the sticky banner, so it is hidden and flagged off
            // for the base class.
            mStickyBannerWrapper.setVisibility(View.GONE);
            setShouldShowStickyBanner(false);
            mImageBannersViewPager.setVisibility(View.VISIBLE);
        }
    }


    private void updatePercentagePromotionViews(String promoTitle, String promoEndDateString, String appliedDiscountsString, String title) {
        mTextPromoBanner.setBannerData(promoTitle, promoEndDateString, appliedDiscountsString, title);

        // The sticky banner is hidden and flagged off whenever the text promo is shown through
        // this method.
        mStickyBannerWrapper.setVisibility(View.GONE);
        setShouldShowStickyBanner(false);

        mTextPromoBanner.show();
    }

    private void updateCountdownPromotionViews(String promoTitle, String promoPercentage, Long promoEndDate, String promoCode) {
        // The card becomes visible even when every value is null; each part below is filled only
        // when its value is present.
        mCountdownPromoView.setVisibility(View.VISIBLE);

        if (promoTitle != null) {
            // Set promo title
            mCountdownPromoTitle.setText(promoTitle);
        }

        if (promoPercentage != null) {
            // Set promo discount
            String discount = getString(R.string.label_percent_off).replace("{0}", promoPercentage);
            // The percent-off text is built first, then inserted into the daily promo string,
            // where it is coloured and bolded.
            SpannableString spannableString = replaceAndDecoratePlaceholder(getString(R.string.label_daily_promo_arg), discount, 0);

            mCountdownPromoDiscountText.setText(spannableString);
        }

        if (promoEndDate != null) {
            // Set promo end date countdown
            CountdownTimer countdown = new CountdownTimer(promoEndDate, TimeUnit.SECONDS.toMillis(5), new CountdownTimer.CountdownListener() {
                @Override
                public void onTimerUpdate(long millisUntilFinished) {
                    // Splits the remaining time into whole hours and leftover minutes and drops
                    // seconds. 5,400,000 ms gives 1 hour and 30 minutes, shown as "01H : 30M".
                    long hours = millisUntilFinished / TimeUnit.HOURS.toMillis(1);
                    long minutes = millisUntilFinished % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1);

                    StringBuilder timerStringBuilder = new StringBuilder();

                    // A zero part is left out, so with 45 minutes left only "45M" is shown, and
                    // with less than a minute left the inserted value is empty.
                    if (hours > 0) {
                        timerStringBuilder.append(String.format(Locale.getDefault(), "%02dH : ", hours));
                    }

                    if (minutes > 0) {
                        timerStringBuilder.append(String.format(Locale.getDefault(), "%02dM", minutes));
                    }

                    String countdownString = getString(R.string.label_ends_in_colon_arg);
                    final SpannableString spannableString = replaceAndDecoratePlaceholder(countdownString, timerStringBuilder.toString(), 0);

                    // post queues the text change on the view's thread, so it is applied on the UI
                    // thread whichever thread calls onTimerUpdate.
                    mCountdownPromoTimerText.post(() -> mCountdownPromoTimerText.setText(spannableString));
                }

                @Override
                public void onCountdownFinished() {
                    // Do nothing for now
                }
            });

            // The timer gets the end time in milliseconds and the listener above; this class keeps
            // no reference to it.
            countdown.start();
        }

        if (promoCode != null) {
            // Set promo code
            SpannableString spannableString = replaceAndDecoratePlaceholder(getString(R.string.label_promo_arg), promoCode, 0);

            mCountdownPromoCodeText.setText(spannableString);
        }
    }


    /**
     * Replaces the {n} placeholder with the value, then colours and bolds the inserted text. The
     * index is found before the replace, which is where the value begins afterwards: for "Ends in
     * {0}" and "45M" the index is 8 and the spans cover 8 to 11. Only the first occurrence is
     * decorated, and text without the placeholder comes back plain.
     */
    private SpannableString replaceAndDecoratePlaceholder(String countdownString, String placeholderValue, int placeholderPosition) {
        String placeHolder = String.format(Locale.getDefault(), "{%d}", placeholderPosition);
        int indexOfPlaceholder = countdownString.indexOf(placeHolder);

        countdownString = countdownString.replace(placeHolder, placeholderValue);

        SpannableString spannableString = new SpannableString(countdownString);
        int valueColor = ContextCompat.getColor(this, R.color.countdown_promo_value_blue);

        if (indexOfPlaceholder >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(valueColor),
                    indexOfPlaceholder,
                    indexOfPlaceholder + placeholderValue.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    indexOfPlaceholder,
                    indexOfPlaceholder + placeholderValue.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    public void setContentViewInner() {
        // Sets binding, which onCreate and the view getters read afterwards.
        binding = ActivityBaseToolbarBottomNavWithFabMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public SortFilterModelInterface getSortFilterModel() {
        return sortFilterModel;
    }

    /**
     * Returns the model for a tab position. On first use it creates a default model and seeds it
     * with the attributeValueID extra, just as onCreate does for the main model. Later calls for
     * the same position return the stored object until the static map is cleared.
     */
    public SortFilterModelInterface getSortFilterModel(int position) {
        if (sortFilterModelStaticMap.get(position) == null) {
            SortFilterModelInterface sortFilterModel = new SortFilterModel();
            sortFilterModel.setDefault();

            int attributeValueId = getIntent().getIntExtra("attributeValueID", 0);
            if (attributeValueId != 0)
                sortFilterModel.getSelectedAttributeList().add(Integer.toString(attributeValueId));

            sortFilterModelStaticMap.put(position, sortFilterModel);
        }

        return sortFilterModelStaticMap.get(position);
    }

    protected List<SortFilterModelObserver> getmSortFilterModelObserverList() {
        return mSortFilterModelObserverList;
    }

    @Override
    public void openSortAndFilter(int tabPosition) {
        try {
            Intent intent = new Intent(this, SortFilterActivity.class);
            // tabPosition tells the filter screen which tab to open first. catID comes straight
            // from the launching intent, while the keyword comes from mKeyword, which a search
            // deep link may have set.
            intent.putExtra("open", tabPosition);
            ProductInfoJsonModel pij = sortFilterModel.getProductInfoJsonModel();

            intent.putExtra("catID", getIntent().getStringExtra("catID"));
            intent.putExtra("sortBy", sortFilterModel.getSortBy());
            intent.putExtra("keyword", mKeyword);

            if (pij != null)
                intent.putExtra("numberOfItems", pij.getProdQty());
            
            // The saved search button is only offered for category lists, meaning the launching
            // intent has a catID.
            if(getIntent().getStringExtra("catID") != null)
                intent.putExtra("showSavedSearchBtn", true);

            // Serialized just before launching so the filter screen sees the current state;
            // onActivityResult reads this same static field back.
            sortFilterModelStatic = JacksonUtil.convertJacksonModelToJsonString(sortFilterModel);
            startActivityForResult(intent, OPEN_FILTER_REQUEST);
            // The filter screen slides in from the bottom while this screen stays in place.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductListActivity", "Filter_OnClick", ex.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_FILTER_REQUEST) {
            // A result without a data intent leaves the current model untouched. The result code
            // is not checked, so any returned data triggers the reload.
            if (data == null)
                return;

            // Replaces the model object with one rebuilt from the static JSON and then notifies
            // each observer, so observers must read the model again instead of keeping the old
            // one.
            sortFilterModel = JacksonUtil.convertJsonStringToJacksonModel(sortFilterModelStatic, SortFilterModel.class);

            for (SortFilterModelObserver observer : mSortFilterModelObserverList) {
                observer.update();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * The null check covers calls that arrive after onDestroy has set the list to null; such calls
     * are ignored, and removeObserver below does the same.
     */
    public void addObserver(SortFilterModelObserver observer) {
        if (mSortFilterModelObserverList != null) {
            mSortFilterModelObserverList.add(observer);
        }
    }

    public void removeObserver(SortFilterModelObserver observer) {
        if (mSortFilterModelObserverList != null) {
            mSortFilterModelObserverList.remove(observer);
        }
    }


    /**
     * Reads product data from view tags. If the prod_out_of_stock tag is true, the product is
     * added to the notify list by part number and not to the cart; otherwise one unit is
     * requested. A missing part number or a tag of the wrong type throws, and the catch below logs
     * it.
     */
    public void addToCart_OnClick(View view, Module module) {
        if (view == null || view.getTag(R.id.prod_id) == null) {
            return;
        }
        try {
            InstrumentInjector.log_d(TAG, "add to cart " + view.getTag(R.id.prod_id));
            Boolean outOfStock = (Boolean) view.getTag(R.id.prod_out_of_stock);

            if (outOfStock != null && outOfStock) {
                NotifyMeUtilKt.addProductToNotifyList(
                        view.getTag(R.id.prod_part_num).toString(),
                        this);
                return;
            }

            CartManager.addToCartRequest(this,
                    view.getTag(R.id.prod_id).toString(),
                    "1",
                    view.getTag(R.id.prod_name),
                    view.getTag(R.id.prod_discounted_price),
                    view.getTag(R.id.prod_part_num),
                    view.getTag(R.id.prod_img_url),
                    module);
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("ProductListActivity", "addToCart_OnClick", ex.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and nulls the observer list so later add/removeObserver calls are ignored. The
        // static per-position map is emptied for every instance of this activity.
        mSortFilterModelObserverList.clear();
        mSortFilterModelObserverList = null;
        sortFilterModelStaticMap.clear();
    }

    /**
     * A non-empty keyword, whether from the intent or a search deep link, marks the list as search
     * results.
     */
    private boolean isFromSearch() {
        return !StringUtil.isNullOrEmpty(mKeyword);
    }


    @Override
    public void chooseColorForSortAndFilterIcons() {

        if (sortFilterModel == null) {
            return;
        }
        if (getSortFloatingActionButton() != null) {
            IconicsDrawable iconicsDrawable = new IconicsDrawable(this)
                    .icon(melvoVanIconicFont.Icon.ihb_sorticon);
            if (isFromSearch()) {
                if (sortFilterModel.getSortBy() != 0) {
                    getSortFloatingActionButton().setImageDrawable(
                            iconicsDrawable.color(ColorUtilsKt.attrColor(this.getTheme(), R.attr.colorSecondary)));

                } else {
                    getSortFloatingActionButton().setImageDrawable(
                            iconicsDrawable.color(ContextCompat.getColor(this, R.color.gray7)));
                }

            } else {
                if (sortFilterModel.getSortBy() != 1) {
                    getSortFloatingActionButton().setImageDrawable(
                            iconicsDrawable.color(ColorUtilsKt.attrColor(this.getTheme(), R.attr.colorSecondary)));

                } else {
                    getSortFloatingActionButton().setImageDrawable(
                            iconicsDrawable.color(ContextCompat.getColor(this, R.color.gray7)));
                }
            }
        }

        if (getFilterFloatingActionButton() != null) {
            if (isFiltered(sortFilterModel)) {
                getFilterFloatingActionButton().setImageResource(R.drawable.filter_orange);
            } else {
                getFilterFloatingActionButton().setImageResource(R.drawable.ic_android_filter_icon_gray);
            }

        }
    }

    /**
     * A model counts as filtered when any value differs from the unfiltered state: minimum price
     * 0, maximum price -1, rating 0 and every selection list empty. A maximum price of 50 alone
     * returns true. The lists must be non-null, or this throws.
     */
    public static boolean isFiltered(SortFilterModelInterface sortFilterModel) {
        return sortFilterModel.getMinimumPrice() != 0 || sortFilterModel.getMaximumPrice() != -1 || !sortFilterModel.getSelectedAttributeList().isEmpty() || !sortFilterModel.getSelectedBrandList().isEmpty()
                || !sortFilterModel.getSelectedCategoryList().isEmpty() || !sortFilterModel.getSelectedSpecialtyFilterList().isEmpty() || sortFilterModel.getMinimumRatingValue() != 0
                || !sortFilterModel.getSelectedHealthTopicsList().isEmpty() || !sortFilterModel.getSelectedWeightList().isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both bottom sheet items are added after the base menu is built, each time the options
        // menu is created.
        boolean temp = super.onCreateOptionsMenu(menu);
        showShareButton();
        showSaveProductListButton();
        return temp;
    }

    @Override
    public void showShareButton() {
        // The first callback runs on a tap of the item and the second opens the rewards info page.
        // Both return Unit.INSTANCE because the callbacks are Kotlin functions.
        bottomMenuManager.add(
                new BottomSheetItem(BottomMenuItemType.SHARE, getString(R.string.share_to_give_and_get), R.drawable.share,
                        ContextCompat.getColor(this, R.color.orange8), getString(R.string.learn_more),
                        ContextCompat.getColor(this, R.color.primary_green)),
                () -> {
                    shareClicked();
                    return Unit.INSTANCE;
                }, () -> {
                    launchRewardsInfoWebview();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void hideShareButton() {
        bottomMenuManager.remove(BottomMenuItemType.SHARE);
    }

    protected void showSaveProductListButton() {
        // This item has no secondary label, no colours and no second callback, so only the main
        // tap does anything.
        bottomMenuManager.add(
                new BottomSheetItem(BottomMenuItemType.SAVE_PRODUCT_LIST, getString(R.string.save_product_list), R.drawable
                        .ic_edit, null, null, null),
                () -> {
                    savedListClicked();
                    return Unit.INSTANCE;
                },
                null
        );
    }

    protected void hideSaveProductListButton() {
        bottomMenuManager.remove(BottomMenuItemType.SAVE_PRODUCT_LIST);
    }

    @Override
    public void share(final String productLabel) {
    }

    /**
     * Does nothing unless setShareView was given a fragment that implements ShareView.
     */
    public void shareClicked() {
        if (shareView != null) {
            shareView.share();
        }
    }


    @Override
    public boolean handleSearchMenuItemExpand(final Menu menu) {
        // While the search box is open, the save-list menu item and all three promo areas are
        // hidden.
        super.handleSearchMenuItemExpand(menu);
        menu.findItem(R.id.action_save_product_list).setVisible(false);
        mTextPromoBanner.hide();
        mCountdownPromoView.setVisibility(View.GONE);
        mImageBannersViewPager.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean handleSearchMenuItemCollapse(final Menu menu) {
        // The text banner is always shown again. The countdown card returns only if a title was
        // set on it, and the image pager only if its adapter has at least one banner, so areas
        // that never had data stay hidden. The save-list item stays hidden.
        super.handleSearchMenuItemCollapse(menu);
        menu.findItem(R.id.action_save_product_list).setVisible(false);
        mTextPromoBanner.show();
        if (!StringUtil.isNullOrEmpty(mCountdownPromoTitle.getText().toString())) {
            mCountdownPromoView.setVisibility(View.VISIBLE);
        }

        if(mImageBannersViewPager != null && mImageBannersViewPager.getAdapter() != null &&
                mImageBannersViewPager.getAdapter().getCount() > 0) {
            mImageBannersViewPager.setVisibility(View.VISIBLE);
        }

        return true;
    }

    protected void savedListClicked() {
        // The save dialog opens only for a logged-in user; otherwise nothing happens.
        LoginUtil.launchSecureAction(this, isLoggedIn -> {
            if (isLoggedIn) {
                DialogUtil.showForceDialog(BaseProductListActivity.this, SaveSearchTitleDialog.newInstance(
                        new OnDialogAction() {

                            @Override
                            public void onButton1(final DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onButton2(final DialogFragment dialog) {
                                // The cast assumes the dialog built by
                                // SaveSearchTitleDialog.newInstance is a CustomDialogFragment2. An
                                // empty title keeps the dialog open with an error, and on a valid
                                // title the dialog is handed to callSaveList without being
                                // dismissed here.
                                CustomDialogFragment2 dialogFragment = (CustomDialogFragment2) dialog;
                                String title = dialogFragment.getEditTextString();
                                if (title.isEmpty()) {
                                    dialogFragment.setErrorMessage(getString(R.string.saved_list_title_required));
                                } else {
                                    callSaveList(dialog, title, getSortFilterModel());
                                }
                            }

                            @Override
                            public void onButton3(final DialogFragment dialog) {

                            }
                        }
                ));
            }
        });
    }

    protected void callSaveList(DialogFragment dialog, String title, SortFilterModelInterface model) {
        new ProductListManager();
    }

    protected String getKeyword() {
        return mKeyword;
    }

    protected String getCategoryId() {
        return mCategoryId;
    }

    @Override
    public void itemClicked(View view, int viewID) {
    }

    @Override
    public void checkClick(View view) {
    }

    @Override
    public void addToWishList(View wishListImage) {
    }

    @Override
    public void addToCart(View view, String attributeID, Module module) {
        addToCart_OnClick(view, module);
    }

    @Override
    public void addToCompare(View view) {
        // Ignores views with no product id tag or an empty id; otherwise the id goes to the base
        // compare logic.
        if (view.getTag(R.id.prod_id) == null)
            return;

        String productId = view.getTag(R.id.prod_id).toString();
        if (!StringUtil.isNullOrEmpty(productId)) {
            addToCompareBase(productId);
        }
    }

    @Override
    public String getTrackingEventName() {
        return "productlist";
    }

    public void setShareView(Fragment fragment) {
        // Only fragments that implement ShareView are kept; any other fragment leaves shareView as
        // it was.
        if (fragment instanceof ShareView) {
            shareView = (ShareView) fragment;
        }
    }

    /**
     * Pages of promo images for the banner pager. Each page object is the ImageView itself, which
     * is why isViewFromObject compares by identity and destroyItem removes the object directly.
     * The list is kept as given, and getCount follows its size.
     */
    private class PromoBannerAdapter extends PagerAdapter {
        private final List<UniversalBanner> banners;

        PromoBannerAdapter(List<UniversalBanner> pageBanners) {
            this.banners = pageBanners;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView promoImage = (ImageView) getLayoutInflater().inflate(R.layout.item_promo_banner, container, false);

            UniversalBanner universalBanner = banners.get(position);

            if (universalBanner != null) {
                // Only banners with non-empty page data become clickable; the JSON is built once
                // per page and reused on every tap.
                if (universalBanner.getPageInfo() != null && universalBanner.getPageInfo().getData() != null && !StringUtil.isNullOrEmpty(universalBanner.getPageInfo().getData())) {
                    final JSONObject pageInfoJsonObject = new JSONObject();
                    try {
                        pageInfoJsonObject.put("pageName", universalBanner.getPageInfo().getPageName());
                        pageInfoJsonObject.put("pageType", universalBanner.getPageInfo().getPageType());
                        pageInfoJsonObject.put("data", universalBanner.getPageInfo().getData());
                    } catch (JSONException e) {
                        // A JSON error is logged, and the listener is still set with whatever
                        // fields were added before it.
                        Timber.e(e);
                    }

                    promoImage.setOnClickListener((final View view) -> {
                        // Taps while the activity is finishing are ignored.
                        if (!isFinishing()) {
                            handlePageInfoIntent(pageInfoJsonObject);
                        }
                    });
                }

                // A page with no image URL, or a null banner, still adds its empty ImageView, so
                // pages stay in step with getCount.
                if (!StringUtil.isNullOrEmpty(universalBanner.getImageUrl())) {
                    Glide.with(BaseProductListActivity.this).load(universalBanner.getImageUrl()).into(promoImage);
                }
            }

            container.addView(promoImage);

            return promoImage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
