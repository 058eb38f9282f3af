/*
 * Shows the brand catalog as one scrollable list grouped by first character, with a letter index
 * bar, a search box and a header line pushed to the host activity. onCreateView sets up the list
 * and its scroll listener, then callApi fetches all brands off the main thread and, on success,
 * builds NewBrandsRecyclerViewAdapter from the response. The adapter flattens the per-letter
 * groups into rows: a row whose url is null or empty acts as a section row, and every other row is
 * a tappable brand. Typing in the search box filters the adapter's rows, and scrolling, index-bar
 * taps and filtering all report the current section name through the Brandable host. Most methods
 * wrap their body in try/catch, pass the exception to HandleExceptionUtils with their own name and
 * the "Product" tag, and fall back to a neutral result.
 */
package com.melvovan.mobile.product.catalog.legacy.brandkt

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.SectionIndexer
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.Brand
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.base.legacy.classes.FontCache
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

internal open class BrandsFragmentKT : HomeFragment() {
    /**
     * Host activity when it implements Brandable, set in onAttach; it stays null otherwise, so
     * every header update below is skipped.
     */
    private var brandable: Brandable? = null
    /**
     * Runs while the list moves toward its end (dy > 0): once a section row becomes the first
     * visible row, its name becomes the header. On an empty list findFirstVisibleItemPosition
     * gives -1, the get throws, and the catch reports it instead of crashing.
     */
    private fun handleScrollingUp(brandsLayoutManager: LinearLayoutManager) {
        try {
            val firstItemIndex = brandsLayoutManager.findFirstVisibleItemPosition()
            val item = brandsAdapter?.brandList?.get(firstItemIndex)
            // Only a non-null, empty url counts as a section row here; a null url does not pass
            // this check.
            if (item != null && item.url?.isEmpty() == true) {
                brandable?.setBrandsHeader(item.displayName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleScrollingUp", e, "Product")
        }
    }

    /**
     * Runs while the list moves back toward its start (dy < 0): when a section row is the first
     * fully visible row, the rows above it belong to the section before it, so that earlier name
     * becomes the header. Example: with sections ["A", "B"], row "B" fully visible gives index 1
     * and header "A".
     */
    private fun handleScrollingDown(brandsLayoutManager: LinearLayoutManager) {
        try {
            val firstItemIndex = brandsLayoutManager.findFirstCompletelyVisibleItemPosition()
            val item = brandsAdapter?.brandList?.get(firstItemIndex)
            if (item != null && item.url?.isEmpty() == true) {
                // getCurrentIndex looks the name up in the section names last built by
                // getSections; an unknown name falls back to 0.
                val currentIndex = brandsAdapter?.getCurrentIndex(item.displayName) ?: 0
                // Index 0 has no previous section, so getPreviousSection returns null and the
                // header is set to an empty string.
                val section = brandsAdapter?.getPreviousSection(currentIndex) ?: ""
                brandable?.setBrandsHeader(section)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleScrollingDown", e, "Product")
        }
    }

    /**
     * Resolved from Koin's global container on first use, which happens only inside openLink.
     */
    private val productService: ProductService by lazy { GlobalContext.get().get() }
    /**
     * Created only in callApi's onSuccess; it is null until the brands arrive, so the search
     * watcher and scroll handlers do nothing before then.
     */
    private var brandsAdapter: NewBrandsRecyclerViewAdapter? = null
    /**
     * Holds the running getAllBrands request from onSubscribe until it succeeds or fails, or until
     * onDestroyView disposes it.
     */
    private var brandsDisposable: Disposable? = null
    /**
     * Set by bindViews; each stays null when the layout lacks its id, and every use goes through a
     * safe call.
     */
    var brandsRecyclerView: IndexFastScrollRecyclerView? = null
    var brandsSearchText: EditText? = null
    /**
     * Maps a letter key to its brands and is filled by the adapter's init. LinkedHashMap keeps the
     * insertion order "0-9", then "A" to "Z", which becomes the row order of the list. Because
     * this is a fragment field, each new adapter overwrites the same keys.
     */
    private val map: LinkedHashMap<String, List<Brand>> = LinkedHashMap()
    /**
     * Maps a brand display name to its adapter position and is written by addSectionHeaders. A
     * repeated name keeps its last position, and entries from earlier calls are not removed.
     */
    private val mCharacters: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Reverse of mCharacters: adapter position to brand display name, filled in the same loop.
     */
    private val mCharactersMap: MutableMap<Int, String> = LinkedHashMap()


    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // A host that does not implement Brandable leaves brandable null rather than failing.
            if (context is Brandable) {
                brandable = (context as Brandable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            // Inflated without attaching, because a Fragment must return its root unattached to
            // the container.
            val rootView = inflater.inflate(R.layout.fragment_brands, container, false)
            // bindViews must run first, since the setup below reaches the list and search field
            // only through the fields it sets.
            bindViews(rootView)
            val brandsLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val brandsDividerItemDecoration =
                DividerItemDecoration(brandsRecyclerView?.context, brandsLayoutManager.orientation)
            // ADJUST_PAN makes the keyboard pan the whole activity window instead of resizing it,
            // so the list keeps its size while the search field is focused.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            brandsRecyclerView?.apply {
                layoutManager = brandsLayoutManager
                addItemDecoration(brandsDividerItemDecoration)
                setIndexBarTextColor(R.color.ColorPrimary)
                setIndexBarTransparentValue(0f)
                // dy is the vertical scroll in pixels. It is positive when the content moves
                // toward the end of the list and negative when it moves back toward the start;
                // zero changes nothing.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        try {
                            super.onScrolled(recyclerView, dx, dy)
                            if (dy > 0) {
                                handleScrollingUp(brandsLayoutManager)
                            } else if (dy < 0) {
                                handleScrollingDown(brandsLayoutManager)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onScrolled", e, "Product")
                        }
                    }
                })
            }
            // The request starts after the list is configured, and its result installs the adapter
            // once it arrives.
            callApi()
            brandsSearchText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("beforeTextChanged", e, "Product")
                    }
                }

                // Each keystroke refilters the full brand list; before the adapter exists, the
                // safe call skips it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        brandsAdapter?.setSearchKeyword(s.toString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTextChanged", e, "Product")
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Product")
                    }
                }
            }
            )
            return rootView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        // Reached only when setup threw, in which case the fragment has no view.
        return null
    }

    override fun onDestroyView() {
        // A request still running is cancelled with the views; onCreateView requests again.
        brandsDisposable?.let {
            it.dispose()
            (baseActivity as? BaseActivityInterface)?.dismissLoadingBar()
        }
        brandsDisposable = null
        super.onDestroyView()
    }

    /**
     * Looks up the list and search field in the inflated root; a missing id leaves the matching
     * field null.
     */
    fun bindViews(view: View) {
        try {
            brandsRecyclerView = view.findViewById(R.id.brands_list)
            brandsSearchText = view.findViewById(R.id.brands_search_text)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews", e, "Product")
        }
    }

    /**
     * An index text size of 0 makes the bar's letters vanish; showIndexer restores size 12.
     */
    fun hideIndexer() {
        try {
            brandsRecyclerView?.setIndexTextSize(0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideIndexer", e, "Product")
        }
    }

    fun showIndexer() {
        try {
            brandsRecyclerView?.setIndexTextSize(12)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showIndexer", e, "Product")
        }
    }

    /**
     * Shows the loading bar, then fetches every brand on the IO scheduler and handles the result
     * on the main thread. The Disposable is kept so onDestroyView can cancel the request.
     */
    private fun callApi() {
        (baseActivity as? BaseActivityInterface)?.showLoadingBar()
        getProductApiService()
            .catalogRepo
            .getAllBrands()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CatalogBrandResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Stored at subscription so that an onDestroyView arriving before the reply
                    // can dispose the request.
                    brandsDisposable = d
                }

                override fun onSuccess(catalogBrandResponse: CatalogBrandResponse) {
                    // Cleared first so that onDestroyView neither disposes a finished request nor
                    // dismisses the loading bar again.
                    brandsDisposable = null
                    // Guards against a reply that arrives after the fragment has left its
                    // activity.
                    if (isAdded) {
                        (baseActivity as? BaseActivityInterface)?.dismissLoadingBar()
                        (baseActivity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                        if (brandsRecyclerView != null) {
                            NewBrandsRecyclerViewAdapter(context, catalogBrandResponse)
                            // The adapter's init flattens the response into rows; the same adapter
                            // also serves as the SectionIndexer behind the index bar.
                            brandsAdapter = NewBrandsRecyclerViewAdapter(context, catalogBrandResponse)
                            brandsRecyclerView?.setAdapter(brandsAdapter)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Logs, dismisses the loading bar and overlay, and shows a general error.
                    brandsDisposable = null
                    Timber.d("BrandsFragment api called failed")
                    (baseActivity as? BaseActivityInterface)?.dismissLoadingBar()
                    (baseActivity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                    // getString needs an attached fragment, so the toast is shown only while the
                    // fragment is added.
                    if (isAdded) Utils.showToastMessage(context, getString(R.string.ids_err_general))
                }
            }
            )
    }

    /**
     * Opens a brand's link. An empty url shows the general error toast; otherwise ProductService
     * turns the url into an Intent, which is marked with isCategoryBrand = true and started. With
     * no activity or no Intent, nothing happens.
     */
    fun openLink(url: String) {
        try {
            if (StringUtil.isNullOrEmpty(url)) {
                Utils.showToastMessage(context, getString(R.string.ids_err_general))
                return
            }
            val intent = activity?.let { productService.parseUrl2Intent(it, url) }
            intent?.putExtra("isCategoryBrand", true)?.let { startActivity(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openLink", e, "Product")
        }
    }

    /**
     * Holds two lists: initialBrandList, the full grouped list built once in init, and brandList,
     * the rows currently shown, which is either a copy of it or a search result. The positions
     * used by onBindViewHolder, getSections and the fragment's scroll handlers all index
     * brandList.
     */
    inner class NewBrandsRecyclerViewAdapter(private val context: Context?, val response: CatalogBrandResponse?) :
        RecyclerView.Adapter<NewBrandsRecyclerViewAdapter.ViewHolder>(), SectionIndexer {
        /**
         * Read by the fragment's scroll handlers; only the adapter can replace it.
         */
        var brandList: MutableList<Brand> = mutableListOf()
            private set
        /**
         * Full list including section rows, built in init and not changed afterwards; every search
         * filters from it.
         */
        private val initialBrandList: MutableList<Brand> = mutableListOf()

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val brandTitle: TextView = itemView.findViewById(R.id.brand_title)
            val brandContainer: ConstraintLayout = itemView.findViewById(R.id.brand_container)
            val brandTrending: AppCompatTextView = itemView.findViewById(R.id.tvTrending)
        } //***** Start of SectionIndexer implementation*****//

        /**
         * Adapter positions of the section rows in brandList, parallel to mAlphabetCharacters;
         * getSections rebuilds both.
         */
        private var mSectionPositions: MutableList<Int> = ArrayList()
        /**
         * Names of the section rows in list order. getCurrentIndex, getPreviousSection and
         * addSectionHeaders read the values from the last getSections call.
         */
        private var mAlphabetCharacters: MutableList<String> = ArrayList()


        init {
            // A null response or dictionary skips this block, so map keeps any entries an earlier
            // adapter wrote, and the loop below uses those.
            response?.brandsDictionary?.let {
                map["0-9"] = it.brandsStartWithNumber
                map["A"] = it.brandsStartWithA
                map["B"] = it.brandsStartWithB
                map["C"] = it.brandsStartWithC
                map["D"] = it.brandsStartWithD
                map["E"] = it.brandsStartWithE
                map["F"] = it.brandsStartWithF
                map["G"] = it.brandsStartWithG
                map["H"] = it.brandsStartWithH
                map["I"] = it.brandsStartWithI
                map["J"] = it.brandsStartWithJ
                map["K"] = it.brandsStartWithK
                map["L"] = it.brandsStartWithL
                map["M"] = it.brandsStartWithM
                map["N"] = it.brandsStartWithN
                map["O"] = it.brandsStartWithO
                map["P"] = it.brandsStartWithP
                map["Q"] = it.brandsStartWithQ
                map["R"] = it.brandsStartWithR
                map["S"] = it.brandsStartWithS
                map["T"] = it.brandsStartWithT
                map["U"] = it.brandsStartWithU
                map["V"] = it.brandsStartWithV
                map["W"] = it.brandsStartWithW
                map["X"] = it.brandsStartWithX
                map["Y"] = it.brandsStartWithY
                map["Z"] = it.brandsStartWithZ
            }
            // Walks the keys in insertion order. Each non-empty group gets a row named after its
            // key, placed ahead of its brands, and null or empty groups are left out. Example: "A"
            // holding two brands and "B" holding one gives 5 rows: "A", two brands, "B", one
            // brand.
            val key = map.keys
            key.forEach { keys ->
                val brandsMap = map[keys]
                if (!brandsMap.isNullOrEmpty()) {
                    initialBrandList.add(Brand(keys, "", "", false))
                    initialBrandList.addAll(brandsMap!!)
                }
            }
            // brandList starts as a separate copy, so filtering never alters initialBrandList.
            brandList = ArrayList<Brand>(initialBrandList)
        }

        /**
         * Filters by case-insensitive substring match on displayName using the default locale; an
         * empty keyword restores the full list. Section rows are filtered like brands, so "b"
         * keeps row "B", while "bo" drops it but keeps the matching brands.
         */
        fun setSearchKeyword(keyword: String) {
            try {
                if (!StringUtil.isNullOrEmpty(keyword)) {
                    brandList = mutableListOf()
                    initialBrandList.forEach { brand ->
                        val name = brand.displayName.lowercase(Locale.getDefault())
                        val key = keyword.lowercase(Locale.getDefault())
                        if (name.contains(key)) {
                            brandList.add(brand)
                            Timber.tag("setSearchKeyword").d(
                                "name->" + name + "|" + "| key->" + key
                            )
                        }
                    }
                } else {
                    brandList = ArrayList<Brand>(initialBrandList)
                }
                // Records brand positions for the new rows; notifyDataSetChanged then redraws the
                // whole list, since rows can move anywhere.
                addSectionHeaders(brandList)
                this.notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSearchKeyword", e, "Product")
            }
        }


        /**
         * A failed inflate yields null, and the !! turns it into an exception. After being
         * reported it is rethrown, because a ViewHolder cannot be returned without a view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return try {
                val view = inflateView(parent)
                ViewHolder(view!!)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
                throw e
            }
        }

        private fun inflateView(parent: ViewGroup): View? {
            return try {
                LayoutInflater.from(context).inflate(R.layout.brand_item, parent, false)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("inflateView", e, "Product")
                null
            }
        }

        /**
         * Binds either a section row (null or empty url) or a brand row. Each branch sets the
         * click listener, height, background, text colour, size and gravity every time, because
         * holders are recycled between both kinds.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val brand = brandList[position]
                val isTrending = brand.isTrending
                // Without a context no resources can be read, so the holder keeps whatever it
                // showed before.
                if (context == null) {
                    return
                }
                val listViewBrands = context.resources
                // Converts dp to px with +0.5 rounding: at density 2.0, 30 dp gives 60.5, which
                // truncates to 60 px.
                val scale = listViewBrands.displayMetrics.density
                var brandLayoutParams: ConstraintLayout.LayoutParams
                // Title padding goes on the reading-start side: 30 dp on the right for
                // right-to-left layouts, and 20 dp on the left otherwise.
                if (NonBusinessUtils.isRTL(context)) {
                    holder.brandTitle.setPadding(0, 0, (30f * scale + 0.5f).toInt(), 0)
                } else {
                    holder.brandTitle.setPadding((20f * scale + 0.5f).toInt(), 0, 0, 0)
                }
                var typeface: Typeface? = null
                if (Utils.isArabicLanguage()) {
                    typeface = FontCache.get("fonts/almarai.ttf", context)
                } else {
                    typeface = Typeface.SANS_SERIF
                }
                if (brand.url.isNullOrEmpty()) {
                    // Section rows are not tappable; clearing the listener matters when the holder
                    // last showed a brand.
                    holder.itemView.setOnClickListener(null)
                    brandLayoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            (45f * scale + 0.5f).toInt()
                        )
                    holder.brandContainer.layoutParams = brandLayoutParams
                    holder.brandContainer.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.edit_text_background)
                    )
                    holder.brandTitle.text = brand.displayName
                    holder.brandTitle.setTextColor(ContextCompat.getColor(context, R.color.ColorPrimary))
                    holder.brandTitle.setTypeface(typeface)
                    holder.brandTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    holder.brandTitle.gravity = Gravity.CENTER_VERTICAL
                } else {
                    holder.brandTitle.text = brand.displayName
                    // A tap logs the E_BRANDSAZ_CLICK event with the display name and, when known,
                    // the trending flag, then opens the brand url.
                    holder.itemView.setOnClickListener { v ->
                        try {
                            val bundle = Bundle()
                            bundle.putString("label", brand.displayName)
                            isTrending?.let { trending -> bundle.putBoolean("isTrending", trending) }
                            AnalyticsUtil.getInstance()
                                .logEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.E_BRANDSAZ_CLICK)
                                        .withBundle(bundle)
                                        .build()
                                )
                            brand.url?.let {
                                this@BrandsFragmentKT.openLink(
                                    it
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "Product")
                        }
                    }
                    brandLayoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            (60f * scale + 0.5f).toInt()
                        )
                    holder.brandContainer.layoutParams = brandLayoutParams
                    holder.brandContainer.background =
                        ContextCompat.getDrawable(context, R.drawable.button_white_background_gray_clicked)
                    holder.brandTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorTextPrimary
                        )
                    )
                    holder.brandTitle.setTypeface(typeface)
                    holder.brandTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    holder.brandTitle.gravity = Gravity.CENTER_VERTICAL
                    holder.brandTrending.setOnClickListener(null)
                }
                holder.brandTitle.setCustomTypeface()
                // Only an explicit true shows the trending badge. Null or false hides it with
                // GONE, which also resets recycled rows.
                if (isTrending != null && isTrending) {
                    holder.brandTrending.visibility = View.VISIBLE
                } else {
                    holder.brandTrending.visibility = View.GONE
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
            }
        }

        /**
         * Counts the rows currently shown, section rows included.
         */
        override fun getItemCount(): Int {
            return try {
                brandList.size
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "Product")
                0
            }
        }

        /**
         * Rebuilds the section names and their positions from brandList on each call and returns
         * the names. Example: rows ["A", a1, a2, "B", b1] give names ["A", "B"] and positions [0,
         * 3]. An exception returns null.
         */
        override fun getSections(): Array<String>? {
            return try {
                mSectionPositions = ArrayList()
                mAlphabetCharacters = ArrayList()
                var i = 0
                val size = brandList.size
                while (i < size) {
                    val brand = brandList[i]
                    if (brand.url.isNullOrEmpty()) {
                        mAlphabetCharacters.add(brand.displayName)
                        mSectionPositions.add(i)
                    }
                    i++
                }
                mAlphabetCharacters.toTypedArray()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getSections", e, "Product")
                null
            }
        }

        /**
         * Maps an index-bar section to an adapter position and pushes the section name as the
         * header. Example: with the rows above, index 1 gives header "B" and position 3. An index
         * outside the last getSections result is caught and gives 0.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            return try {
                brandable?.setBrandsHeader(mAlphabetCharacters[sectionIndex])
                mSectionPositions[sectionIndex]
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPositionForSection", e, "Product")
                0
            }
        }

        /**
         * Always 0, whatever the position.
         */
        override fun getSectionForPosition(position: Int): Int {
            return 0
        } //***** End of SectionIndexer implementation*****//

        /**
         * Records the positions of the listed brands (those with a link)
         * and shows the first section as the header.
         */
        private fun addSectionHeaders(brandsList: List<Brand>?) {
            try {
                val mAlphabeticBrandList: MutableList<String> = ArrayList()

                try {
                    // index counts every row, section rows included, so the stored values are
                    // adapter positions. Example: ["A", a1, a2, "B", b1] stores a1→1, a2→2 and
                    // b1→4.
                    var index = 0
                    for (brand in brandsList!!) {
                        if (!brand.url.isNullOrEmpty() ) {
                            mAlphabeticBrandList.add(brand.displayName)
                            mCharacters[brand.displayName] = index
                            mCharactersMap[index] = brand.displayName
                        }
                         ++index
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // The header comes from the section names of the last getSections call, not from
                // brandsList.
                if (!mAlphabetCharacters.isEmpty()) {
                    brandable?.setBrandsHeader(mAlphabetCharacters[0])
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addSectionHeaders", e, "Product")
            }
        }

        /**
         * Returns the position of section in the names last built by getSections, or null when it
         * is absent or an error occurs.
         */
        fun getCurrentIndex(section: String): Int? {
            return try {
                if (mAlphabetCharacters.contains(section)) {
                    mAlphabetCharacters.indexOfFirst { it == section }
                } else {
                    null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentIndex", e, "Product")
                null
            }
        }

        /**
         * Returns the name of the section before currentIndex. Index 0 or below gives null, and an
         * index past the list is caught and also gives null. Example: 2 gives the name at index 1.
         */
        fun getPreviousSection(currentIndex: Int): String? =
                if (currentIndex >= 1) {
                    try {
                        mAlphabetCharacters[currentIndex - 1]
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getPreviousSection", e, "Product")
                        null
                    }
                } else {
                    null
                }


    } companion object {

        /**
         * Creates the fragment with no arguments and returns null only if construction throws.
         */
        fun newInstance(): BrandsFragmentKT? {
            return try {
                BrandsFragmentKT()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance",e, "Product")
                null
            }
        }
    }
}
