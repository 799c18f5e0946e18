/*
 * Shows a VideoView with a media controller and starts playing the path from the openvideo extra
 * as soon as the screen is created.
 */
package com.garlafen.bguder.imagetovideov2;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video file named by the "openvideo" extra.
 */
public class VideoActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);

        VideoView video = (VideoView) findViewById(R.id.videoview);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("openvideo"));
        video.start();
    }
}
