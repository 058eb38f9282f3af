/*
 * Turns a category landing-page response into an ordered list of display sections for a list
 * adapter, with a skeleton placeholder list while loading. The public fetch and refresh methods
 * subscribe to the landing service and post a ViewData into apiData; sectionsForDisplay maps each
 * posted status to a section list. Every section builder shares one action delegate, and each one
 * catches its own exceptions and returns null, so a failure removes only that section. The
 * category value must be set before fetching, because it is sent as the request parameter and two
 * sections require it. All subscriptions share one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package com.melvovan.mobile.product.plplanding.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.ext.LiveDataExt.map
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.api.PLPLandingService
import com.melvovan.mobile.product.plplanding.helper.ProductItemWrapperBuilders
import com.melvovan.mobile.product.plplanding.models.CategoryModel
import com.melvovan.mobile.product.plplanding.models.HealthTopic
import com.melvovan.mobile.product.plplanding.models.L1CategoryModel
import com.melvovan.mobile.product.plplanding.models.PLPLandingModel
import com.melvovan.mobile.product.plplanding.models.PopularBanner
import com.melvovan.mobile.product.plplanding.models.ProductCarousel
import com.melvovan.mobile.product.plplanding.models.SponsorBanner
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.sections.PLSkeletonSection
import com.melvovan.mobile.product.plplanding.sections.bestselling.PLBestSellingSection
import com.melvovan.mobile.product.plplanding.sections.blog.PLBlogSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionUI
import com.melvovan.mobile.product.plplanding.sections.healthtopic.PLHealthTopicSection
import com.melvovan.mobile.product.plplanding.sections.popular.PLPopularSection
import com.melvovan.mobile.product.plplanding.sections.special.PLSpecialSection
import com.melvovan.mobile.product.plplanding.sections.specialty.PLSpecialtySection
import com.melvovan.mobile.product.plplanding.sections.sponsor.PLSponsorSection
import com.melvovan.mobile.product.plplanding.sections.subcategory.PLSubCategorySection
import com.melvovan.mobile.product.plplanding.sections.trendingbrands.PLTrendingBrandsSection
import com.melvovan.mobile.product.plplanding.sections.trial.PLTrialSection
import com.xwray.groupie.Group

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.koin.core.context.GlobalContext

/**
 * Holds the landing-page state for one category: the raw API result in apiData and the derived
 * section list in sectionsForDisplay.
 */
class ProductListLandingViewModel(
    application: Application,
    private val plpLandingService: PLPLandingService
): AndroidViewModel(application) {

    /**
     * Built at most once, on the first LOADING emission, and reused after that; if building fails,
     * null is cached and the loading state shows no sections.
     */
    private val loadingSkeletonSections = lazy {
        try {
            buildSkeletonSections()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "loadingSkeletonSections_delegate\$lambda\$0",
                e,
                "Product"
            )

            null
        }
    }

    /**
     * Category URL name set through setCategory; requests send an empty string while it is null.
     */
    val category = MutableLiveData<String>()
    /**
     * Starts as EMPTY, so the section list is empty until the first fetch posts LOADING.
     */
    val apiData = MutableLiveData<ViewData<PLPLandingModel, Throwable>>(
        ViewData(Status.EMPTY)
    )
    /**
     * Rebuilt on every apiData emission; an exception while mapping yields a null list instead of
     * a crash.
     */
    val sectionsForDisplay: LiveData<List<Group>?> = apiData.map { viewData ->
        try {
            // EMPTY, and any other status not listed here, maps to an empty list.
            when (viewData?.status) {
                Status.SUCCESS -> buildLandingSections(viewData?.data)
                Status.LOADING -> getLoadingSkeletonSections()
                Status.ERROR -> buildErrorSections(viewData?.errorBody)
                else -> emptyList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "sectionsForDisplay\$lambda\$0",
                e,
                "Product"
            )

            null
        }
    }!!

    /**
     * Reading the lazy value runs buildSkeletonSections on first access.
     */
    private fun getLoadingSkeletonSections(): List<Group>? = try {
        loadingSkeletonSections.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLoadingSkeletonSections", e, "Product")

        null
    }

    /**
     * Returns an empty list for every error, so the error state displays no sections; errorBody
     * does not affect the result.
     */
    private fun buildErrorSections(
        errorBody: Throwable?
    ): List<Group>? = try {
        emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildErrorSections",
            e,
            "Product"
        )

        null
    }

    /**
     * A null model, such as one posted by a refresh while no data was loaded, produces an empty
     * list.
     */
    private fun buildLandingSections(
        data: PLPLandingModel?
    ): List<Group>? = try {
        if (data == null) {
            emptyList()
        } else {
            // Order here is display order, up to eleven sections. The sponsor builder appears
            // twice, once for the middle banners and once for the end banners. Builders that
            // return null for missing data are dropped by filterNotNull; for example, if only the
            // trending-brands and blog data are present, the list holds two sections.
            listOf(
                buildSubCategorySection(data),
                buildTrendingBrandsSection(data),
                buildHealthTopicSection(data),
                buildPopularSection(
                    displayName = data.l1CategoryModel?.label,
                    populars = data.banners?.popular
                ),
                buildSpecialProductsSection(data),
                buildSponsoredBannerSection(
                    displayName = data.l1CategoryModel?.label,
                    sponsorBanners = data.banners?.middleBanner
                ),
                buildBestSellingSection(data),
                buildTrialProductsSection(data),
                buildSponsoredBannerSection(
                    displayName = data.l1CategoryModel?.label,
                    sponsorBanners = data.banners?.endBanner
                ),
                buildSpecialitySection(data),
                buildBlogSection(data),
            ).filterNotNull()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildLandingSections",
            e,
            "Product"
        )

        null
    }

    private fun buildTrialProductsSection(
        data: PLPLandingModel
    ): PLTrialSection? = try {
        // Shown only when trials exist, have at least one product and a category is set; a missing
        // category model falls back to id 0 and an empty display name.
        val trials = data.l1CategoryProductsModel?.trials

        if (trials != null && trials.products.isNotEmpty() && category.value != null) {
            val sectionData = PLTrialSection.Data(
                id = data.l1CategoryModel?.id ?: 0,
                categoryDisplayName = data.l1CategoryModel?.label ?: "",
                trialProducts = trials.products.mapNotNull {
                    // Products the wrapper builder cannot convert come back null and are skipped
                    // by mapNotNull.
                    ProductItemWrapperBuilders.asProductInfo(it)
                },
                categoryUrlName = category.value!!,
                url = trials.url
            )

            PLTrialSection(sectionData, actionDelegate)
        } else null

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildTrialProductsSection",
            e,
            "Product"
        )

        null
    }


    private fun buildSpecialProductsSection(
        data: PLPLandingModel
    ): PLSpecialSection? = try {
        val specials = data.l1CategoryProductsModel?.specials
        val displayName = data.l1CategoryModel?.label

        // Unlike the trial section, this one also requires a category label, so the
        // l1CategoryModel!! below cannot fail when this branch runs.
        if (specials != null && specials.products.isNotEmpty() && category.value != null && displayName != null) {
            val sectionData = PLSpecialSection.Data(
                id = data.l1CategoryModel!!.id,
                specialProducts = specials.products.mapNotNull { ProductItemWrapperBuilders.asProductInfo(it) },
                categoryDisplayName = displayName,
                categoryUrlName = category.value!!,
                url = specials.url
            )

            PLSpecialSection(sectionData, actionDelegate)
        } else null

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildSpecialProductsSection",
            e,
            "Product"
        )

        null
    }

    private fun buildPopularSection(
        displayName: String?,
        populars: List<PopularBanner>? = null
    ) = try {
        // A null or empty banner list yields no section; a null display name becomes an empty
        // string.
        if (populars?.isNotEmpty() == true) {
            PLPopularSection(
                PLPopularSection.Data(displayName ?: "", populars),
                actionDelegate
            )
        } else null

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildPopularSection", e, "Product")

        null
    }

    private fun buildSponsoredBannerSection(
        displayName: String?,
        sponsorBanners: List<SponsorBanner>? = null
    ) = try {
        // The display name is stored as categoryUrlName in the section data.
        if (sponsorBanners?.isNotEmpty() == true) {
            PLSponsorSection(
                data = PLSponsorSection.Data(
                    categoryUrlName = displayName ?: "",
                    sponsorBanner = sponsorBanners
                ),
                actionDelegate = actionDelegate
            )
        } else null

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildSponsoredBannerSection",
            e,
            "Product"
        )

        null
    }

    private fun buildTrendingBrandsSection(
        data: PLPLandingModel
    ): PLTrendingBrandsSection? = try {
        // Every brand shares the category label; missing brand URLs and image URLs become empty
        // strings.
        val brands = data.l1CategoryModel?.brands?.getList()
        val displayName = data.l1CategoryModel?.label

        // No section when brands are absent or empty, or when the category has no label.
        if (brands == null || brands.isEmpty() || displayName == null) {
            null
        } else {
            val sectionData = PLTrendingBrandsSection.Data(
                brands.map {
                    PLTrendingBrandsSection.BrandData(displayName, it.getUrl().orEmpty(), it.getImageUrl().orEmpty())
                }
            )

            PLTrendingBrandsSection(sectionData, actionDelegate)
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildTrendingBrandsSection",
            e,
            "Product"
        )

        null
    }

    private fun buildSubCategorySection(
        data: PLPLandingModel
    ): PLSubCategorySection? = try {
        // The category label becomes the section title, so an unlabeled category has no
        // sub-category section.
        val categories = data.l1CategoryModel?.categories?.list
        val title = data.l1CategoryModel?.label

        if (categories == null || categories.isEmpty() || title == null) {
            null
        } else {
            val sectionData = PLSubCategorySection.Data(
                title,
                categories.mapNotNull {
                    // Entries without a URL are dropped; for example, three categories where one
                    // has a null url yield two items.
                    if (it.url == null) null
                    else PLSubCategorySection.SubCategoryData(it.label, it.url)
                }
            )

            PLSubCategorySection(sectionData, actionDelegate)
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildSubCategorySection",
            e,
            "Product"
        )

        null
    }

    private fun buildHealthTopicSection(
        data: PLPLandingModel
    ): PLHealthTopicSection? = try {
        val healthTopic = data.l1CategoryModel?.healthTopic

        // Only a missing healthTopic is checked here. A null label, selected topic, product list,
        // shopAll or convertible product makes a !! throw, which the catch below turns into an
        // omitted section.
        if (healthTopic == null)
            null
        else {
            // subCategories and the topic list fall back to empty lists, so those two fields never
            // fail.
            val sectionData = PLHealthTopicSection.Data(
                id = data.l1CategoryModel!!.id,
                categoryDisplayName = data.l1CategoryModel!!.label!!,
                selectedHealTopic = healthTopic.selectedHealthTopic!!,
                subCategories = healthTopic.subCategories ?: emptyList(),
                currentProducts = healthTopic.productCarousel.products!!.map {
                    PLHealthTopicSection.Data.ProductItem(ProductItemWrapperBuilders.asProductInfo(it)!!)
                },
                shopAll = PLHealthTopicSection.Data.ShopAllItem(healthTopic.productCarousel.shopAll!!),
                categories = data.l1CategoryModel?.healthTopic?.list ?: arrayListOf()
            )

            // Wrapped with ViewState.onlyData before it is passed to the section.
            PLHealthTopicSection(ViewState.onlyData(sectionData), actionDelegate)
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildHealthTopicSection",
            e,
            "Product"
        )

        null
    }

    private fun buildBestSellingSection(
        data: PLPLandingModel
    ): PLBestSellingSection? = try {
        val bestSellers = data.l1CategoryProductsModel?.bestSellers
        val displayName = data.l1CategoryModel?.label

        // Requires at least one best-seller product and a category label; conversion uses the
        // best-seller variant of the wrapper builder.
        if (bestSellers == null || bestSellers.products.isEmpty() || displayName == null) null
        else {
            val bestSellingSectionData = PLBestSellingSection.Data(
                id = data.l1CategoryModel!!.id,
                categoryDisplayName = displayName,
                list = bestSellers.products.mapNotNull { ProductItemWrapperBuilders.asBestSellersProductInfo(it) },
                url = bestSellers.url
            )

            PLBestSellingSection(
                data = bestSellingSectionData,
                actionDelegate = actionDelegate
            )
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildBestSellingSection",
            e,
            "Product"
        )

        null
    }

    private fun buildSpecialitySection(
        data: PLPLandingModel
    ): PLSpecialtySection? = try {
        val specialtyLinks = data.banners?.specialty

        // Built from the banner's specialty links, not from the category model.
        if (specialtyLinks == null || specialtyLinks.isEmpty()) null
        else {
            val sectionData = ViewState.onlyData(
                PLSpecialtySection.Data(
                    specialtyLinks.map {
                        // A missing name or icon becomes an empty string. The deep link is the
                        // mobile web base URL, a slash, then pathName; a null pathName becomes the
                        // text "null".
                        PLSpecialtySection.SpecialityData(
                            displayName = it.displayName ?: "",
                            imageUrl = it.icon ?: "",
                            deepLink = Paths.getMobileWebUrl() + "/" + it.pathName
                        )
                    }
                )
            )

            PLSpecialtySection(
                viewState = sectionData,
                actionDelegate = actionDelegate
            )
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildSpecialitySection",
            e,
            "Product"
        )

        null
    }

    private fun buildBlogSection(
        data: PLPLandingModel
    ): PLBlogSection? = try {
        // One section holds the whole blog list; it is left out when the list is null or empty.
        val blogList = data.l1CategoryModel?.blog?.blogList

        if (blogList == null || blogList.isEmpty()) null
        else {
            val sectionData = PLBlogSection.Data(
                blogList
            )

            PLBlogSection(
                data = sectionData,
                actionDelegate = actionDelegate
            )
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "buildBlogSection",
            e,
            "Product"
        )

        null
    }


    fun fetchData() {
        // Each call starts a new subscription and adds it to the same CompositeDisposable. The
        // result is delayed by one second and delivered on the main thread.
        val disposable =
            plpLandingService.fetchData(category.value ?: "")
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Posting LOADING on subscribe makes the list show the skeleton sections until
                    // a result arrives.
                    apiData.postValue(ViewData(Status.LOADING))
                }
                .subscribe(
                    {
                        // The data is posted first, so any sections that can be built still show
                        // even when the product block is missing.
                        apiData.postValue(ViewData(Status.SUCCESS, it))
                        // A response without l1CategoryProductsModel is treated like a failure for
                        // messaging: it requests the error toast while keeping SUCCESS status.
                        if (it.l1CategoryProductsModel == null) {
                            errorActionOf(null)?.let(actionDelegate::invoke)
                        }
                    },
                    {
                        // ERROR maps to an empty section list through buildErrorSections.
                        apiData.postValue(ViewData(Status.ERROR, errorBody = it))
                        // The action is sent only if errorActionOf returns one, which requires
                        // network availability.
                        errorActionOf(it)?.let(actionDelegate::invoke)
                    }
                )

        compositeDisposable.add(disposable)
    }

    // The error toast is only shown while the network is available.
    private fun errorActionOf(e: Throwable?): PLAction? = try {
        // The Context comes from the global Koin container, not from the Application held by this
        // ViewModel.
        if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Context>()))
            PLAction.ShowErrorToast(null)
        else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "errorActionOf",
            e,
            "Product"
        )

        null
    }

    /**
     * Replaces only the health topic inside the current model, then reposts SUCCESS so every
     * section is rebuilt from the patched copy.
     */
    fun refreshHealthTopicSection(categoryId: String) {
        val disposable = plpLandingService.fetchHealTopic(category.value ?: "", categoryId)
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response payload is cast to HealthTopic; a payload of another type
                    // throws inside this callback.
                    val updatedL1CategoryModel: L1CategoryModel? = apiData.value?.data?.l1CategoryModel?.run {
                        copy(healthTopic = it.data as HealthTopic)
                    }

                    // If no data is loaded yet, this posts SUCCESS with null data, which gives an
                    // empty section list.
                    apiData.postValue(
                        ViewData(Status.SUCCESS, apiData.value?.data?.run {
                            copy(l1CategoryModel = updatedL1CategoryModel)
                        })
                    )
                },
                {
                    // On failure the current data is reposted unchanged as SUCCESS, so the page
                    // keeps its content and shows no error state.
                    apiData.postValue(ViewData(Status.SUCCESS, apiData.value?.data))
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Swaps the health topic's product carousel for the chosen sub-category and moves the
     * selection flag to it, keeping the rest of the model.
     */
    fun refreshSubCategory(categoryId: String, subCategoryId: String) {
        val disposable = plpLandingService.fetchHealTopicSubcategory(
            category.value ?: "",
            categoryId,
            subCategoryId
        )
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { palResponse ->
                    val updatedHealthTopic: HealthTopic? = apiData.value?.data?.l1CategoryModel?.healthTopic?.run {
                        // When subCategories is null, the updated topic also has null
                        // subCategories.
                        val updatedSubCategory: List<CategoryModel>? = apiData.value?.data?.l1CategoryModel?.healthTopic?.subCategories?.run {
                            map {
                                // Only matching ids are selected; for ids a, b and c with b
                                // chosen, only b has isSelected true.
                                it.copy(isSelected = it.id == subCategoryId)
                            }
                        }

                        // The carousel comes from the response payload, cast to ProductCarousel.
                        copy(
                            subCategories = updatedSubCategory,
                            productCarousel = (palResponse.data as ProductCarousel)
                        )
                    }

                    // If healthTopic was null, updatedHealthTopic is null, so the topic stays
                    // absent.
                    val updatedL1CategoryModel: L1CategoryModel? = apiData.value?.data?.l1CategoryModel?.run {
                        copy(healthTopic = updatedHealthTopic)
                    }

                    apiData.postValue(
                        ViewData(Status.SUCCESS, apiData.value?.data?.run {
                            copy(l1CategoryModel = updatedL1CategoryModel)
                        })
                    )
                },
                {
                    // As in refreshHealthTopicSection, a failed request reposts the current data
                    // as SUCCESS.
                    apiData.postValue(ViewData(Status.SUCCESS, apiData.value?.data))
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Produces one skeleton per section type for which PLSectionUI has a skeleton, in the order of
     * PLSectionType.values().
     */
    private fun buildSkeletonSections(): List<PLSkeletonSection>? = try {
        val skeletonSections = PLSectionType.values().filter {
            PLSectionUI.getSkeleton(it) != null
        }.map {
            PLSkeletonSection(it)
        }

        skeletonSections
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildSkeletonSections", e, "Product")

        null
    }

    /**
     * The same delegate instance is handed to every section and receives the error-toast actions
     * from the fetch path.
     */
    val actionDelegate = Delegate1.create<PLAction>()!!

    /**
     * Disposing the composite cancels pending delayed requests, so no callbacks post into apiData
     * after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Shared by fetchData and both refresh methods.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Writes with value rather than postValue, so this is called on the main thread, as LiveData
     * requires for setValue.
     */
    fun setCategory(catUrlName: String)
    =try {
        // An exception from the assignment is reported and swallowed, leaving the previous
        // category in place.
        category.value = catUrlName
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "setCategory",
            e,
            "Product"
        )
    }
}
