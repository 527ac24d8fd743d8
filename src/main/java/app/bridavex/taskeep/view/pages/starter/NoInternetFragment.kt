/*
 * Keeps the user on an offline screen until a connectivity check passes. The retry button checks
 * with isNetworkConnected(true), and onResume checks again with isNetworkConnected(false). When a
 * check passes, navigateUp returns to the previous destination. The Wi-Fi button opens the system
 * settings, and coming back from them runs the onResume check. While the view exists, back press
 * closes the app's activities rather than navigating.
 */
package app.bridavex.taskeep.view.pages.starter

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.databinding.FragmentNoInternetBinding

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.utils.isNetworkConnected

@AndroidEntryPoint
class NoInternetFragment : Hilt_NoInternetFragment() {

    /**
     * Set in onCreateView; all access goes through the nullable binding getter with safe calls.
     */
    private var _binding: FragmentNoInternetBinding? = null
    private val binding: FragmentNoInternetBinding?
        get() = _binding

    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentNoInternetBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.retryButton?.setOnClickListener {
            // Call network check again to see if the internet connection is available
            if (requireActivity().isNetworkConnected(true)) {
                findNavController().navigateUp()
            }
        }

        binding?.wifi?.setOnClickListener {
            // When the user returns from system settings, onResume re-runs the connectivity check,
            // so the screen can leave without a retry tap.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        // Enabled from creation, so it replaces the default back handling and back never returns
        // to the previous destination. A passing connectivity check is the only way up.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Close the app on back press
                ActivityCompat.finishAffinity(requireActivity())
            }
        }
        onBackPressedCallback?.let {
            // Registered against viewLifecycleOwner, so the dispatcher drops the callback when
            // this view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Call network check again to see if the internet connection is available
        if (requireActivity().isNetworkConnected(false)) {
            findNavController().navigateUp()
        }
    }
}
