/*
 * Converts between a JSON object with keys "audit", "configuration" and "cr" and a
 * ConfigurationWrapper, handing each value to a nested Moshi adapter. fromJson records in a bit
 * mask which keys it saw and uses that mask to pick a constructor. toJson writes all three keys
 * back in a fixed order.
 */
package com.bravevan.data.restructure.remote.response.configuration

import com.bravevan.data.restructure.remote.response.configuration.configuration.RemoteConfiguration
import com.bravevan.data.restructure.remote.response.configuration.consumerrevenue.RemoteConsumerRevenue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurationWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurationWrapper>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson; the JSON names differ from the property names, e.g. "cr" fills consumerRevenue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audit", "configuration", "cr")

  private val nullableRemoteAuditAdapter: JsonAdapter<RemoteAudit?> =
      moshi.adapter(RemoteAudit::class.java, emptySet(), "remoteAudit")

  private val nullableRemoteConfigurationAdapter: JsonAdapter<RemoteConfiguration?> =
      moshi.adapter(RemoteConfiguration::class.java, emptySet(), "configuration")

  private val nullableRemoteConsumerRevenueAdapter: JsonAdapter<RemoteConsumerRevenue?> =
      moshi.adapter(RemoteConsumerRevenue::class.java, emptySet(), "consumerRevenue")

  /**
   * Caches the reflective constructor lookup so later parses skip it; volatile so the cached value
   * is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigurationWrapper>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfigurationWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigurationWrapper {
    var remoteAudit: RemoteAudit? = null
    var configuration: RemoteConfiguration? = null
    var consumerRevenue: RemoteConsumerRevenue? = null
    // Every bit starts set, and each key read clears its bit, so a key given as an explicit JSON
    // null still clears it and replaces the parameter's default with null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          remoteAudit = nullableRemoteAuditAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          configuration = nullableRemoteConfigurationAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          consumerRevenue = nullableRemoteConsumerRevenueAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears exactly the low three bits, leaving 0xfffffff8, so the
    // ordinary constructor can take every value.
    return if (mask0 == 0xfffffff8.toInt()) {
      ConfigurationWrapper(
        remoteAudit = remoteAudit,
        configuration = configuration,
        consumerRevenue = consumerRevenue
      )
    } else {
      // Otherwise Kotlin's default-arguments constructor takes the mask, where a set bit keeps
      // that parameter's default; e.g. reading only "configuration" gives -1 and ~2 = 0xfffffffd,
      // so audit and cr fall back to their defaults, and the trailing null fills the marker
      // parameter.
      val localConstructor: Constructor<ConfigurationWrapper> = this.constructorRef ?:
          ConfigurationWrapper::class.java.getDeclaredConstructor(RemoteAudit::class.java,
          RemoteConfiguration::class.java, RemoteConsumerRevenue::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(remoteAudit, configuration, consumerRevenue, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurationWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audit")
    nullableRemoteAuditAdapter.toJson(writer, value_.remoteAudit)
    writer.name("configuration")
    nullableRemoteConfigurationAdapter.toJson(writer, value_.configuration)
    writer.name("cr")
    nullableRemoteConsumerRevenueAdapter.toJson(writer, value_.consumerRevenue)
    writer.endObject()
  }
}
