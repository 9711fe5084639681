package com.bravevan.data.restructure.ui

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app configuration as cached: one row, id 1.
 */
@Entity(tableName = "configuration")
data class Configuration(
    @PrimaryKey val id: Int = 1,
    val adBannerRefreshInterval: String? = null,
    val pushChannels: List<String>? = null
)
