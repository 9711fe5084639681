/*
 * Inflates the TEXT row of ItemType, binds a story item whose content mixes a link, a bulleted
 * list and newlines, and checks the text and spans that the row's description view ends up with.
 */
package com.bravevan.feeds.details

import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.R
import com.bravevan.feeds.linkify.CustomTabsURLSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun textRowRendersParagraphsListsAndLinksAsSpans() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val itemType = ItemType.TEXT
        // The FrameLayout only supplies layout params; with attachToRoot false the row stays
        // unattached.
        val row = LayoutInflater.from(context).inflate(itemType.layout, FrameLayout(context), false)
        itemType.factory.create(row).bind(
            StoryItem(
                type = StoryItemType.TEXT,
                content = "First line with <a href=\"https://www.news.example/a\">a link</a>\n" +
                    "<ul><li>one</li><li>two</li></ul>\nLast line"
            )
        )
        val text = row.findViewById<TextView>(R.id.text_view_description)
        // The cast fails unless the bound content was rendered as styled text.
        val spanned = text.text as Spanned

        // Each newline and each list item becomes a paragraph break. The trim drops any zero-width
        // joiners and newlines at either end, so only the inner text is compared.
        assertEquals("First line with a link\n\none\n\ntwo\n\nLast line", spanned.toString().trim('\u200D', '\n'))
        val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).single()
        // The URLSpan covers exactly the anchor's text.
        assertEquals("a link", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
        // One bullet per list item.
        assertEquals(2, spanned.getSpans(0, spanned.length, BulletSpan::class.java).size)
        // links open in a custom tab
        val shown = text.transformationMethod.getTransformation(text.text, text) as Spanned
        // The custom-tab span is found on the transformed text, not on the raw text, and it keeps
        // the href as its url.
        assertEquals("https://www.news.example/a", shown.getSpans(0, shown.length, CustomTabsURLSpan::class.java).single().url)
    }
}
