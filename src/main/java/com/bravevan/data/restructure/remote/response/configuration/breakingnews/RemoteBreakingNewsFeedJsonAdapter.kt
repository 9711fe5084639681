/*
 * Maps a JSON object with keys "content_url", "comscore_title", "blog_name" and "blog_url" to a
 * RemoteBreakingNewsFeed of four nullable strings and back. fromJson clears one mask bit per key
 * it reads. The mask then decides between the plain constructor and Kotlin's default-arguments
 * constructor. toJson writes the four keys in the order listed.
 */
package com.bravevan.data.restructure.remote.response.configuration.breakingnews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteBreakingNewsFeedJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteBreakingNewsFeed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_url", "comscore_title",
      "blog_name", "blog_url")

  /**
   * One adapter serves all four fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentUrl")

  @Volatile
  private var constructorRef: Constructor<RemoteBreakingNewsFeed>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemoteBreakingNewsFeed").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteBreakingNewsFeed {
    var contentUrl: String? = null
    var comScoreTitle: String? = null
    var blogName: String? = null
    var blogUrl: String? = null
    // Bits 0 through 3 track content_url, comscore_title, blog_name and blog_url in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          comScoreTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          blogName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          blogUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears the low four bits, leaving 0xfffffff0.
    return if (mask0 == 0xfffffff0.toInt()) {
      RemoteBreakingNewsFeed(
        contentUrl = contentUrl,
        comScoreTitle = comScoreTitle,
        blogName = blogName,
        blogUrl = blogUrl
      )
    } else {
      // For example, a feed with only "blog_name" and "blog_url" gives -1 and ~4 and ~8 =
      // 0xfffffff3, so bits 0 and 1 remain set and contentUrl and comScoreTitle take their
      // declared defaults. The mask follows the four strings, and null fills the marker.
      val localConstructor: Constructor<RemoteBreakingNewsFeed> = this.constructorRef ?:
          RemoteBreakingNewsFeed::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(contentUrl, comScoreTitle, blogName, blogUrl, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteBreakingNewsFeed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unlike reading, writing calls name for every key and passes null properties straight to the
    // string adapter.
    writer.beginObject()
    writer.name("content_url")
    nullableStringAdapter.toJson(writer, value_.contentUrl)
    writer.name("comscore_title")
    nullableStringAdapter.toJson(writer, value_.comScoreTitle)
    writer.name("blog_name")
    nullableStringAdapter.toJson(writer, value_.blogName)
    writer.name("blog_url")
    nullableStringAdapter.toJson(writer, value_.blogUrl)
    writer.endObject()
  }
}
