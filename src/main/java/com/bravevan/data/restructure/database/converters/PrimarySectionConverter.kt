/*
 * JSON column converter for one PrimarySectionEntity object, not a list.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity

class PrimarySectionConverter : JsonConverter<PrimarySectionEntity>(PrimarySectionEntity::class.java)
