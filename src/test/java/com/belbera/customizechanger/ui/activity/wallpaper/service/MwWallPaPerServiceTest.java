/*
 * Tests the video-wallpaper path. Setting a clip from the "Live" category saves it where
 * MwWallPaPerService reads it; when the service is not running, the system live-wallpaper chooser
 * opens on that service. When an engine already exists, the new clip is reloaded into it without
 * the chooser. The MediaPlayer shadow is set up so that a player's data source equals the bytes of
 * the file it opened, which lets tests compare it with the server's clip. The static
 * MwWallPaPerService.isRunning flag is set by create and cleared by destroy, so each test destroys
 * the service it builds.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.service;

import static com.belbera.customizechanger.HomePages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivityTest;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A video wallpaper's "set" saves the clip where the live wallpaper service reads it, opens the
 *  live-wallpaper chooser on the service, and the service's engine plays that clip. */
@RunWith(RobolectricTestRunner.class)
public class MwWallPaPerServiceTest {

    @Before
    public void consented() throws Exception {
        AppStart.consented();
        DeviceAlbum.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER",
                "android.permission.SET_WALLPAPER_HINTS", "android.permission.READ_MEDIA_IMAGES");
        // The phone plays any clip; a player's source is known by the bytes of the file it opened.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Turns a file-descriptor source into a string of the file's bytes, ignoring the offset;
        // ISO-8859-1 maps each byte to one char and back, so no byte is lost as it could be under
        // UTF-8.
        DataSource.setFileDescriptorTransform((fd, offset) -> new String(readAll(fd), StandardCharsets.ISO_8859_1));
    }

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    /** Opens the server's "Live" category (video wallpapers), item {@code index}, and taps set -> home screen. */
    private static ActivityController<WallpaperDetailActivity> setLiveWallpaper(MainActivity main, int index) throws Exception {
        // Opens item index of the "Live" category through the shared detail-screen helper.
        ActivityController<WallpaperDetailActivity> d = WallpaperDetailActivityTest.openDetail(main, "Live", index);
        WallpaperDetailActivityTest.tapSet(d.get(), R.id.settingDesktop);
        return d;
    }

    /**
     * Builds the expected source from the server's resource file with the same byte-to-char
     * mapping as the transform, so equals holds exactly when the contents match; a missing
     * resource gives a null stream and throws.
     */
    private static DataSource clip(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/server/files/" + name)) {
            return DataSource.toDataSource(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }

    private static String saved(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void setVideoWallpaperOpensTheChooserAndTheEnginePlaysTheSavedClip() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            // The first video wallpaper plays live1.mp4.
            try (ActivityController<WallpaperDetailActivity> d = setLiveWallpaper(c.get(), 0)) {
                // With no service running, setting ends by starting the chooser for a result; this
                // waits for that start.
                HomePages.until(() -> shadowOf(d.get()).peekNextStartedActivityForResult() != null);
                Intent chooser = shadowOf(d.get()).getNextStartedActivityForResult().intent;
                assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
                assertEquals(new ComponentName(d.get(), MwWallPaPerService.class),
                        chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
                // The clip is in the phone's Movies album and where the service reads it.
                assertEquals(clip("live1.mp4"), DataSource.toDataSource(saved(new File(WallpaperPaths.getMoviesWallartDir(), "live1.mp4"))));
                // getPapersFile is the path the service reads, which must hold the same bytes as
                // the album copy.
                assertEquals(clip("live1.mp4"), DataSource.toDataSource(saved(new File(WallpaperPaths.getPapersFile(d.get())))));
                // The user picks it in the chooser: the screen tells the wallpaper is set.
                shadowOf(d.get()).receiveResult(chooser, Activity.RESULT_OK, null);
                // The cast relies on the progress dialog being the latest one shown; its message
                // changes once the result arrives.
                DownloadDialog shown = (DownloadDialog) ShadowDialog.getLatestDialog();
                HomePages.until(() -> d.get().getString(R.string.operate_success).equals(shown.message));
                assertEquals(d.get().getString(R.string.operate_success), shown.message);
            }
        }
        // The system binds the chosen service and makes its engine; the engine opens the saved clip.
        ServiceController<MwWallPaPerService> service = Robolectric.buildService(MwWallPaPerService.class).create();
        assertTrue(MwWallPaPerService.isRunning);
        MwWallPaPerService.VideoEngine engine = (MwWallPaPerService.VideoEngine) service.get().onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // A surface first and then visibility is the order in which the engine's player gets
        // opened and started, as the assertions below expect.
        engine.onVisibilityChanged(true);
        MediaPlayer player = engine.mediaPlayer;
        assertEquals(clip("live1.mp4"), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        // A left volume of 0 shows the clip plays muted.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        service.destroy();
    }

    /**
     * The service and an engine with a surface exist before the clip is set, so the detail screen
     * reloads that engine and returns RESULT_OK instead of starting the chooser.
     */
    @Test
    public void withTheServiceRunningANewVideoReloadsItsEngineWithoutTheChooser() throws Exception {
        ServiceController<MwWallPaPerService> service = Robolectric.buildService(MwWallPaPerService.class).create();
        MwWallPaPerService.VideoEngine engine = (MwWallPaPerService.VideoEngine) service.get().onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            // The second video wallpaper plays live2.mp4.
            try (ActivityController<WallpaperDetailActivity> d = setLiveWallpaper(c.get(), 1)) {
                // The engine has no player until the new clip is pushed to it, so a non-null
                // player marks the reload.
                HomePages.until(() -> engine.mediaPlayer != null);
                assertEquals(clip("live2.mp4"), shadowOf(engine.mediaPlayer).getDataSource());
                assertEquals(Activity.RESULT_OK, shadowOf(d.get()).getResultCode());
                assertNull(shadowOf(d.get()).getNextStartedActivityForResult());
            }
        }
        service.destroy();
        // destroy clears the static flag, so later tests do not see a running service.
        assertFalse(MwWallPaPerService.isRunning);
    }

    /**
     * A preview engine is created and destroyed; the home engine that remains must still receive
     * the new clip.
     */
    @Test
    public void aClosedPreviewLeavesTheHomeScreenEngineToReloadTheNewVideo() throws Exception {
        ServiceController<MwWallPaPerService> service = Robolectric.buildService(MwWallPaPerService.class).create();
        MwWallPaPerService.VideoEngine home = (MwWallPaPerService.VideoEngine) service.get().onCreateEngine();
        home.onSurfaceCreated(home.getSurfaceHolder());
        // The system's live-wallpaper preview makes a second engine, gone when the preview closes.
        MwWallPaPerService.VideoEngine preview = (MwWallPaPerService.VideoEngine) service.get().onCreateEngine();
        preview.onSurfaceCreated(preview.getSurfaceHolder());
        preview.onDestroy();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            try (ActivityController<WallpaperDetailActivity> d = setLiveWallpaper(c.get(), 1)) {
                HomePages.until(() -> home.mediaPlayer != null);
                assertTrue(home.mediaPlayer != null);
                assertEquals(clip("live2.mp4"), shadowOf(home.mediaPlayer).getDataSource());
            }
        }
        service.destroy();
    }

    /** The bytes behind a file descriptor, read without moving its position. */
    private static byte[] readAll(java.io.FileDescriptor fd) {
        try {
            FileChannel channel = new FileInputStream(fd).getChannel();
            // The size is cast to int, which limits this to files under 2 GiB.
            ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
            // A positional read at 0 leaves the channel's position unchanged, so the media player
            // can still read the descriptor from where it was.
            channel.read(bytes, 0);
            return bytes.array();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
