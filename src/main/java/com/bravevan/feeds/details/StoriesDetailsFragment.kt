/*
 * Hosts a ViewPager2 that pages through stories, one StoryDetailsFragment per id in the storyIds
 * argument. The adapter is built in onViewCreated with the child fragment manager and the view
 * lifecycle, so the pages belong to this fragment's view. The pager then jumps to the position
 * argument.
 */
package com.bravevan.feeds.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravevan.feeds.databinding.FragmentStoriesDetailsBinding

/**
 * The stories pager: one story page per id of the "storyIds" argument, starting at "position".
 */
class StoriesDetailsFragment : Fragment() {

    private var binding: FragmentStoriesDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStoriesDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storyIds = arguments?.getStringArray("storyIds").orEmpty()
        binding?.viewPager?.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = storyIds.size

            override fun createFragment(position: Int): Fragment =
                StoryDetailsFragment().apply { arguments = bundleOf("storyId" to storyIds[position]) }
        }
        // With no arguments the pager starts at 0, and smoothScroll false jumps there without
        // animation.
        binding?.viewPager?.setCurrentItem(arguments?.getInt("position") ?: 0, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        binding = null
    }
}
