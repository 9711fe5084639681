package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource

class SearchRepository(
    remoteSearchDataSource: RemoteSearchDataSource,
    configurationRepository: ConfigurationRepository,
    pubMaticAd2: PubMaticAd2
)
