/*
 * Shows one story's details. The view model is keyed by the "storyId" argument and loads the
 * story. The fragment observes its LiveData to fill the adapter, show an error panel with a retry
 * button, or navigate to a native or web story. The shared IndexViewModel supplies the section URL
 * each time the view is created. The fragment also handles the share menu item and the toolbar
 * back button, and it shows the activity's navigation image only while resumed.
 */
package com.bravevan.feeds.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.R
import com.bravevan.feeds.custom_view.DestroyListener
import com.bravevan.feeds.databinding.FragmentStoryDetailsBinding
import com.bravevan.feeds.topstories.TopStoriesFragmentDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoryDetailsFragment : Fragment() {
    /**
     * The view model needs the "storyId" argument. If it is missing, the !! throws when the view
     * model is first created.
     */
    private val viewModel: StoryDetailsViewModel by viewModel { parametersOf(arguments?.getString("storyId")!!) }
    private val indexViewModel: IndexViewModel by sharedViewModel()

    private var binding: FragmentStoryDetailsBinding? = null
    /**
     * Created with the fragment, so it outlives each view. That is why addContent checks itemCount
     * and onDestroyView detaches the adapter.
     */
    val adapter = ArticleDetailsAdapter()
    private val analytics: Analytics by inject()
    private val destroyListener = DestroyListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoryDetailsBinding.inflate(layoutInflater)
        // Runs on every onCreateView, so a recreated view passes the section URL to the view model
        // again.
        viewModel.addSectionUrl(indexViewModel.sectionUrl)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's lifecycle, not the view's, so the view model gets events for as
        // long as the fragment exists.
        lifecycle.addObserver(viewModel)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_story_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_share)
            shareStory()
        // Sharing does not consume the event, so the result still comes from super.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again for a new view.
        viewModel.successLiveData.observe(viewLifecycleOwner, { addContent(it) })
        viewModel.errorLiveData.observe(viewLifecycleOwner, { handleError(it) })
        viewModel.openNativeStory.observe(viewLifecycleOwner, { openDetails(it) })
        viewModel.openWebViewStory.observe(viewLifecycleOwner, { openWebDetails(it) })
    }

    private fun trackStory(story: StoryItem?, behindPaywall: Boolean) {
        story?.let { analytics.articleViewed(it, requireActivity(), behindPaywall) }
    }

    private fun initListeners() {
        // Retry hides the error panel and calls the view model's onCreate again to reload.
        binding?.buttonRetry?.setOnClickListener {
            binding?.linearLayoutError?.visibility = View.GONE
            viewModel.onCreate()
        }
        binding?.recyclerView?.adapter = adapter
    }

    private fun shareStory() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, viewModel.getShareContent())
        intent.type = "text/plain"

        startActivity(intent)
    }

    private fun addContent(it: StoryItem) {
        // Only the first story that arrives fills the list. Later emissions, such as a replay when
        // the view is recreated, are skipped while the adapter still holds items.
        if (adapter.itemCount == 0) {
            trackStory(it, false)
            val items = it.elements?.toMutableList()
            // The header row is the story itself with its type set to HEADER, placed at index 0.
            // For example, 5 elements give 6 rows. If elements is null, items is null and the list
            // stays empty.
            val headerItem = it.copy(type = StoryItemType.HEADER)
            items?.add(0, headerItem)
            adapter.submitList(items)
        }
    }

    private fun handleError(it: Throwable?) {
        binding?.linearLayoutError?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The toolbar icon and click handler are set again on every resume.
        initToolbar()
        activity?.findViewById<View>(R.id.image_view_navigation)?.visibility =
            View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the fragment is destroyed.
        analytics.destroy()
        activity?.findViewById<View>(R.id.image_view_navigation)?.visibility =
            View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyListener.call()
        // The adapter outlives the view, so it lets go of the destroyed list.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    private fun initToolbar() {
        val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            try {
                // popBackStack returns false when there is nothing to pop, and the activity's back
                // handling takes over. The catch below does the same when findNavController or the
                // pop throws.
                if (!findNavController().popBackStack()) activity?.onBackPressed()
            } catch (e: Exception) {
                activity?.onBackPressed()
            }
        }
    }

    private fun openDetails(articleId: String) {
        // Opens another details screen for this single article id, passing one-element arrays,
        // index 0 and an empty string.
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalDetailes(
                arrayOf(articleId),
                arrayOf("false"),
                0,
                ""
            )
        )
    }

    private fun openWebDetails(articleUrl: String) {
        // Stories that the view model marks for web display open in the web view destination by
        // URL.
        findNavController().navigate(TopStoriesFragmentDirections.actionGlobalWebview(articleUrl))
    }

}
