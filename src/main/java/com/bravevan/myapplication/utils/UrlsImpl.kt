/*
 * Implements Urls from a Context, ad utilities and an input sanitizer, keeping none of them as
 * properties.
 */
package com.bravevan.myapplication.utils

import android.content.Context
import com.bravevan.data.restructure.ads.google.AdvertUtils
import com.bravevan.data.restructure.utils.Urls

class UrlsImpl(context: Context, advertUtils: AdvertUtils, sanitizer: InputSanitizer) : Urls
