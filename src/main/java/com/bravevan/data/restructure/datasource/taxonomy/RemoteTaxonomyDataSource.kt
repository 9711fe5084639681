package com.bravevan.data.restructure.datasource.taxonomy

/**
 * Retrofit service; no screen of this version calls it yet.
 */
interface RemoteTaxonomyDataSource
