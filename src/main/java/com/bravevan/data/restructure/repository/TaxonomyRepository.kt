/*
 * Groups the remote and local taxonomy sources with the configuration repository and the raw
 * configuration as its constructor inputs.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.configuration.RawConfiguration
import com.bravevan.data.restructure.datasource.taxonomy.LocalTaxonomyDataSource
import com.bravevan.data.restructure.datasource.taxonomy.RemoteTaxonomyDataSource

class TaxonomyRepository(
    remoteTaxonomyDataSource: RemoteTaxonomyDataSource,
    localTaxonomyDataSource: LocalTaxonomyDataSource,
    configurationRepository: ConfigurationRepository,
    rawConfiguration: RawConfiguration
)
