/*
 * Properties of the user's account state that callers read and assign directly; PrefsImpl stores
 * each one under its own shared-preferences key.
 */
package com.bravevan.data.restructure.prefs

/**
 * The signed-in user's session as kept on the device.
 */
interface Prefs {
    var subscriptionStatus: Boolean
    var pianoToken: String?
    var auth0ExpireAt: Long
    var auth0IdToken: String?
    var auth0RefreshToken: String?
    var auth0AccessToken: String?
    var caleTerms: List<String>
    var email: String?
    var username: String?
    var uid: String
}
