/*
 * Navigation action from the splash screen to the index; it carries no arguments, and the action
 * id defines the destination.
 */
package com.bravevan.myapplication.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bravevan.myapplication.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToIndexFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_indexFragment)
    }
}
