/*
 * Adapts an ExoPlayer instance to the Jzvd player's JZMediaInterface. Commands from Jzvd go
 * straight to the player and are ignored while no player exists. ExoPlayer's state callbacks are
 * translated back into Jzvd's MediaPlayer-style events, and the prepared, buffering and seeking
 * flags pair each start event with one end event. The first available SurfaceTexture is kept in
 * SAVED_SURFACE and triggers prepare; later texture views reuse it.
 */
package com.norverix.jobfound.custommedia;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * 基于 ExoPlayer 的播放内核。
 * 播放器在主线程创建和使用；画面就绪后 prepare，状态通过 Jzvd 的回调通知播放器界面。
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {

    /**
     * Null before prepare and after release; every command method checks it before use.
     */
    private ExoPlayer player;
    /**
     * Separates the first READY state, reported as onPrepared, from later READY states after
     * buffering or seeking.
     */
    private boolean prepared = false;
    private boolean buffering = false;
    private boolean seeking = false;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Any earlier player is released first, so calling prepare again, as
        // onSurfaceTextureAvailable does, never leaves two players; the flags are then reset to
        // match the fresh instance.
        releasePlayer();
        prepared = false;
        buffering = false;
        seeking = false;
        player = new ExoPlayer.Builder(jzvd.getContext()).build();
        player.addListener(this);
        // looping repeats the single item; otherwise playback stops, and STATE_ENDED reports
        // completion.
        player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(jzvd.jzDataSource.getCurrentUrl().toString()));
        // With no saved texture the player prepares without output; once a texture appears, the
        // callback below calls prepare again with it.
        if (SAVED_SURFACE != null) {
            player.setVideoSurface(new Surface(SAVED_SURFACE));
        }
        player.prepare();
    }

    @Override
    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            seeking = true;
            player.seekTo(time);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // Clearing SAVED_SURFACE makes the next available texture start a fresh prepare
            // instead of reattaching the old one.
            SAVED_SURFACE = null;
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        // C.TIME_UNSET, reported while the length is unknown, is turned into 0.
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        return player.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            // ExoPlayer has a single volume, so the two channel levels are averaged: 1.0 and 0.5
            // give 0.75.
            player.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    // ---- ExoPlayer 回调转给 Jzvd ----

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            // Only the first READY after prepare counts as prepared; later READY states close any
            // pending buffering or seek event instead.
            if (!prepared) {
                prepared = true;
                jzvd.onPrepared();
            }
            if (buffering) {
                buffering = false;
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
            if (seeking) {
                seeking = false;
                jzvd.onSeekComplete();
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            // Buffering before the first READY is part of preparation and is not reported, and
            // consecutive BUFFERING states raise only one start event.
            if (prepared && !buffering) {
                buffering = true;
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            jzvd.onCompletion();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        // Width is scaled by the pixel aspect ratio so Jzvd gets display proportions: 720 wide at
        // ratio 1.5 becomes 1080.
        jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (player != null) {
            jzvd.setBufferProgress(player.getBufferedPercentage());
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        error.printStackTrace();
        // The second argument passes ExoPlayer's own error code through to Jzvd.
        jzvd.onError(1000, error.errorCode);
    }

    // ---- 画面：第一次可用时准备播放，之后复用同一个 SurfaceTexture ----

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // The first texture is saved and starts prepare; a later texture view is given the saved
        // texture instead, so the player is not prepared again.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture from being released with its view, which the
        // reuse in onSurfaceTextureAvailable depends on.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
