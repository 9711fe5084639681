// Stand-in for the Nativo SDK (not served). There is no ad network here: no ad is placed and no
// callback is made, so placeAdInView returns false and the row shows the sponsored story the
// server sent.
package net.nativo.sdk

import android.view.View
import android.view.ViewGroup

object NativoSDK {
    @JvmStatic
    fun placeAdInView(
        view: View,
        container: ViewGroup,
        sectionUrl: String,
        index: Int,
        adapter: NtvSectionAdapter,
        extraTargeting: Map<String, String>?
    ): Boolean = false
}
