/*
 * Sends a RemoteStoryItem through toEntity and then toStoryItem, and checks which fields come out
 * at the end, both for the top-level story and for its one secondary item.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.mappers.toEntity
import com.bravevan.data.restructure.mappers.toStoryItem
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryHeadline
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryImages
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItemType
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryPromoBasic
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryPromoItems
import com.bravevan.data.restructure.remote.response.taxanomy.RemotePrimarySection
import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
import com.bravevan.data.restructure.ui.stories.StoryItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StoryMappingTest {

    @Test
    fun remoteStoryKeepsWhatTheRowsShowThroughTheCache() {
        val story = RemoteStoryItem(
            id = "legacy", _id = "abc", label = "Breaking", type = RemoteStoryItemType.SECONDARY,
            headlines = RemoteStoryHeadline(basic = "Basic headline"), authors = listOf("Ann", "Bob"),
            promoItems = RemoteStoryPromoItems(RemoteStoryPromoBasic("https://img.example/p.jpg")),
            taxonomy = RemoteTaxonomy(primarySection = RemotePrimarySection("Sports")),
            secondaryItems = listOf(RemoteStoryItem(id = "only-id", label = mapOf("text" to "x"), image = RemoteStoryImages("https://img.example/s.jpg")))
        ).toEntity().toStoryItem()

        // _id wins over id when both are set.
        assertEquals("abc", story.id)
        assertEquals(StoryItemType.SECONDARY, story.type)
        assertEquals("Basic headline", story.headline)
        // Author names are joined with a comma and a space.
        assertEquals("Ann, Bob", story.authors)
        assertEquals("Breaking", story.label)
        // The top-level image comes from promoItems.basic.url.
        assertEquals("https://img.example/p.jpg", story.image)
        assertEquals("Sports", story.taxonomy?.primarySection?.name)
        val secondary = story.secondaryItems!!.single()
        // With no _id, the secondary item falls back on id.
        assertEquals("only-id", secondary.id)
        // A label given as a map rather than a string comes out as null.
        assertNull(secondary.label)
        // Without promo items, the image is taken from image.url.
        assertEquals("https://img.example/s.jpg", secondary.image)
    }
}
