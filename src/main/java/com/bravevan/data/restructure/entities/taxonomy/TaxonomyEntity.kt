/*
 * Groups a story's taxonomy lists as they are stored with the story; each list is null when the
 * server omits it, not empty.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class TaxonomyEntity(
    val tagsEntity: List<TagsEntity>? = null,
    val topicsEntity: List<TopicsEntity>? = null,
    val auxiliariesEntity: List<AuxiliariesEntity>? = null,
    val keywordsEntity: List<KeywordsEntity>? = null,
    val sectionsEntity: List<SectionsEntity>? = null,
    val primarySectionEntity: PrimarySectionEntity? = null
)
