package com.bravevan.myapplication.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.bravevan.myapplication.utils.observe
import com.bravevan.myapplication.utils.showAlert
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A [Fragment] which shows the splash when the app starts.
 *
 * */
class SplashFragment : Fragment(R.layout.splash_fragment) {


    /**
     * Scoped to the host activity, so this fragment shares one SplashViewModel instance with the
     * activity's other fragments.
     */
    private val splashViewModel: SplashViewModel by sharedViewModel()//Lazily provides the shared view model instance.

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(splashViewModel)



        //When there is no internet connection, shows the offline alert.
        observe(this, splashViewModel.onNoInternet) {
            showAlert(
                requireActivity(),
                R.string.offline_message,
                R.string.offline_mode
            )
        }


        observe(this, splashViewModel.onInternet) {
            splashViewModel.onInternetAvailable()
        }


        //Moves to the second screen which has the article index.
        observe(this, splashViewModel.startIndex) {
            // The event can fire again after navigation has left the splash, and navigating with
            // this action from another destination throws, so only navigate from the splash.
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToIndexFragment())
            }
        }
    }
}
