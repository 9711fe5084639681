/*
 * Joins the package name, the lowercased page type and the section path with its slashes trimmed.
 */
package com.bravevan.data.restructure.utils

import android.content.Context
import android.net.Uri
import com.bravevan.data.restructure.analytics.PageType

/**
 * The index section's path "/" trims to "", so its id ends in a slash, for example
 * "/<package>/app_index/".
 */
class AdsUtilsImpl(private val context: Context) : AdsUtils {

    /**
     * "/<app>/<page>/<section path>", e.g. "/com.example.app/app_index/sports".
     */
    override fun adUnitId(pageType: PageType, sectionUrl: String): String =
        "/${context.packageName}/${pageType.name.lowercase()}/${Uri.parse(sectionUrl).path.orEmpty().trim('/')}"
}
