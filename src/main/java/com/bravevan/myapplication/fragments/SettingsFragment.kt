/*
 * Builds a settings screen in code, not from XML. onCreate attaches a screen with a Privacy
 * category, hides the app bar and gives the toolbar a back button. It then asks the view model for
 * push channels. Each channel list it emits adds a Notifications category with a master switch and
 * one switch per channel. The learn-more preference forwards clicks to the view model, which emits
 * a URL that opens in a Custom Tab.
 */
package com.bravevan.myapplication.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat

import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.utils.observe
import com.google.android.material.appbar.AppBarLayout

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Every category is added to this one screen; it is set in onCreate, so using it earlier
     * throws.
     */
    lateinit var advancePreferenceScreen: PreferenceScreen

    private val settingsViewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SettingsViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advancePreferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        addPrefs()
        initToolbar()
        // Each emitted list goes to the list overload of addPrefs, which adds a new Notifications
        // category each time.
        observe(settingsViewModel.pushChannelsList) { addPrefs(it) }
        observe(settingsViewModel.learnMore) {
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(it))
        }

        // This lookup finds the preference only because addPrefs() above has already attached the
        // screen holding it; done earlier, it would return null and no listener would be set.
        findPreference<Preference>(getString(R.string.learn_more_key))?.setOnPreferenceClickListener {
            settingsViewModel.learnMoreClicked()
            true
        }

        // The request goes out after both observers are attached.
        settingsViewModel.getAllPushChannel()
    }

    /**
     * Left empty because onCreate builds and attaches the screen itself.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

    }

    private fun initToolbar() {

        val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(com.al.crimsontide.android.R.id.toolbar)
        val appBarLayout = (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.app_bar_layout)
        // The app bar layout is hidden while this screen is shown, and the toolbar's navigation
        // button pops the back stack.
        appBarLayout.visibility = View.GONE

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun addPrefs() {

        // Assigning preferenceScreen attaches the screen, so preferences added to it afterwards
        // are shown.
        preferenceScreen = advancePreferenceScreen

        val category = PreferenceCategory(advancePreferenceScreen.context).apply {
            title = "Privacy"
            key = "user_category"
        }

        advancePreferenceScreen.addPreference(category)

        // This switch has no listener; its state is only stored under its key.
        SwitchPreferenceCompat(advancePreferenceScreen.context).apply {
            key = getString(R.string.user_information_key)
            title = getString(R.string.user_information)

            category.addPreference(this)
        }

        Preference(advancePreferenceScreen.context).apply {
            key = getString(R.string.learn_more_key)
            title = getString(R.string.learn_more)

            category.addPreference(this)
        }
    }

    private fun addPrefs(pushChannels: List<String>) {

        val category = PreferenceCategory(advancePreferenceScreen.context).apply {
            title = "Notifications"
            key = "user_notifications"
        }

        advancePreferenceScreen.addPreference(category)

        val switchNotifPref: SwitchPreferenceCompat =
                SwitchPreferenceCompat(advancePreferenceScreen.context).apply {
                    key = getString(R.string.push_notifications_key)
                    title = getString(R.string.push_notifications_title)
                    summary = getString(R.string.push_notifications_content)
                    // Until the user changes it, the master switch shows as on.
                    setDefaultValue(true)
                    setOnPreferenceClickListener {
                        // The switch toggles before the click listener runs, so isChecked is
                        // already the new state. Returning true marks the click as handled.
                        settingsViewModel.disableNotifications(isChecked)
                        true
                    }
                }

        category.addPreference(switchNotifPref)

        // With an empty list, the category holds only the master switch.
        if (pushChannels.isNotEmpty()) {
            pushChannels.forEach { pc ->
                val switchChannel =
                        SwitchPreferenceCompat(advancePreferenceScreen.context).apply {
                            // For "breaking_news", the key becomes
                            // "notifications_key_breaking_news" and the title becomes "Breaking
                            // news".
                            key = "notifications_key_${pc}"
                            title = pc.replace("_", " ").capitalize()
                            // The view model receives the prefixed key, not the raw channel name,
                            // together with the new checked state.
                            this.setOnPreferenceClickListener { preference ->
                                settingsViewModel.unSubscriberFromOneSignal(isChecked, preference.key)
                                true
                            }
                        }
                category.addPreference(switchChannel)
            }
        }
    }
}
