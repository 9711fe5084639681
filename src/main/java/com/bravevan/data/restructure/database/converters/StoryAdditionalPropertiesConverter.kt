/*
 * JSON column converter for one StoryAdditionalProperties object, through the shared Moshi
 * instance.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties

class StoryAdditionalPropertiesConverter : JsonConverter<StoryAdditionalProperties>(StoryAdditionalProperties::class.java)
