package com.rennetec.iii.ui.home

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.databinding.ActivityVideoBinding

/**
 * Plays the app's guide video (from the storage server) opened by the guide card of HomeFragment;
 * the close button ends it.
 */
class VideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCloseVideo.setOnClickListener { finish() }
        // The controller is anchored to the video view so its play and seek bar sit over the
        // video.
        binding.videoView.setMediaController(MediaController(this).also { it.setAnchorView(binding.videoView) })
        // The address is STORAGE_URL followed directly by GUIDE_VIDEO, so STORAGE_URL has to end
        // with a slash.
        binding.videoView.setVideoURI(Uri.parse(GlobalCommunication.STORAGE_URL + GUIDE_VIDEO))
        binding.videoView.start()
    }

    companion object {
        const val GUIDE_VIDEO = "videos/guide.mp4"
    }
}
