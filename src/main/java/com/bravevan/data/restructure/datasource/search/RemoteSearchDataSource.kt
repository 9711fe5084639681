package com.bravevan.data.restructure.datasource.search

/**
 * Retrofit service; no screen of this version calls it yet.
 */
interface RemoteSearchDataSource
