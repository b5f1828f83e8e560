/*
 * Plays a video from a URI onto a TextureView through MediaPlayer, and serves as the
 * MediaPlayerControl for an optional MediaController. Two ints drive it: currentState follows the
 * player, and targetState records what the caller last asked for. start, pause and seekTo act at
 * once only when isInPlaybackState holds. Before that they just record the target or the pending
 * seek, which the prepared listener later applies. openVideo needs both a URI and a
 * SurfaceTexture, and it runs from setVideoURI and from the surface-available callback, so
 * whichever arrives second begins preparation. Destroying the surface releases the player. Each
 * internal listener updates state first and then forwards to the listener the caller set.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

import app.utils.LogUtil;

public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {
    
    public static final int DEFAULT_VALUE = 0;
    
    public Uri videoUri;
    
    /**
     * Passed to setDataSource, and reset to null by every setVideoURI.
     */
    public Map<String, String> headers;
    
    /**
     * When false, the caller's prepared listener is not notified, but the internal preparation
     * steps still run.
     */
    public boolean preparedCallbackEnabled = true;
    
    // -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed
    public int currentState = 0;
    
    /**
     * Uses the same codes as currentState. start stores 3, pause stores 4, and onPrepared starts
     * playback only when this is 3.
     */
    public int targetState = 0;
    
    /**
     * Set when the texture becomes available and cleared when it is destroyed; openVideo does
     * nothing while it is null.
     */
    public SurfaceTexture surfaceTexture;
    
    public MediaPlayer mediaPlayer = null;
    
    /**
     * Wraps surfaceTexture for the current player and is released together with that player.
     */
    private Surface playerSurface;
    
    public MediaPlayer.OnPreparedListener preparedListener;
    
    public MediaPlayer.OnCompletionListener completionListener;
    
    public MediaPlayer.OnInfoListener infoListener;
    
    public MediaPlayer.OnErrorListener errorListener;
    
    public MediaController mediaController;
    
    public Context appContext;
    
    public int videoWidth = 0;
    
    public int videoHeight = 0;
    
    /**
     * Zero means no session yet. Once known, the id is given to every new player, so reopened
     * videos keep the same audio session.
     */
    public int audioSessionId;
    
    /**
     * Zero doubles as "no pending seek", so a pending seek to position 0 is the same as none.
     */
    public int seekWhenPrepared;  // recording the seek position while preparing
    
    /**
     * Updated by the buffering listener and reset to 0 each time a video is opened.
     */
    public int bufferPercentage;
    
    /**
     * The pause and seek flags stay false until the first onPrepared sets all three to true.
     */
    public boolean canPauseFlag;
    
    public boolean canSeekForwardFlag;
    
    public boolean canSeekBackwardFlag;
    
    /**
     * Focus is requested so the view receives key events, and the surface listener makes openVideo
     * run once the texture exists.
     */
    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = 0;
        targetState = 0;
        appContext = getContext();
        LogUtil.logDebug("VideoView", "position :${init}");
        setSurfaceTextureListener(surfaceTextureListener);
    }
    
    /**
     * Does nothing unless both a player and a controller exist. The controller anchors to the
     * parent when the parent is a View and is enabled only in a playback state; onPrepared enables
     * it later.
     */
    public final void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            final View anchorView;
            if (getParent() instanceof View) {
                anchorView = (View) getParent();
            } else {
                anchorView = this;
            }
            
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
        
    }
    
    public final void openVideo() {
        if (videoUri != null && surfaceTexture != null) {
            // Drops any earlier player but keeps targetState, so a start requested before this
            // open still applies once the new player is prepared.
            releaseMediaPlayer(false);
            AudioManager am =
                    (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            
            try {
                mediaPlayer = new MediaPlayer();
                getContext();
                // Reuses a known session id; otherwise it stores the new player's id so later
                // players share it.
                if (audioSessionId != 0) {
                    mediaPlayer.setAudioSessionId(audioSessionId);
                } else {
                    audioSessionId = mediaPlayer.getAudioSessionId();
                }
                
                mediaPlayer.setOnPreparedListener(internalPreparedListener);
                mediaPlayer.setOnCompletionListener(internalCompletionListener);
                mediaPlayer.setOnErrorListener(internalErrorListener);
                mediaPlayer.setOnInfoListener(internalInfoListener);
                mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
                bufferPercentage = 0;
                mediaPlayer.setDataSource(appContext, videoUri, headers);
                playerSurface = new Surface(surfaceTexture);
                mediaPlayer.setSurface(playerSurface);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                // prepareAsync returns immediately and internalPreparedListener moves the state to
                // 2 later. Marking state 1 keeps start, pause and seekTo in their deferred mode
                // until then.
                mediaPlayer.prepareAsync();
                currentState = 1;
                attachMediaController();
                return;
            } catch (IllegalArgumentException | IOException ex) {
                int level = LogUtil.DEFAULT_LEVEL;
                currentState = -1;
                targetState = -1;
                internalErrorListener.onError(mediaPlayer, 1, 0);
                return;
            }
        }
    }
    
    /**
     * Does nothing when there is no player. openVideo passes false so the requested target
     * survives; surface destruction passes true so a new surface does not auto-start. Audio focus
     * is abandoned together with the player.
     */
    public final void releaseMediaPlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            if (playerSurface != null) {
                playerSurface.release();
                playerSurface = null;
            }
            currentState = 0;
            if (clearTargetState) {
                targetState = 0;
            }
            
            AudioManager audioManager = (AudioManager) appContext.getSystemService("audio");
            audioManager.abandonAudioFocus(null);
        }
        
    }
    
    /**
     * Expects a non-null controller; every caller here checks for one first.
     */
    public final void toggleMediaControllerVisibility() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }
    
    @Override
    public int getAudioSessionId() {
        // When no session exists yet, a throwaway MediaPlayer is created only to obtain an id and
        // is released at once. openVideo then reuses that id.
        if (audioSessionId == 0) {
            MediaPlayer player = new MediaPlayer();
            audioSessionId = player.getAudioSessionId();
            player.release();
        }
        
        return audioSessionId;
    }
    
    @Override
    public int getBufferPercentage() {
        // Falls back to 0 without a player, 0 for position outside playback states, and -1 for
        // duration outside playback states.
        return mediaPlayer != null ? bufferPercentage : 0;
    }
    
    @Override
    public int getCurrentPosition() {
        return this.isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }
    
    @Override
    public int getDuration() {
        return this.isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When the view is not yet playable, pause only records target 4, and seekTo(0) clears any
        // pending seek.
        this.pause();
        this.seekTo(0);
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyCodeSupported;
        // Back, volume, menu and call keys are never handled here, so the system keeps them.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL && keyCode != KeyEvent.KEYCODE_ENDCALL) {
            isKeyCodeSupported = true;
        } else {
            isKeyCodeSupported = false;
        }
        
        // Media keys are handled only during playback with a controller attached. Play/pause and
        // headset-hook toggle playback, play only starts, and stop or pause only pauses. Each of
        // these consumes the event.
        if (this.isInPlaybackState() && isKeyCodeSupported && this.mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                
                return true;
            }
            
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                
                return true;
            }
            
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                
                return true;
            }
            
            // Any other allowed key toggles the controller and then still falls through to the
            // superclass.
            toggleMediaControllerVisibility();
        }
        
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until the video size is known, the default sizes from the specs are used. Afterwards the
        // view keeps the video's aspect ratio within the spec limits.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode != MeasureSpec.EXACTLY || heightSpecMode != MeasureSpec.EXACTLY) {
                if (widthSpecMode != MeasureSpec.EXACTLY) {
                    int w;
                    if (heightSpecMode == MeasureSpec.EXACTLY) {
                        // Fixed height and free width: the width follows the ratio. For a 1280x720
                        // video with a height of exactly 360, w is 1280*360/720 = 640, unless an
                        // AT_MOST width is smaller, in which case that width is kept.
                        w = videoWidth * heightSpecSize / videoHeight;
                        if (widthSpecMode != MeasureSpec.AT_MOST || w <= width) {
                            width = w;
                        }
                        
                        height = heightSpecSize;
                    } else {
                        // Neither side is fixed: the view shrinks to an AT_MOST height when the
                        // video is taller, otherwise it uses the video's own size. If the result
                        // is wider than an AT_MOST width, the width limit wins and the height is
                        // rescaled.
                        if (heightSpecMode == MeasureSpec.AT_MOST && videoHeight > heightSpecSize) {
                            w = heightSpecSize * videoWidth / videoHeight;
                        } else {
                            w = videoWidth;
                            heightSpecSize = videoHeight;
                        }
                        
                        if (widthSpecMode == MeasureSpec.AT_MOST && w > width) {
                            height = videoHeight * width / videoWidth;
                        } else {
                            width = w;
                            height = heightSpecSize;
                        }
                    }
                } else {
                    // Fixed width: for a 1920x1080 video at width 1080, height is 1080*1080/1920 =
                    // 607 after integer division, capped by an AT_MOST height.
                    height = videoHeight * width / videoWidth;
                    if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                    }
                }
            } else {
                // Both sides are exact, so the specs are used as given and the ratio is not
                // applied.
                height = heightSpecSize;
            }
        }
        
        this.setMeasuredDimension(width, height);
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaControllerVisibility();
        }
        
        // Returning false leaves the gesture unclaimed, so only the down event arrives and each
        // tap toggles the controller once.
        return false;
    }
    
    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaControllerVisibility();
        }
        
        return false;
    }
    
    @Override
    public final boolean canPause() {
        return canPauseFlag;
    }
    
    @Override
    public final boolean canSeekBackward() {
        return canSeekBackwardFlag;
    }
    
    @Override
    public final boolean canSeekForward() {
        return canSeekForwardFlag;
    }
    
    @Override
    public final void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = 4;
            }
        }
        
        // The target is recorded even before preparation, so onPrepared will not auto-start a
        // video that was paused early.
        targetState = 4;
    }
    
    @Override
    public final void seekTo(int timeMillis) {
        // Outside a playback state the position is kept for onPrepared; a direct seek clears any
        // pending one.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(timeMillis);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = timeMillis;
        }
        
    }
    
    public void setMediaController(MediaController mediaController) {
        MediaController oldController = this.mediaController;
        if (oldController != null) {
            // The old controller is hidden before being replaced, then the new one is attached if
            // a player exists.
            oldController.hide();
        }
        
        this.mediaController = mediaController;
        attachMediaController();
    }
    
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }
    
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }
    
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }
    
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }
    
    public void setOnDetachListener(DetachListener listener) {}
    
    public void setVideoPath(String filepath) {
        setVideoURI(Uri.parse(filepath));
    }
    
    /**
     * Clears the headers and any pending seek, then opens the video. Nothing loads until a surface
     * is available.
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        headers = null;
        this.seekWhenPrepared = 0;
        openVideo();
    }
    
    @Override
    public final void start() {
        // Before preparation this only records target 3, which onPrepared and the size-changed
        // callback act on.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        
        targetState = 3;
    }
    
    public final boolean isInPlaybackState() {
        // True for states 2 to 5 with a live player; error, idle and preparing are excluded.
        return mediaPlayer != null && this.currentState != -1 && this.currentState != 0 && this.currentState != 1;
    }
    
    @Override
    public CharSequence getAccessibilityClassName() {
        return TextureVideoView.class.getName();
    }
    
    @Override
    public final boolean isPlaying() {
        return this.isInPlaybackState() && mediaPlayer.isPlaying();
    }
    
    public MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public final void onPrepared(MediaPlayer mp) {
            // Marks the player prepared before the caller's listener runs, so that listener can
            // already call start, seekTo and the getters with effect.
            currentState = 2;
            canSeekForwardFlag = true;
            canSeekBackwardFlag = true;
            canPauseFlag = true;
            MediaPlayer.OnPreparedListener listener = preparedListener;
            if (listener != null && preparedCallbackEnabled) {
                listener.onPrepared(mediaPlayer);
            }
            
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // seekTo now runs directly because the state is 2, and it clears the pending value.
            int seekToPosition = seekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            
            // With a known size and a requested start, playback begins and the controller shows.
            // If nothing starts but a position was sought or reached, the controller stays up with
            // no timeout.
            if (videoWidth != 0 && videoHeight != 0) {
                if (targetState == 3) {
                    start();
                    if (mediaController != null) {
                        mediaController.show();
                    }
                } else if (!isPlaying() && (seekToPosition != 0 || getCurrentPosition() > 0) && mediaController != null) {
                    mediaController.show(0);
                }
            } else if (targetState == 3) {
                start();
            }
            
            // stretch the view along one axis so the picture keeps the video's aspect ratio
            if (mp.getVideoWidth() == 0 || mp.getVideoHeight() == 0) {
                return;
            }
            // Scales the view by the ratio of the video's aspect to the view's current aspect. A
            // 1.78 video in a square view gives scaleX 1.78; a 1.33 video in a 1.78 view gives
            // scale 0.75, so scaleY becomes 1.33.
            float measuredAspectRatio = (float) mp.getVideoWidth() / mp.getVideoHeight();
            float currentAspectRatio = (float) TextureVideoView.this.getWidth() / TextureVideoView.this.getHeight();
            float scale = measuredAspectRatio / currentAspectRatio;
            if (scale >= 1.0F) {
                TextureVideoView.this.setScaleX(scale);
            } else {
                TextureVideoView.this.setScaleY(1.0F / scale);
            }
        }
    };
    
    public MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public final void onCompletion(MediaPlayer mp) {
            LogUtil.logDebug("VideoView", "OnCompletionListener");
            // Both states become 5, so isInPlaybackState stays true and start can replay from the
            // end.
            currentState = 5;
            targetState = 5;
            if (mediaController != null) {
                mediaController.hide();
            }
            
            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
            
        }
    };
    
    public MediaPlayer.OnInfoListener internalInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public final boolean onInfo(MediaPlayer mp, final int what, final int arg2) {
            int level = LogUtil.DEFAULT_LEVEL;
            LogUtil.logDebug("VideoView", "OnInfoListener: " + what);
            if (infoListener != null) {
                infoListener.onInfo(mp, what, arg2);
            }
            
            // Always reports the info as handled, whatever the caller's listener returns.
            return true;
        }
    };
    
    public MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public final boolean onError(MediaPlayer mp, final int what, final int extra) {
            int level = LogUtil.DEFAULT_LEVEL;
            LogUtil.logDebug("VideoView", "Error: " + what + "," + extra);
            // Sets both states to -1, so no deferred start or seek runs afterwards. Returning true
            // stops MediaPlayer from also calling the completion listener.
            currentState = -1;
            targetState = -1;
            if (mediaController != null) {
                mediaController.hide();
            }
            
            if (errorListener != null) {
                errorListener.onError(mediaPlayer, what, extra);
            }
            
            return true;
        }
    };
    
    public interface DetachListener {
        
        void onDetach();
    }
    
    public MediaPlayer.OnBufferingUpdateListener internalBufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public final void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercentage = percent;
        }
    };
    
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public final void onSurfaceTextureAvailable(SurfaceTexture it, int width, int height) {
            // Storing the texture first lets openVideo proceed; this is how a URI set before
            // layout starts loading.
            surfaceTexture = it;
            openVideo();
        }
        
        @Override
        public final void onSurfaceTextureSizeChanged(SurfaceTexture it,
                int width, int height) {
            boolean hasSize;
            boolean isValidState;
            
            // Starts again only when playback was requested and the new texture size equals the
            // video size, applying any pending seek first.
            isValidState = targetState == 3;
            hasSize = videoWidth == width && videoHeight == height;
            if (mediaPlayer != null && isValidState && hasSize) {
                int seekToPosition = seekWhenPrepared;
                if (seekToPosition != 0) {
                    seekTo(seekToPosition);
                }
                
                TextureVideoView.this.start();
            }
        }
        
        @Override
        public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Clearing the texture stops later openVideo calls until a new surface arrives.
            // Returning true lets TextureView release the SurfaceTexture itself.
            surfaceTexture = null;
            if (mediaController != null) {
                mediaController.hide();
            }
            
            releaseMediaPlayer(true);
            return true;
        }
        
        @Override
        public final void onSurfaceTextureUpdated(SurfaceTexture it) {
        }
    };
}
