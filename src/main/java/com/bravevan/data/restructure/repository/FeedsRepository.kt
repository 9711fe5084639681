package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource

class FeedsRepository(
    remoteFeedsDataSource: RemoteFeedsDataSource,
    configurationRepository: ConfigurationRepository
)
