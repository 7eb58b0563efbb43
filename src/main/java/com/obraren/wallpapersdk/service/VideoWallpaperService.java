/*
 * Plays the video whose path WallpaperPrefs holds as the live wallpaper, with one MediaPlayer per
 * engine. Creating the surface builds a player. Hiding the wallpaper pauses the player. Showing it
 * again either resumes the player or rebuilds it if the saved path differs from the one it was
 * built for. Destroying the surface releases it. start always releases the old player before
 * making a new one, so an engine holds at most one player.
 */
package com.obraren.wallpapersdk.service;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.IOException;

import unnamed.WallpaperPrefs;

/** The app's live wallpaper: plays the saved video (WallpaperPrefs) muted and looping while it is visible. */
public class VideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private class VideoEngine extends Engine {
        private MediaPlayer player;
        /**
         * The path the current player was built from, and null whenever player is null; it is
         * compared with the saved path to notice a newly chosen wallpaper.
         */
        private String playing;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            start(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                // Only a player that is playing gets paused; a null player is left alone.
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                return;
            }
            String path = WallpaperPrefs.getWallpaperPath(VideoWallpaperService.this);
            // For example, if the saved path changed from a.mp4 to b.mp4 while the wallpaper was
            // hidden, the paths differ and the player is rebuilt on show instead of resumed.
            if (player == null || !TextUtils.equals(path, playing)) {
                start(getSurfaceHolder());
            } else {
                player.start();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            stop();
            super.onSurfaceDestroyed(holder);
        }

        private void start(SurfaceHolder holder) {
            stop();
            String path = WallpaperPrefs.getWallpaperPath(VideoWallpaperService.this);
            // With no saved path nothing plays, and player stays null after stop.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                // Playback begins only when the asynchronous prepare finishes.
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
                // Set only after every setup call succeeds. On failure the half-built player is
                // released and player stays null, so the next show tries again.
                player = mediaPlayer;
                playing = path;
            } catch (IOException | RuntimeException e) {
                mediaPlayer.release();
            }
        }

        private void stop() {
            if (player != null) {
                player.release();
                player = null;
                playing = null;
            }
        }
    }
}
