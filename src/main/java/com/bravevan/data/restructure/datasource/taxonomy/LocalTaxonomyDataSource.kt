package com.bravevan.data.restructure.datasource.taxonomy

/**
 * The taxonomy cache; no screen of this version reads it yet.
 */
class LocalTaxonomyDataSource
