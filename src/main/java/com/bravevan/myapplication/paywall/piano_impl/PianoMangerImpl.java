/*
 * Runs a Piano Composer request for an article and reacts to the result. trackMeter builds
 * targeting variables from the app name, the tags and the stored email, attaches the user token
 * from Prefs, and registers listener fields that are created with the instance. Most listeners
 * only log. The show-template listener broadcasts an OpenPayWall event on the notification bus
 * unless UserService reports a subscription, so the paywall is opened by whatever listens on the
 * bus.
 */
package com.bravevan.myapplication.paywall.piano_impl;

import android.content.Context;
import android.util.Log;

import com.bravevan.core.bus.AdvanceEvent;
import com.bravevan.core.bus.NotificationsBus;
import com.bravevan.core.user.UserService;
import com.bravevan.data.restructure.prefs.Prefs;
import com.bravevan.feeds.details.PianoManger;

import io.piano.android.composer.Composer;
import io.piano.android.composer.ExperienceExecuteListener;
import io.piano.android.composer.MeterActiveListener;
import io.piano.android.composer.MeterExpiredListener;
import io.piano.android.composer.NonSiteListener;
import io.piano.android.composer.ShowTemplateListener;
import io.piano.android.composer.exception.ComposerExceptionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PianoMangerImpl implements PianoManger {
    private static final String TAG = "PianoMangerImpl";

    Context mContext;
    Prefs mPreferenceUtils;
    NotificationsBus mNotificationsBus;
    UserService mUserService;

    public PianoMangerImpl(Context context, Prefs preferenceUtils, NotificationsBus notificationsBus, UserService userService) {
        mContext = context;
        mPreferenceUtils = preferenceUtils;
        mNotificationsBus = notificationsBus;
        mUserService = userService;
    }

    /**
     * Runs a Piano Composer experience for the given URL and tags,
     * with custom variables used for paywall targeting.
     */
    @Override
    public void trackMeter(String url, String appName, List<String> tags) {
        Map<String, String> customVars = new HashMap<>();
        // The app name is used both as a key with value "1" and as the value of app_name. Tags are
        // matched exactly by List.contains, so tags must be non-null. For example, appName "news"
        // with tags ["@subex-insider"] gives news=1, app_name=news, subscriber_exclusive=0 and
        // subex_insider=1, with logged_in taken from the email.
        customVars.put(appName, "1");
        customVars.put("subscriber_exclusive", tags.contains("@subscriberexclusive") ? "1" : "0");
        customVars.put("app_name", appName);
        customVars.put("subex_insider", tags.contains("@subex-insider") ? "1" : "0");
        customVars.put("logged_in", checkIfLoggedIn());

        // Each call builds a new Composer and executes it once, while the same listener instances
        // are reused across calls.
        new Composer(mContext, "", false)
                .url(url)
                .tags(tags)
                .customVariables(customVars)
                .addListener(SHOW_TEMPLATE_LISTENER)
                .addListener(meterActiveListener)
                .addListener(meterExpiredListener)
                .addListener(experienceExecuteListener)
                .addListener(nonSiteListener)
                .addExceptionListener(composerExceptionListener)
                .userToken(mPreferenceUtils.getPianoToken())
                .execute();
    }


    /**
     * Logs the cause's message when there is a cause, and otherwise the exception's own message.
     */
    private ComposerExceptionListener composerExceptionListener = exception -> Log.d(TAG, ": ComposerExceptionListener " + (exception.getCause() == null ? exception.getMessage() : exception.getCause().getMessage()));

    private ExperienceExecuteListener experienceExecuteListener = execute -> Log.d(TAG, ": ExperienceExecuteListener " + execute.eventExecutionContext.country);

    private NonSiteListener nonSiteListener = nonSite -> Log.d(TAG, ": NonSiteListener");

    private MeterActiveListener meterActiveListener = meterActive ->
            Log.d(TAG, "meterActiveListener: " +
                    meterActive.totalViews + "  " + meterActive.viewsLeft);

    private MeterExpiredListener meterExpiredListener = meterExpired ->
            Log.d(TAG, "MeterExpiredListener: " +
                    meterExpired.totalViews + "  " + meterExpired.viewsLeft);


    /**
     * The bus event carries Composer's container selector. For subscribed users, this listener
     * only writes the log line.
     */
    private final ShowTemplateListener SHOW_TEMPLATE_LISTENER = showTemplate -> {
        Log.d(TAG, "ShowTemplateListener: " + showTemplate.containerSelector);

        if (!mUserService.isUserSubscribed()) {
            mNotificationsBus.broadcast(new AdvanceEvent.OpenPayWall(showTemplate.containerSelector));
        }
    };


    private String checkIfLoggedIn() {
        // Any non-empty stored email counts as logged in and gives "yes"; an empty one gives "no".
        if (!mPreferenceUtils.getEmail().isEmpty()) {
            return "yes";
        } else
            return "no";
    }

    private String isNullReturn(String check) {
        // Returns the string unchanged unless it is empty, in which case it returns
        // "unidentified".
        return check.isEmpty() ? "unidentified" : check;
    }

}
