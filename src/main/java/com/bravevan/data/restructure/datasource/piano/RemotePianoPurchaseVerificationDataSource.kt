package com.bravevan.data.restructure.datasource.piano

/**
 * Retrofit service; no screen of this version calls it yet.
 */
interface RemotePianoPurchaseVerificationDataSource
