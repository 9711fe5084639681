package com.bravevan.data.restructure.ads.taboola

import android.content.Context

class TaboolaAd(context: Context)
