/*
 * Backs every Prefs property with one key of the given SharedPreferences: a get reads the key with
 * a fallback value, and a set writes the key through an editor. Nothing is cached here, so each
 * read sees the latest write from anything holding the same preferences.
 */
package com.bravevan.data.restructure.prefs

import android.content.SharedPreferences

class PrefsImpl(private val sharedPreferences: SharedPreferences) : Prefs {

    /**
     * apply updates memory at once and writes to disk in the background, so the next get already
     * returns the new value before the disk write ends.
     */
    override var subscriptionStatus: Boolean
        get() = sharedPreferences.getBoolean(SUBSCRIPTION_STATUS, false)
        set(value) = sharedPreferences.edit().putBoolean(SUBSCRIPTION_STATUS, value).apply()

    override var pianoToken: String?
        get() = sharedPreferences.getString(PIANO_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(PIANO_TOKEN, value).apply()

    /**
     * Reads as 0 when never set.
     */
    override var auth0ExpireAt: Long
        get() = sharedPreferences.getLong(AUTH0_EXPIRE_AT, 0)
        set(value) = sharedPreferences.edit().putLong(AUTH0_EXPIRE_AT, value).apply()

    override var auth0IdToken: String?
        get() = sharedPreferences.getString(AUTH0_ID_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(AUTH0_ID_TOKEN, value).apply()

    override var auth0RefreshToken: String?
        get() = sharedPreferences.getString(AUTH0_REFRESH_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(AUTH0_REFRESH_TOKEN, value).apply()

    override var auth0AccessToken: String?
        get() = sharedPreferences.getString(AUTH0_ACCESS_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(AUTH0_ACCESS_TOKEN, value).apply()

    /**
     * Stored as a string set, so duplicates are dropped and order is not kept: writing [b, a, b]
     * reads back two items in any order. An unset key reads as an empty list.
     */
    override var caleTerms: List<String>
        get() = sharedPreferences.getStringSet(CALE_TERMS, null)?.toList().orEmpty()
        set(value) = sharedPreferences.edit().putStringSet(CALE_TERMS, value.toSet()).apply()

    /**
     * An unset email reads as an empty string, while an unset username reads as null.
     */
    override var email: String?
        get() = sharedPreferences.getString(EMAIL, "")
        set(value) = sharedPreferences.edit().putString(EMAIL, value).apply()

    override var username: String?
        get() = sharedPreferences.getString(USERNAME, null)
        set(value) = sharedPreferences.edit().putString(USERNAME, value).apply()

    /**
     * Never null: an unset uid reads as empty.
     */
    override var uid: String
        get() = sharedPreferences.getString(UID, null).orEmpty()
        set(value) = sharedPreferences.edit().putString(UID, value).apply()

    /**
     * These strings are the stored keys; renaming one leaves any value saved under the old key
     * unread.
     */
    private companion object {
        const val SUBSCRIPTION_STATUS = "subscription_status"
        const val PIANO_TOKEN = "piano_token"
        const val AUTH0_EXPIRE_AT = "auth0_expire_at"
        const val AUTH0_ID_TOKEN = "auth0_id_token"
        const val AUTH0_REFRESH_TOKEN = "auth0_refresh_token"
        const val AUTH0_ACCESS_TOKEN = "auth0_access_token"
        const val CALE_TERMS = "cale_terms"
        const val EMAIL = "email"
        const val USERNAME = "username"
        const val UID = "uid"
    }
}
