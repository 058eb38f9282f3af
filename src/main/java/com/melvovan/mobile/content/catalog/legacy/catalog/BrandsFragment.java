/*
 * Shows every catalog brand as an alphabetical list with letter headers, a side index bar and a
 * live search box, and opens a brand's page when it is tapped. onCreateView binds the views and
 * starts the brand request; a successful response creates the adapter, which flattens the
 * response's per-letter buckets held in the fragment's map. Each change to the search text filters
 * that full list, inserts one header row per starting letter and records the header positions in
 * mCharactersMap. The scroll listener reads those positions, and the index bar's section lookup,
 * to push the current letter to the host through brandable. Brand taps log an analytics event and
 * turn the brand url into an Intent.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.Brand;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment class used to display brands list screen.
 */
public class BrandsFragment extends BaseFragment {


    private static final String TAG = BrandsFragment.class.getSimpleName();

    private static final String HEADER_PLACEHOLDER = "HEADERPLACEHOLDER";
    IndexFastScrollRecyclerView brandsRecyclerView;
    EditText brandsSearchText;
    NewBrandsRecyclerViewAdapter brandsAdapter;
    /**
     * Letter buckets from the response, kept in insertion order: NUMBER first, then A to Z, so
     * concatenating the values gives the full list in that order. It is a fragment field, so a
     * later adapter overwrites the same keys.
     */
    LinkedHashMap<String, List<Brand>> map = new LinkedHashMap<>();
    /**
     * Filled by addSectionHeaders, which clears it first so each search starts fresh.
     */
    Map<String, Integer> mCharacters = new LinkedHashMap<>();
    /**
     * Keys are the adapter positions of the inserted headers; the scroll listener reads them as
     * positions.
     */
    Map<Integer, String> mCharactersMap = new LinkedHashMap<>();
    /**
     * Receives the letter of the current section; it is set only when the host context implements
     * Brandable, and stays null otherwise.
     */
    Brandable brandable;
    /**
     * Subscription of the brand request, kept so onDestroyView can dispose it and stop callbacks
     * from reaching views that no longer exist.
     */
    private Disposable brandsDisposable;

    /**
     * Creates a new instance of BrandsFragment.
     */

    public static BrandsFragment newInstance() {
        return new BrandsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Brandable) {
            brandable = (Brandable) context;
        }
    }

    /**
     * Inflates the layout and sets up the list with a vertical layout manager, dividers and the
     * index bar. It then starts the brand request and wires the search box. Pan mode makes the
     * keyboard shift the window instead of resizing it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View fragment = inflater.inflate(R.layout.fragment_brands, container, false);
        bindViews(fragment);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(brandsRecyclerView.getContext(), mLayoutManager.getOrientation());

        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        brandsRecyclerView.setLayoutManager(mLayoutManager);
        brandsRecyclerView.addItemDecoration(dividerItemDecoration);
        brandsRecyclerView.setIndexBarTextColor(R.color.primary_green);
        brandsRecyclerView.setIndexBarTransparentValue(0.0f);
        // On each scroll, picks the largest header position at or before the first visible row and
        // reports that header's letter. Example: with headers at 0 and 3 and first visible row 5,
        // key 3 wins and B is reported. If no key qualifies, the lookup falls back to 0, which is
        // null when no header sits there, so nothing is reported.
        brandsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int position = mLayoutManager.findFirstVisibleItemPosition();
                String header = mCharactersMap.get(mCharactersMap.keySet().stream()
                        .filter(Objects::nonNull)
                        .filter(key -> position >= key)
                        .max(Integer::compareTo)
                        .orElse(0));
                if (header != null && !header.isEmpty()) {
                    brandable.setBrandsHeader(header);

                }
            }
        });
        // The request starts before the search listener is added; the adapter exists only once the
        // request succeeds.
        callApi();
        brandsSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the response arrives is ignored because there is no adapter yet.
                // After that, each change refilters the list and rebuilds its headers.
                if (brandsAdapter != null) {
                    brandsAdapter.setSearchKeyword(s.toString());
                }
            }
        });
        return fragment;
    }

    @Override
    public void onDestroyView() {
        if (brandsDisposable != null) {
            brandsDisposable.dispose();
            brandsDisposable = null;
        }
        super.onDestroyView();
    }

    public void bindViews(View view) {
        brandsRecyclerView = (IndexFastScrollRecyclerView) view.findViewById(R.id.brands_list);
        brandsSearchText = (EditText) view.findViewById(R.id.brands_search_text);
    }

    /**
     * Hides the index bar letters by shrinking their text size to 0; showIndexer restores size 12.
     * Both do nothing before the views are bound.
     */
    public void hideIndexer() {
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = brandsRecyclerView;
        if (indexFastScrollRecyclerView == null) {
            return;
        }
        indexFastScrollRecyclerView.setIndexTextSize(0);
    }

    public void showIndexer() {
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = brandsRecyclerView;
        if (indexFastScrollRecyclerView == null) {
            return;
        }
        indexFastScrollRecyclerView.setIndexTextSize(12);
    }

    /**
     * Shows the loading bar, fetches all brands on the io scheduler and handles the result on the
     * main thread. Both outcomes dismiss the loading bar. A non-null success replaces the adapter,
     * and a failure hides the list.
     */
    private void callApi() {
        getBaseActivity().showLoadingBar();
        getApiManager().getCatalogRepo().getAllBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CatalogBrandResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        brandsDisposable = disposable;
                    }

                    @Override
                    public void onSuccess(CatalogBrandResponse catalogBrandResponse) {
                        getBaseActivity().dismissLoadingBar();
                        if (catalogBrandResponse != null) {
                            brandsAdapter = new NewBrandsRecyclerViewAdapter(getContext(), catalogBrandResponse);
                            brandsRecyclerView.setAdapter(brandsAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getBaseActivity().dismissLoadingBar();
                        brandsRecyclerView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A null or empty url shows the general error toast. Otherwise the url is turned into an
     * Intent, which is started only when parsing yields one.
     */
    void openLink(String url) {
        if (StringUtil.isNullOrEmpty(url)) {
            Utils.showToastMessage(getContext(), getString(R.string.err_general));
        } else {
            Intent i = BaseProductListActivityRHelper.Companion.parseUrl2Intent(getActivity(), url);
            if (i != null) {
                startActivity(i);
            }
        }
    }

    /**
     * NewBrandsRecyclerViewAdapter is the RecyclerView adapter for brands listing
     */
    class NewBrandsRecyclerViewAdapter extends RecyclerView.Adapter<NewBrandsRecyclerViewAdapter.ViewHolder> implements SectionIndexer {

        CatalogBrandResponse response;
        protected Context context;
        // It Contains List of All Brands
        private List<Brand> initialBrandList;
        // It Contains List of Brand which we change dynamically with change in search text box values
        private List<Brand> brandList;
        /**
         * Both lists are built together by getSections. They hold, at equal indexes, each
         * upper-case first letter and the position where it first appears.
         */
        private List<String> mAlphabetCharacters = new ArrayList<>();
        private List<Integer> mSectionPositions = new ArrayList<>();

        /**
         * Flattens the letter buckets into initialBrandList and copies it as the shown list.
         * Headers are not inserted here; the shown list gets them only once setSearchKeyword runs.
         * A null bucket makes requireNonNull throw, and when the response has no dictionary only
         * entries already in map are used.
         */
        public NewBrandsRecyclerViewAdapter(Context context, CatalogBrandResponse response) {
            this.context = context;
            this.initialBrandList = new ArrayList<Brand>();
            this.response = response;

            // set map element
            if (response != null && response.getBrandsDictionary() != null) {
                map.put("NUMBER", response.getBrandsDictionary().getBrandsStartWithNumber());
                map.put("A", response.getBrandsDictionary().getBrandsStartWithA());
                map.put("B", response.getBrandsDictionary().getBrandsStartWithB());
                map.put("C", response.getBrandsDictionary().getBrandsStartWithC());
                map.put("D", response.getBrandsDictionary().getBrandsStartWithD());
                map.put("E", response.getBrandsDictionary().getBrandsStartWithE());
                map.put("F", response.getBrandsDictionary().getBrandsStartWithF());
                map.put("G", response.getBrandsDictionary().getBrandsStartWithG());
                map.put("H", response.getBrandsDictionary().getBrandsStartWithH());
                map.put("I", response.getBrandsDictionary().getBrandsStartWithI());
                map.put("J", response.getBrandsDictionary().getBrandsStartWithJ());
                map.put("K", response.getBrandsDictionary().getBrandsStartWithK());
                map.put("L", response.getBrandsDictionary().getBrandsStartWithL());
                map.put("M", response.getBrandsDictionary().getBrandsStartWithM());
                map.put("N", response.getBrandsDictionary().getBrandsStartWithN());
                map.put("O", response.getBrandsDictionary().getBrandsStartWithO());
                map.put("P", response.getBrandsDictionary().getBrandsStartWithP());
                map.put("Q", response.getBrandsDictionary().getBrandsStartWithQ());
                map.put("R", response.getBrandsDictionary().getBrandsStartWithR());
                map.put("S", response.getBrandsDictionary().getBrandsStartWithS());
                map.put("T", response.getBrandsDictionary().getBrandsStartWithT());
                map.put("U", response.getBrandsDictionary().getBrandsStartWithU());
                map.put("V", response.getBrandsDictionary().getBrandsStartWithV());
                map.put("W", response.getBrandsDictionary().getBrandsStartWithW());
                map.put("X", response.getBrandsDictionary().getBrandsStartWithX());
                map.put("Y", response.getBrandsDictionary().getBrandsStartWithY());
                map.put("Z", response.getBrandsDictionary().getBrandsStartWithZ());

            }
            // iterate all the key element and add to initial Brand List
            for (String key : map.keySet()) {
                initialBrandList.addAll(Objects.requireNonNull(map.get(key)));
            }

            this.brandList = new ArrayList<>(initialBrandList);
        }

        /**
         * set the search keyword for the brand searched by any user
         *
         * @param keyword - the search keyword entered by user
         */
        public void setSearchKeyword(String keyword) {
            // Keeps brands whose display name contains the keyword, ignoring case; for example
            // "ad" keeps both Adidas and Nomad. A null or empty keyword restores every brand. Both
            // branches build a fresh list from initialBrandList, so headers from an earlier search
            // never carry over.
            if (!StringUtil.isNullOrEmpty(keyword)) {
                brandList = new ArrayList<>();
                for (Brand brand : initialBrandList) {
                    if (brand.getDisplayName().toLowerCase().contains(keyword.toLowerCase())) {
                        brandList.add(brand);
                    }
                }
            } else {
                brandList = new ArrayList<>(initialBrandList);
            }

            brandList = addSectionHeaders(brandList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View brandView = inflateView(parent);
            return new ViewHolder(brandView);
        }

        public View inflateView(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(R.layout.brand_item, parent, false);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Brand brand = brandList.get(position);
            // An empty url marks a header row inserted by addSectionHeaders. Both branches restyle
            // the row completely because recycled holders can switch between the two kinds.
            if (Objects.equals(brand.getUrl(), "")) {
                // Header data render here
                holder.itemView.setOnClickListener(null);
                // Header rows use the fragment's context. Once the fragment is detached they skip
                // binding entirely, including the trending badge.
                final Context context = BrandsFragment.this.getContext();
                if (context == null) {
                    return;
                }
                // Converts 45dp to pixels with rounding: at density 2.625, 118.125 plus 0.5 is
                // truncated to 118.
                int heightPixels = (int) (context.getResources().getDisplayMetrics().density * 45 + 0.5f);
                ConstraintLayout.LayoutParams layoutparams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, heightPixels);
                holder.brandContainer.setLayoutParams(layoutparams);
                holder.brandContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.gray12));
                holder.brandTitle.setText(brand.getDisplayName());
                holder.brandTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_green));
                holder.brandTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                holder.brandTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                holder.brandTitle.setGravity(Gravity.CENTER_VERTICAL);

            } else {

                // Brand item data render here
                holder.brandTitle.setText(brand.getDisplayName());
                holder.itemView.setOnClickListener(v -> onBrandClick(brand, v));

                // Brand rows are 60dp tall, for example 120 pixels at density 2.0.
                int heightPixels = (int) (context.getResources().getDisplayMetrics().density * 60 + 0.5f);
                ConstraintLayout.LayoutParams layoutparams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, heightPixels);
                holder.brandContainer.setLayoutParams(layoutparams);
                holder.brandContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.button_white_background_gray_clicked));
                holder.brandTitle.setTextColor(ContextCompat.getColor(context, R.color.gray3));
                holder.brandTitle.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                holder.brandTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.brandTitle.setGravity(Gravity.CENTER_VERTICAL);
                holder.brandTrending.setOnClickListener(null);
            }
            // A null trending flag hides the badge. Headers are built with false, so they never
            // show it.
            if (brand.isTrending() != null) {
                holder.brandTrending.setVisibility(brand.isTrending() ? View.VISIBLE : View.GONE);
            } else {
                holder.brandTrending.setVisibility(View.GONE);
            }
        }

        /**
         * Logs the click with the brand name and its trending flag, counting null as false, and
         * then navigates to the brand url.
         */
        private void onBrandClick(Brand brand, View v) {
            Bundle bundle = new Bundle();
            bundle.putString("label", brand.getDisplayName());
            bundle.putBoolean("isTrending", brand.isTrending() == null ? false : brand.isTrending().booleanValue());
            AnalyticsUtil.getInstance()
                    .logEvent(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_BRANDSAZ_CLICK)
                    .withBundle(bundle).build());
            openLink(brand.getUrl());
        }

        @Override
        public int getItemCount() {
            if (brandList == null) {
                return 0;
            } else
                return brandList.size();

        }

        @Override
        public Object[] getSections() {
            // Rebuilds both section lists from the shown list on every call, keeping the first
            // position of each upper-case first letter. When headers are present, that first
            // position is the header row, because the header's one-character name starts with the
            // same letter.
            mSectionPositions = new ArrayList<>();
            mAlphabetCharacters = new ArrayList<>();
            int size = brandList.size();
            for (int i = 0; i < size; i++) {
                String name = String.valueOf((brandList.get(i).getDisplayName().charAt(0))).toUpperCase();
                if (!mAlphabetCharacters.contains(name)) {
                    mAlphabetCharacters.add(name);
                    mSectionPositions.add(i);
                }
            }
            return mAlphabetCharacters.toArray(new String[0]);
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Also reports the letter to the host. The index refers to the lists from the last
            // getSections call.
            brandable.setBrandsHeader(mAlphabetCharacters.get(sectionIndex));
            return mSectionPositions.get(sectionIndex);
        }

        @Override
        public int getSectionForPosition(int position) {
            // Every position maps to section 0.
            return 0;
        }

        // Inserts a header entry before the first brand of each starting letter
        private List<Brand> addSectionHeaders(List<Brand> brandsList) {
            // Mutates and returns the given list. Inserting a header at i shifts that brand to
            // i+1, and the next pass skips it because its letter is already in sections. Example:
            // apple, Avon, bell becomes a, apple, Avon, b, bell, with headers recorded at 0 and 3.
            // A null display name throws NullPointerException, which is caught, so that entry
            // simply gets no header.
            List<String> sections = new ArrayList<>();
            mCharacters.clear();
            mCharactersMap.clear();
            for (int i = 0; i < brandsList.size(); i++) {
                try {
                    String alphabetCharacter = String.valueOf(brandsList.get(i).getDisplayName().charAt(0)).toUpperCase();
                    if (sections.contains(alphabetCharacter)) continue;
                    // The header keeps the first character in its original case. Its empty url is
                    // what onBindViewHolder uses to tell it apart from a brand.
                    brandsList.add(i, new Brand(String.valueOf(brandsList.get(i).getDisplayName().charAt(0)), "", "", Boolean.valueOf(false)));
                    sections.add(alphabetCharacter);

                    mCharacters.put(alphabetCharacter, i);
                    mCharactersMap.put(i, alphabetCharacter);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            // The first letter is reported only when there are at least two sections; with a
            // single section the host keeps its previous header.
            if (sections.size() > 1) {
                brandable.setBrandsHeader(sections.get(0));
            }

            return brandsList;


        }

        List<Brand> getBrandList() {
            return brandList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            // Holds the views of each brand item
            TextView brandTitle;
            ConstraintLayout brandContainer;
            /**
             * Refers to the same view as the inherited itemView.
             */
            View itemView;
            AppCompatTextView brandTrending;

            /**
             * Looks up the three child views once per holder, so binding reuses them instead of
             * searching the layout again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                brandTitle = (TextView) itemView.findViewById(R.id.brand_title);
                brandContainer = (ConstraintLayout) itemView.findViewById(R.id.brand_container);
                brandTrending = (AppCompatTextView) itemView.findViewById(R.id.tvTrending);
            }
        }
    }
}
