/*
 * A closed set of events. Objects stand for signals without data; data classes carry a selector,
 * an id or a URL.
 */
package com.bravevan.core.bus

/**
 * App-wide events carried by [NotificationsBus] and the Auth0 repository.
 */
sealed class AdvanceEvent {
    data class OpenPayWall(val containerSelector: String?) : AdvanceEvent()
    object CloseArticleEvent : AdvanceEvent()
    object LoginUserEvent : AdvanceEvent()
    object LogoutUserEvent : AdvanceEvent()
    object UserSubscribeNotifications : AdvanceEvent()
    object UserRestoreNotifications : AdvanceEvent()
    data class OpenNativeNotification(val id: String) : AdvanceEvent()
    data class OpenWebviewNotification(val url: String) : AdvanceEvent()
    /**
     * Returned by SaveUserCredentialsCommand for a blank access token.
     */
    object Auth0SaveUserCredentialsError : AdvanceEvent()
    object Auth0RefreshTokenError : AdvanceEvent()
    /**
     * Returned by GetUserInfoCommand when the request fails.
     */
    object Auth0GetUserInfoError : AdvanceEvent()
    /**
     * Returned by Auth0CheckSubscriberCommand on network or HTTP errors.
     */
    object Auth0CheckSubscriberError : AdvanceEvent()
    object Auth0FinishLogin : AdvanceEvent()
    object Auth0StartLoading : AdvanceEvent()
    object Auth0ExceptionError : AdvanceEvent()
}
