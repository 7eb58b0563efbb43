/*
 * Wraps a VideoView that fills the frame and turns its MediaPlayer callbacks into
 * OnVideoStateListener calls. setSource resets playback, keeps the start position and sets the
 * path. Once the video is prepared, the view keeps the MediaPlayer, applies mute, seeks, then
 * calls onPrepared and the load-complete listener. pause, resume and setIsMute act on that state.
 * release stops playback, reports onStop and drops both listeners, so the view needs new listeners
 * before reuse.
 */
package com.quavafen.wallpaper.realpage.details.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/**
 * Plays a wallpaper record's video (its sourceUrl, a URL or a saved file) with the platform's VideoView.
 * Once the video is prepared the load-complete listener is called; the caller then starts playing.
 */
public class VideoPlayView extends FrameLayout {

    /** Called once the video is prepared. */
    public interface OnLoadCompleteListener {
        void onLoadComplete();
    }

    /**
     * Playback events. The pages name the same events differently; the view calls the first group and
     * each of those passes on to its other names, so a page overrides the names it knows.
     */
    public interface OnVideoStateListener {
        /**
         * Overriding a first-group method stops its forwarding; for example, an override of
         * onLoadStart no longer reaches onPrepare.
         */
        default void onLoadStart(int playedMilliSeconds) {
            onPrepare();
        }

        /**
         * For example, a 15 s clip gives onPrepared(15000), then onPrepared() and
         * onDuration(15000).
         */
        default void onPrepared(int duration) {
            onPrepared();
            onDuration(duration);
        }

        default void onPlay(int currPosition) {
        }

        default void onRenderStart(int duration) {
            onFirstFrame(duration);
        }

        default void onBufferStart(int playedSeconds) {
        }

        default void onBufferEnd(int duration) {
        }

        default void onError(int errCode, String errMsg) {
        }

        default void onPause(int currPosition) {
            onPaused(currPosition);
        }

        default void onCompleted(int duration) {
            onComplete();
        }

        default void onStop() {
            onStopped();
        }

        default void onPrepare() {
        }

        default void onPrepared() {
        }

        default void onDuration(int totalLength) {
        }

        default void onFirstFrame(int duration) {
        }

        default void onPaused(int duration) {
        }

        default void onComplete() {
        }

        default void onStopped() {
        }

        default void onBuffering(int percent) {
        }

        default void onProgress(int progress) {
        }

        default void onPlayFailed(int errPosition) {
        }
    }

    private final VideoView videoView;
    /**
     * Set only between prepare and reset. applyVolume needs it because VideoView has no volume
     * call of its own.
     */
    private MediaPlayer player;
    private OnVideoStateListener stateListener;
    private OnLoadCompleteListener loadCompleteListener;
    /**
     * True from prepare until reset or error; resume and applyVolume check it.
     */
    private boolean prepared;
    /**
     * Kept across sources, so each prepare applies the last setting.
     */
    private boolean mute;
    /**
     * In milliseconds; only values above 0 lead to a seek.
     */
    private int startPosition;

    public VideoPlayView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            // A mute set before prepare takes effect here, since player was null until now.
            player = mp;
            prepared = true;
            applyVolume();
            // Seeks before the listeners hear of it, so playback started from onLoadComplete
            // begins at the position; for example, 3000 starts at 3 s.
            if (startPosition > 0) {
                videoView.seekTo(startPosition);
            }
            if (stateListener != null) {
                stateListener.onPrepared(mp.getDuration());
            }
            if (loadCompleteListener != null) {
                loadCompleteListener.onLoadComplete();
            }
        });
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (stateListener != null) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    stateListener.onRenderStart(mp.getDuration());
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    // Divides by 1000, so onBufferStart gets whole seconds (4500 ms gives 4),
                    // while the other events pass milliseconds.
                    stateListener.onBufferStart(mp.getCurrentPosition() / 1000);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    stateListener.onBufferEnd(mp.getDuration());
                }
            }
            // Returning false leaves the info to VideoView's own handling.
            return false;
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Clearing prepared keeps resume from starting a failed player. Returning true marks
            // the error as handled, so the completion listener is not called.
            prepared = false;
            if (stateListener != null) {
                stateListener.onError(what, "MediaPlayer error " + extra);
            }
            return true;
        });
        videoView.setOnCompletionListener(mp -> {
            if (stateListener != null) {
                stateListener.onCompleted(mp.getDuration());
            }
        });
    }

    public void setOnVideoStateListener(OnVideoStateListener listener) {
        stateListener = listener;
    }

    public void setLoadCompleteListener(OnLoadCompleteListener listener) {
        loadCompleteListener = listener;
    }

    /** Loads the record's video; position (ms) above 0 is where it starts. */
    public void setSource(WallPaperSourceBean.RecordsBean record, int position) {
        // A null record or URL keeps the current video and calls no listener.
        if (record == null || record.getSourceUrl() == null) {
            return;
        }
        // Resets first, so prepared and player no longer refer to the previous video.
        reset();
        startPosition = position;
        if (stateListener != null) {
            // A negative position reaches the listener as 0 and leads to no seek.
            stateListener.onLoadStart(Math.max(position, 0));
        }
        videoView.setVideoPath(record.getSourceUrl());
    }

    public void startPlay() {
        videoView.start();
        if (stateListener != null) {
            stateListener.onPlay(videoView.getCurrentPosition());
        }
    }

    public void pause() {
        // Acts only while playing, so a second pause reports nothing.
        if (videoView.isPlaying()) {
            videoView.pause();
            if (stateListener != null) {
                stateListener.onPause(videoView.getCurrentPosition());
            }
        }
    }

    /** Goes on playing after a pause, once the video is prepared. */
    public void resume() {
        if (prepared && !videoView.isPlaying()) {
            startPlay();
        }
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    /** Stops what is playing, ready for a new source. */
    public void reset() {
        // stopPlayback releases the MediaPlayer, which is why player is cleared.
        videoView.stopPlayback();
        prepared = false;
        player = null;
    }

    public void release() {
        reset();
        // onStop, and through it onStopped, is sent before the listeners are dropped.
        if (stateListener != null) {
            stateListener.onStop();
        }
        stateListener = null;
        loadCompleteListener = null;
    }

    private void applyVolume() {
        if (player != null && prepared) {
            // Mute sets both channels to 0; otherwise both go to full volume.
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }
}
