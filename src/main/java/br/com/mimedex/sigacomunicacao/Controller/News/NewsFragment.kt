/*
 * Builds the news tab: each time the fragment's view is created, it inflates fragment_news and
 * loads Configuration's site into the WebView it finds there.
 */
package br.com.mimedex.sigacomunicacao.Controller.News

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.site
import br.com.mimedex.sigacomunicacao.R

/**
 * Shows Configuration's site; links opened from it stay in the same WebView.
 */
class NewsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news, container, false)
        val webView = view.findViewById<WebView>(R.id.webView)
        // A bare WebViewClient is enough: without any client set, a followed link would be passed
        // out of the app instead of loading in this view.
        webView.webViewClient = WebViewClient()
        // The site is read when the view is created, so a rebuilt view reloads the page from the
        // start.
        webView.loadUrl(site)
        return view
    }
}
