/*
 * Shows a profile actions bottom sheet that takes its services from Koin injection and builds its
 * NavController lazily from the context. onCreate wires the settings and feedback buttons and
 * hides sign-in and subscribe. The login handler reads UserService state to either log out or open
 * one of two sign-in destinations.
 */
package com.bravevan.core.view.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import com.bravevan.core.R
import com.bravevan.core.databinding.BottomSheetProfileActionsBinding
import com.bravevan.core.user.AppService
import com.bravevan.core.user.UserService
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.KoinComponent
import org.koin.core.inject

class ProfileActionsBottomSheet(context: Context) : BottomSheetDialog(
    context,
    R.style.Profile_BottomSheetDialog
),
    KoinComponent {
    private val binding by lazy { BottomSheetProfileActionsBinding.inflate(layoutInflater) }
    private val userService: UserService by inject()
    private val appService: AppService by inject()
    /**
     * Lazy, so the controller is created only on the first navigation from this sheet.
     */
    private val navController: NavController by lazy { context.createNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            buttonSettings.setOnClickListener {
                navController.navigate(R.id.settingFragment)
                // Dismissed after navigating so the sheet does not stay over the settings screen.
                dismiss()
            }
            buttonSendFeedback.setOnClickListener {
                // Unlike the navigation actions, this one leaves the sheet open after the share
                // intent launches.
                context.startActivity(appService.shareIntent())
            }
        }
        binding.buttonSignIn.visibility = View.GONE
        binding.buttonSubscribe.visibility = View.GONE

    }

    private fun onLoginClicked(view: View) {
        if (userService.isLoggedIn()) {
            userService.logout()
        } else {
            // When logged out, isGigyaIn picks which sign-in fragment opens.
            if (userService.isGigyaIn()) {
                navController.navigate(R.id.gigyaFragment)
            } else {
                navController.navigate(R.id.auth0Fragment)
            }
        }

        // isLoggedIn is read again after the logout or navigation, so the label matches the state
        // at that moment, before the sheet closes.
        toggleLoginButtonText()
        dismiss()
    }

    private fun onPromoClicked(view: View) {
        navController.navigate(R.id.action_global_promo)
        dismiss()
    }

    private fun toggleLoginButtonText() {
        if (userService.isLoggedIn()) binding.buttonSignIn.text =
            context.getString(R.string.button_sign_out)
        else binding.buttonSignIn.text = context.getString(R.string.button_sign_in)
    }
}
