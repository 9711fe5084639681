/*
 * Hosts the app's single navigation graph and its surrounding UI: a toolbar, a drawer of
 * categories and a banner ad slot. onCreate configures the survey and ad SDKs, then registers
 * LiveData observers on SplashViewModel. The NavController, drawer toggle, category and link
 * listeners and the ad refresh loop are set up only once finishOnBoarding emits, so observers that
 * fire earlier find navController null and do nothing. Drawer clicks go through IndexViewModel,
 * which holds the selected category and decides between a native screen and a web view. Each
 * destination change updates the toolbar, the title, the highlighted drawer item and, on article
 * screens, the ad.
 */
package com.bravevan.myapplication

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.doOnPreDraw
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.core.nav.NavAdapter
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.ui.nav.NavItem
import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.topstories.NotificationsViewModel
import com.bravevan.feeds.topstories.TopStoriesFragmentDirections
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.tapadoo.alerter.Alerter
import com.userzoom.sdk.facade.UserzoomSDK
import com.userzoom.sdk.log.LOG_LEVEL
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements KoinComponent so that inject() can resolve PubMaticAd2 from Koin; the view models
 * come from Koin's viewModel() delegate.
 */
class MainActivity : AppCompatActivity(), KoinComponent {

    companion object {
        const val LINK_URL = "LINK_URL"
        const val INSIDE_ARTICLE_LINK_URL = "INSIDE_ARTICLE_LINK_URL"
    }

    /**
     * Hands each intent delivered to the running activity to NotificationsViewModel, which checks
     * it for a notification link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notificationsViewModel.checkIntent(intent)
    }

    /**
     * Resolved lazily on first access, which is the first banner built in addPubMaticAd.
     */
    internal val pubMaticAd2: PubMaticAd2 by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        UserzoomSDK.setDebugLevel(LOG_LEVEL.VERBOSE)
        UserzoomSDK.clearExpirationData()
        UserzoomSDK.init(this, "")

        val info = POBApplicationInfo()

        try {
            info.storeURL = URL("https://play.google.com/store/apps/details?id=com.example.app")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(info)
        // Built from three parts, of which only the middle character varies, with the stored
        // user_information_key setting: true gives "1YYY", while false or unset gives "1YNY".
        val ccpaString =
            "1Y" + (if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(this.getString(
                    R.string.user_information_key),
                    false
                )) "Y" else "N") + "Y"
        OpenWrapSDK.setCCPA(ccpaString)

        // The setup that needs the navigation graph runs only after onboarding finishes, not
        // directly in onCreate.
        observe(splashViewModel.finishOnBoarding) {
            initNavController()
            initDrawerLayout()
            startViewModelListeners()
            launchAdTimer()
            viewModel.getCategories()
        }


        // Each non-null event string is shown as a title-only alert.
        observe(splashViewModel.events) {
            Alerter.create(this).setTitle(it).enableInfiniteDuration(false).show()
        }

        // onNewIntent only runs for intents delivered later, so the launch intent is passed
        // through here to be handled the same way. It comes after the first use of
        // splashViewModel, whose bus listener then already hears the link's event.
        onNewIntent(intent)

        // Opens the promo screen only when neither promo nor subscribe is on top, so repeated
        // emits don't stack copies.
        observe(splashViewModel.startSubscriptionScreen) {
            if (navController?.currentDestination?.id != R.id.fragment_promo && navController?.currentDestination?.id != R.id.fragment_subscribe) {
                navController?.navigate(R.id.action_global_promo)
            }
        }

        // Pops at most twice: first a promo screen on top, then a story detail screen if that is
        // what is now on top. For example, promo over storyDetailsFragment ends on the screen
        // below the story.
        observe(splashViewModel.closeArticle) {
            if (navController?.currentDestination?.id == R.id.fragment_promo) {
                navController?.popBackStack()
            }
            if (navController?.currentDestination?.id in setOf(R.id.storyDetailsFragment, R.id.storiesDetailsFragment)) {
                navController?.popBackStack()
            }
        }

        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        // Moves the drawer down by the status bar height on each inset pass, and returns the
        // insets as received.
        navigationView.setOnApplyWindowInsetsListener { _, windowInsets ->
            (navigationView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                windowInsets.systemWindowInsetTop
            navigationView.requestLayout()
            windowInsets
        }

        // Pops once for each index from 0 to the back stack size, to return to the start
        // destination. With a missing stack the range is 0..0, so one pop is tried.
        imageViewLogo.setOnClickListener {
            for (index in 0..(navController?.backStack?.size ?: 0)) {
                canSelectItem = true
                navController?.popBackStack()
            }
        }
        imageViewSearch.setOnClickListener {
            navController?.navigate(R.id.searchFragment)

        }

    }

    private fun toggleNavigation() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Loads one banner now and another after each splashViewModel.interval delay.
     * launchWhenResumed suspends the loop while the activity isn't resumed, and lifecycleScope
     * cancels it on destroy.
     */
    private fun launchAdTimer() {
        initAd()
        lifecycleScope.launchWhenResumed {
            while (true) {
                delay(splashViewModel.interval)
                initAd()
            }
        }

    }

    private fun initAd() {
        val frameLayoutAd = findViewById<FrameLayout>(R.id.frame_layout_ad)
        addPubMaticAd(frameLayoutAd)
    }

    /**
     * Clears the slot first so it holds one banner at a time. Loading waits for the banner's first
     * pre-draw, after it has been attached and laid out.
     */
    private fun addPubMaticAd(frameLayoutAd: FrameLayout) {
        frameLayoutAd.removeAllViews()
        val banner = pubMaticAd2.getBanner(currentPageType(), AdSize.BANNER, viewModel.sectionUrl)
        frameLayoutAd.addView(banner)
        banner.doOnPreDraw {
            banner.loadAd()
        }
    }

    /**
     * Picks the ad page type from the current screen. For example, indexFragment gives APP_INDEX,
     * and a null navController or any other screen gives APP_HOME.
     */
    private fun currentPageType() =
        when (navController?.currentDestination?.id) {
            R.id.storyDetailsFragment, R.id.storiesDetailsFragment -> PageType.APP_ARTICLE
            R.id.indexFragment -> PageType.APP_INDEX
            else -> PageType.APP_HOME
        }

    /**
     * Replaced with a new adapter each time the category list emits.
     */
    private var adapter: NavAdapter? = null
    /**
     * Null until initNavController runs after onboarding, which is why every use goes through ?.
     */
    private var navController: NavController? = null
    /**
     * Set by the logo click before each pop, and cleared by the destination listener when a
     * destination arrives with a categoryId.
     */
    private var canSelectItem = false
    private fun initNavController() {
        val appBar = findViewById<AppBarLayout>(R.id.app_bar_layout)
        val bottomAppBar = findViewById<AppBarLayout>(R.id.bottom_app_bar)
        val affiliateIcon = findViewById<FrameLayout>(R.id.affiliate_icon)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Runs on every navigation, including the pops made by the logo click.
        navController?.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.storiesFragment || destination.id == R.id.indexFragment || destination.id == R.id.feedsFragment) {
                appBar.visibility = View.VISIBLE
                affiliateIcon.visibility = View.VISIBLE
                bottomAppBar.visibility = View.VISIBLE
                initToolbar()

            }

            // Article screens get an APP_ARTICLE banner at once instead of waiting for the next
            // timer tick.
            if (navController?.currentDestination?.id in setOf(R.id.storyDetailsFragment, R.id.storiesDetailsFragment)) {
                initAd()
            }
            // A categoryId argument, as passed by onCategoryClicked, syncs the selected category,
            // the title and the highlighted drawer item to the screen shown. Going back to that
            // screen restores them too.
            val id = arguments?.getString("categoryId")
            if (id != null) {
                viewModel.selectedCategory = id
                findViewById<AppCompatTextView>(R.id.text_view_page_title).text = viewModel.pageTitle
                adapter?.selectItem(id)
                if (canSelectItem) {
                    canSelectItem = false
                }
            }
            // The title is hidden only on the search screen.
            findViewById<AppCompatTextView>(R.id.text_view_page_title).visibility =
                if (R.id.searchFragment == destination.id) View.GONE else View.VISIBLE
        }
    }

    private fun startViewModelListeners() {
        // Each emitted list replaces the drawer adapter, and its clicks route to
        // onCategoryClicked.
        viewModel.resultLiveData.observe(this, { categories ->
            val list = categories.toMutableList()

            adapter = NavAdapter(list)
            adapter?.setOnItemClickListener { navItem -> onCategoryClicked(navItem) }
            recyclerViewNav.adapter = adapter
        })

        // A notification link opens its article once the navigation exists; one that came
        // with the launch waits for it here. A shown story opens it itself (StoryDetailsViewModel).
        observe(splashViewModel.openNativeStory) { id ->
            if (navController?.currentDestination?.id != R.id.storiesDetailsFragment)
                // The id is passed as a one-element array, alongside a one-element array holding
                // "false", then 0 and an empty string.
                navController?.navigate(TopStoriesFragmentDirections.actionGlobalDetailes(arrayOf(id), arrayOf("false"), 0, ""))
        }
        observe(splashViewModel.openWebViewStory) { url ->
            if (navController?.currentDestination?.id != R.id.storiesDetailsFragment)
                navController?.navigate(TopStoriesFragmentDirections.actionGlobalWebview(url))
        }
    }

    /**
     * Closes the drawer and records the category first, so the title and the canShowCategory,
     * getDirection and argument values below all read the new selection. Categories that can't be
     * shown natively open categoryUrl in the web view. The method always returns true to the click
     * listener.
     */
    internal fun onCategoryClicked(item: NavItem): Boolean {
        drawerLayout.closeDrawer(GravityCompat.START)

        viewModel.selectedCategory = item.id
        findViewById<AppCompatTextView>(R.id.text_view_page_title).text = viewModel.pageTitle

        if (viewModel.canShowCategory(item)) {
            navController?.navigate(viewModel.getDirection(item),
                bundleOf(
                    "categoryId" to viewModel.categoryId,
                    "parentId" to viewModel.parentCategoryId,
                    "tabType" to viewModel.tabType,
                )
            )

        } else {
            navController?.navigate(R.id.webViewFragment, bundleOf("webviewUrl" to viewModel.categoryUrl))
        }

        return true
    }

    private val splashViewModel: SplashViewModel by viewModel()
    internal val viewModel: IndexViewModel by viewModel()
    private val notificationsViewModel: NotificationsViewModel by viewModel()

    /**
     * Lazy, so findViewById first runs at first use, which comes after setContentView in onCreate.
     */
    internal val drawerLayout: DrawerLayout by lazy { findViewById(R.id.root) }
    private val imageViewLogo: ImageView by lazy { findViewById(R.id.image_view_logo) }
    private val imageViewSearch: ImageView by lazy { findViewById(R.id.image_view_search) }
    private val recyclerViewNav: RecyclerView by lazy { findViewById(R.id.recycler_view_nav) }

    /**
     * Ties the drawer to the toolbar's navigation button, and syncState sets the toggle to the
     * drawer's current open or closed state.
     */
    private fun initDrawerLayout() {
        val drawerToggle = ActionBarDrawerToggle(this,
            drawerLayout, findViewById(R.id.toolbar), R.string.app_name, R.string.app_name)
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }


    /**
     * Makes the toolbar the action bar; both its navigation icon and image_view_navigation open or
     * close the drawer.
     */
    private fun initToolbar() {
        val appToolbar: Toolbar = this.findViewById(R.id.toolbar)
        setSupportActionBar(appToolbar)
        appToolbar.setNavigationIcon(R.drawable.ic_baseline_menu)
        appToolbar.setNavigationOnClickListener { toggleNavigation() }
        findViewById<View>(R.id.image_view_navigation).setOnClickListener { toggleNavigation() }
    }

    /**
     * Binds to this activity's lifecycle and drops null values, so the lambda gets only non-null T
     * and stops receiving after destroy.
     */
    fun <T> observe(liveData: LiveData<T>, lambda: (T) -> Unit) {
        liveData.observe(this, {
            it?.let { lambda(it) }
        })
    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does Back reach the
     * navigation back stack.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
