/*
 * Reads story JSON with the Moshi instance that networkModule provides. The first test covers
 * snake_case keys, nested objects and lists, enum values, an unknown key that is skipped, and a
 * toJson/fromJson round trip. The second test checks that a body lacking a required property is
 * refused.
 */
package com.bravevan.data.restructure

import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItemJsonAdapter
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItemType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get

class RemoteStoryItemParsingTest {

    private lateinit var moshi: Moshi

    @Before
    fun setUp() {
        // Koin is started for each test and stopped after it, because starting it while it is
        // already running fails.
        startKoin { modules(networkModule) }
        moshi = get(Moshi::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storyWithNestedPartsIsReadByTheGeneratedAdapter() {
        val adapter = moshi.adapter(RemoteStoryItem::class.java)
        // The adapter's own description doubles as the failure message.
        assertTrue(adapter.toString(), adapter.toString().contains("RemoteStoryItem"))
        val story = adapter.fromJson(
            """{"_id":"abc","type":"story","headline":"Title","is_premium":true,"authors":["A","B"],
               "headlines":{"basic":"Basic","meta_title":"Meta"},
               "image":{"url":"https://img.example/1.jpg"},
               "raw_oembed":{"type":"video","html":"<iframe/>"},
               "credits":{"by":[{"name":"Ann","_id":"ann","additional_properties":{"original":{"byline":"Ann B."}}}]},
               "taxonomy":{"primary_section":{"name":"News"},"topics":[{"_id":"t","score":0.5}]},
               "promo_items":{"basic":{"url":"https://img.example/p.jpg"}},
               "content_elements":[{"type":"text","content":"Hello"}],
               "unknown":{"x":1}}"""
        )!!
        // "_id" and "id" are separate properties; the body has only "_id", so id stays null.
        assertEquals("abc", story._id)
        assertNull(story.id)
        // Lower-case "story" here and "text" below map to the enum constants STORY and TEXT.
        assertEquals(RemoteStoryItemType.STORY, story.type)
        assertEquals(true, story.isPremium)
        assertEquals(listOf("A", "B"), story.authors)
        assertEquals("Meta", story.headlines?.metaTitle)
        assertEquals("https://img.example/1.jpg", story.image?.url)
        assertEquals("<iframe/>", story.embed?.html)
        // The nested additional_properties keeps its JSON name as a property.
        assertEquals("Ann B.", story.credits?.by?.first()?.additional_properties?.original?.byline)
        assertEquals("News", story.taxonomy?.primarySection?.name)
        assertEquals(0.5, story.taxonomy?.topics?.first()?.score)
        assertEquals("https://img.example/p.jpg", story.promoItems?.basic?.url)
        assertEquals("Hello", story.elements?.single()?.content)
        assertEquals(RemoteStoryItemType.TEXT, story.elements?.single()?.type)
        // Writing the story out and reading it back gives an equal object, so the write keeps
        // every value the read produced.
        assertEquals(story, adapter.fromJson(adapter.toJson(story)))
    }

    @Test(expected = JsonDataException::class)
    fun missingRequiredPropertyIsRejected() {
        // The body lacks a property the adapter requires, so fromJson throws JsonDataException
        // rather than returning a partly filled story.
        moshi.adapter(RemoteStoryItem::class.java).fromJson("""{"promo_items":{}}""")
    }
}
