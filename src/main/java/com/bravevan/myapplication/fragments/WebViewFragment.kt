/*
 * Shows a web page in a WebView whose address comes from the navigation arguments. onCreate reads
 * the address, and onViewCreated sets up the view with JavaScript, DOM storage and zoom before
 * loading it. The inner client shows a progress bar while a page loads and passes each link click
 * to the view model. The menu's back and forward items move through the WebView history. onResume
 * and onPause show and hide an activity view and set the toolbar back icon.
 */
package com.bravevan.myapplication.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * When the user clicks on the title of a web page, a [WebView] shows it.
 *
 * */
class WebViewFragment : Fragment() {

    private var url: String? = null
    /**
     * Looked up again on each access through requireView, so it throws if used before onCreateView
     * or after the view is destroyed.
     */
    private val web_view: WebView get() = requireView().findViewById(R.id.web_view)
    /**
     * Nullable so client callbacks that arrive after the view is gone just do nothing.
     */
    private val progressBar: View? get() = view?.findViewById(R.id.progressBar)
    private val webViewViewModel: WebViewViewModel by viewModel()//Lazily passes view model instance.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null argument leaves url null, and then onViewCreated loads nothing.
        WebViewFragmentArgs.fromBundle(requireArguments()).webviewUrl?.let { web ->
            url = web

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(com.bravevan.myapplication.R.layout.web_view_fragment, container, false)

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)


        //Initializing the webView
        web_view
            .apply {
                settings.apply {
                    javaScriptEnabled = true
                    setGeolocationEnabled(true)
                    setSupportZoom(true)
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    blockNetworkImage = false
                    userAgentString =
                        "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36"
                }
                setVerticalScrollBarEnabled(false)
                setHorizontalFadingEdgeEnabled(false)
                // Set before loadUrl so that the first page's start and finish events reach the
                // progress bar.
                webViewClient = AdNewsWebViewClient()
                webChromeClient = WebChromeClient()
            }









        //Loads the web page.
        url?.let {
            web_view.loadUrl(it)
        }


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.web_view_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_back -> {
                // Back moves through the WebView history first and leaves the screen only at its
                // first page. After two link clicks, two presses return to the first page and a
                // third pops the back stack.
                if (web_view.canGoBack())
                    web_view.goBack()
                else
                    findNavController().popBackStack()
                true
            }
            R.id.action_forward -> {
                // Does nothing when there is no forward history, but the item is still reported as
                // handled.
                web_view.goForward()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the back icon and its listener are in place whenever this
        // screen comes back to the foreground.
        initToolbar()
        activity?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.VISIBLE

    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause, so the navigation image shows only while this fragment is resumed.
        activity?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.GONE
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).findViewById<Toolbar>(com.al.crimsontide.android.R.id.toolbar).apply {
            setNavigationIcon(com.bravevan.myapplication.R.drawable.ic_back)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * This WebViewClient handles page loading and link clicks of the web view.
     *
     * */
    inner class AdNewsWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar?.visibility = View.VISIBLE
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            // Both this callback and onPageFinished hide the bar, and the second call has no
            // further effect.
            progressBar?.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar?.visibility = View.GONE
        }


        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            webViewViewModel.handleWebViewClick(url, requireActivity())
            // Returning false lets the WebView load the URL itself after the view model has been
            // told about the click.
            return false
        }
    }

}
