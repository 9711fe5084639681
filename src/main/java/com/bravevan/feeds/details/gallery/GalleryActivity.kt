/*
 * Shows a gallery as a vertical list under its title. start flattens the items into two parallel
 * string lists, images and captions, plus a title, because only these go through the intent.
 * onCreate rebuilds one StoryItem per image from those lists by index and hands the result to a
 * ListAdapter that diffs with StoryItemListDiffUtil.
 */
package com.bravevan.feeds.details.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.R
import com.bravevan.feeds.databinding.ActivityGalleryBinding
import com.bravevan.feeds.databinding.RowGalleryBinding
import com.bravevan.feeds.topstories.StoryItemListDiffUtil

/**
 * A gallery's images, one row each with its caption, under the gallery's title.
 */
class GalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing title extra gives an empty title.
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // The up arrow closes the activity instead of navigating to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }

        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()
        val captions = intent.getStringArrayListExtra(EXTRA_CAPTIONS).orEmpty()
        val adapter = GalleryAdapter()
        binding.recyclerView.adapter = adapter
        // Rows follow the images list, and each caption is matched by index. A caption is null
        // when captions is shorter: images [a, b] with captions [x] gives a second row with no
        // caption.
        adapter.submitList(images.mapIndexed { index, image -> StoryItem(image = image, caption = captions.getOrNull(index)) })
    }

    private class GalleryAdapter : ListAdapter<StoryItem, GalleryAdapter.ViewHolder>(StoryItemListDiffUtil()) {
        class ViewHolder(val binding: RowGalleryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            RowGalleryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.row_gallery, parent, false))
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.item = getItem(position)
            /**
             * Binds immediately, so the row is laid out with its item rather than on the next
             * frame.
             */
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_CAPTIONS = "captions"

        /** The gallery's images and captions go in the intent; its other fields are not shown. */
        fun start(context: Context, title: String?, items: ArrayList<StoryItem>) {
            // Null images and captions become empty strings, so both lists keep the same length as
            // items.
            context.startActivity(
                Intent(context, GalleryActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putStringArrayListExtra(EXTRA_IMAGES, ArrayList(items.map { it.image.orEmpty() }))
                    .putStringArrayListExtra(EXTRA_CAPTIONS, ArrayList(items.map { it.caption.orEmpty() }))
            )
        }
    }
}
