/*
 * Serves the player tab. onCreateView only inflates the layout; onStart, which runs after it,
 * wires the VideoView to the stream URL and the share button to a chooser. Both read the
 * Configuration companion values, so those decide what plays and what is shared.
 */
package br.com.mimedex.sigacomunicacao.Controller.Player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.VideoView

import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.shareText
import br.com.mimedex.sigacomunicacao.Controller.Configuration.Configuration.Companion.urlStream
import br.com.mimedex.sigacomunicacao.R

/**
 * Plays the live stream from Configuration and shares the app with Configuration's shareText.
 */
class Player : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player, container, false)
    }

    /**
     * The stream is opened again on every start, since the VideoView lets it go when stopped.
     */
    override fun onStart() {
        super.onStart()
        // view!! holds here because onStart follows onCreateView, which always returns the
        // inflated layout.
        val videoView = view!!.findViewById<VideoView>(R.id.videoView)
        videoView.setVideoURI(Uri.parse(urlStream))
        videoView.start()
        // The listener is set again on each start; setOnClickListener replaces the previous one,
        // so one tap never fires twice.
        view!!.findViewById<Button>(R.id.share).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            // createChooser wraps the ACTION_SEND intent, so the user picks the target app every
            // time.
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
    }
}
