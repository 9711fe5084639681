/*
 * Sends a message to a lazily created remote logger, first stamping the logger's shared attributes
 * with fixed flavor, build, platform and version values.
 */
package app.muid

import logging.RemoteLogger
import providers.DependencyFactory

class MuidLogger {
    private val manager: RemoteLogger by lazy(DependencyFactory(2))

    fun log(message: String) {
        // Attributes are rewritten on each call, before the message is logged.
        manager.attributes
            .run {
                put("app.flavor", "sample_flavor")
                put("app.build", "release")
                put("app.platform", "Android")
                put("app.version", "4.5.2.1")
            }
        manager.log(
            4,
            message,
            null,
            mapOf("tag" to "MUIDManager")
        )
    }
}
