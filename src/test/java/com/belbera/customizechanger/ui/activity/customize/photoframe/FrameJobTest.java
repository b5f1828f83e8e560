/*
 * Robolectric tests drive the frame editor and its result page through their bottom menu, panels
 * and bottom bar, the way taps would. They then check the subscription gate, sticker deletion, the
 * wallpaper set from the result page, the composed picture a subscriber saves, a failed font
 * download and the background panel's preview and tiles. Views inside bottom sheets and pagers are
 * only made once the screen is laid out, so `settle` and `row` idle the main looper and lay out
 * again before any view holder is looked up. Tests that change the user, server or billing state
 * restore it in a finally block so later tests start clean.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.frame.FrameAdapter;
import app.frame2.TextPanel;
import app.network.ApiClientConfig;
import app.ui.clicks.FontListAdapter;

import background.BackgroundAdapter;

import com.android.billingclient.api.PlayConsole;
import com.base.aicreater.AiUser;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.DeviceAlbum;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.bean.RemoteFontTtfBean;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.StyleChildFragmentView;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextFontFragmentView;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.TextStyleFragmentView;
import com.google.android.material.tabs.TabLayout;
import contentserver.ContentServer;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity;
import com.belbera.customizechanger.ui.activity.customize.result.impl.ResultActivityView;

import java.io.File;

import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryJobTest;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import sticker.TextSticker;
import ui.fragment.text.StyleChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The picked picture opens in the frame editor; an unpaid save leads to the subscription page, a subscriber's
 *  save composes the picture in its frame, on the chosen background, with two texts in their fonts and colours, and
 *  opens the result page. */
@RunWith(RobolectricTestRunner.class)
public class FrameJobTest {

    /**
     * With no subscription set up, the save starts the subscription page. The assertion takes the
     * very first started intent, so any other activity started before it would fail the test.
     */
    @Test
    public void frameEditorOpensThePictureAndGatesTheSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameActivityView view = activity.activityView;
        // A non-null text panel shows that the editor built its panels during setup and the idle
        // that follows.
        assertNotNull(view.textPanel);

        view.mSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("production_function_window", next.getStringExtra("from_page"));
    }

    @Test
    public void stickerPanelsDeleteIconRemovesTheSticker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        FrameActivityView view = activity.activityView;
        row(view.mBottomMenu, 3).itemView.performClick(); // sticker
        settle(activity);
        // The sticker list sits inside the panel's pager, and `findViewById` only finds a page
        // that `settle` has already laid out.
        RecyclerView stickers = view.stickerPanel.viewPager.findViewById(R.id.recyclerView);
        row(stickers, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        com.sticker.StickerView layer = view.stickerPanel.stickerView;
        // The layer is drawn once onto a throwaway bitmap before its bounds are read, so the touch
        // is aimed at where a draw pass places the sticker and its corner icons.
        layer.draw(new android.graphics.Canvas(Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF at = layer.currentSticker.getMappedBounds(); // its delete icon, drawn on the left-top corner
        // DOWN and UP share the down time `t`, sit on the same point and are 50 ms apart, so the
        // layer sees a tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.left, at.top, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.left, at.top, 0));
        assertTrue(layer.getAllStickers().isEmpty());
    }

    @Test
    public void savedFrameSetsTheWallpaperFromTheResultPage() throws Exception {
        // The editor is skipped: the result page is opened straight on a file Uri of the 60x100
        // picture. A wallpaper width of 60 at the end shows the shown picture was set unscaled.
        Uri saved = Uri.fromFile(new File(EditBlurryJobTest.picture()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("uri", saved);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ResultActivityView view = activity.activityView;
        assertNotNull(view.src.getDrawable());

        view.mBottomView.rightIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.settingDesktop).performClick();
        // Polls up to 50 times at 100 ms, about 5 s, idling the main looper between sleeps so work
        // posted back to it can finish. If no wallpaper ever arrives, `getBitmap` stays null and
        // the width check after the loop throws.
        for (int i = 0; i < 50 && shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(60, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subscriberPicksAFrameAndSavesTheComposedPicture() throws Exception {
        // User and album state are set before the editor opens, and the finally block clears them
        // and the billing console even when an assertion fails.
        AiUser.started();
        DeviceAlbum.setUp(); // the phone's picture store, where the editor saves
        try {
            savesTheFrame();
        } finally {
            AppStart.dropUserState();
            PlayConsole.reset();
        }
    }

    /**
     * Order matters: each panel is opened from the menu, a choice is made and applied with the
     * centre icon before the next panel opens, so every choice is part of the composed picture.
     */
    private static void savesTheFrame() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        AiUser.subscribed(activity);
        FrameActivityView view = activity.activityView;
        // Gives the picture up to about 5 s to reach the image view before the panels are used.
        for (int i = 0; i < 50 && view.mIvSrc.getDrawable() == null; i++) { // Glide decodes off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row(view.mBottomMenu, 2).itemView.performClick(); // the menu's frame entry
        ((FrameAdapter.FrameViewHolder) row(view.framePanel.frameList, 1)).imageView.performClick(); // the first frame
        shadowOf(Looper.getMainLooper()).idle();
        view.mBottomView.centerIcon.performClick(); // apply
        shadowOf(Looper.getMainLooper()).idle();

        row(view.mBottomMenu, 0).itemView.performClick(); // background
        settle(activity);
        // The first category's first background is picked here. The corner pixel checked after the
        // save comes from this choice.
        row(view.backgroundPanel.categories.get(0).fragmentView.mBgList, 0).itemView.performClick();
        view.mBottomView.centerIcon.performClick();
        settle(activity);

        row(view.mBottomMenu, 5).itemView.performClick(); // text: its tabs add, font, style
        TextPanel text = view.textPanel;
        TabLayout tabs = activity.findViewById(R.id.text_tab);
        // The first text is added before the font and style tabs are used, so those changes land
        // on the current sticker "AB".
        TextSticker first = addText(activity, text, "AB");
        tap(activity, tabs, 1);
        TextFontFragmentView fonts = (TextFontFragmentView) ((BaseMvpFragment) text.tabs.get(1)).presenter;
        // Waits until the font list holds four items before touching row 3, which would not exist
        // earlier.
        HomePages.until(() -> fonts.fontAdapter.items.size() == 4); // the three built-in ones and the server's
        row(fonts.mFontRecyclerView, 3).itemView.performClick(); // the server's font: downloaded, then set
        // The check is identity: the adapter's selected font must be the very item at position 3
        // once its download has finished.
        HomePages.until(() -> fonts.fontAdapter.selectedFont == fonts.fontAdapter.items.get(3));
        tap(activity, tabs, 2);
        TextStyleFragmentView style = (TextStyleFragmentView) ((BaseMvpFragment) text.tabs.get(2)).presenter;
        row(stylePage(style, 0), 2).itemView.performClick(); // colour: red
        tap(activity, style.tabLayout, 1);
        row(stylePage(style, 1), 8).itemView.performClick(); // outline: blue
        // The first text is moved 150 px up because `holds` checks each sticker's own bounds. If
        // the two overlapped, one text's colours could show inside the other's place.
        drag(text.textLayer, first, -150); // above the second, which stays in the middle
        tap(activity, tabs, 0);
        TextSticker second = addText(activity, text, "CD");
        tap(activity, tabs, 1);
        // The second text only gets a built-in font and no style, so the check below expects it to
        // keep white and to show no red.
        row(fonts.mFontRecyclerView, 2).itemView.performClick(); // a built-in font
        view.mBottomView.centerIcon.performClick();
        settle(activity);
        // A plain Paint of the same size uses the default typeface. Each `assertNotEquals` with
        // delta 0.5 fails when two widths of "iiii" lie within half a pixel, so together they show
        // both stickers have their own, different typefaces.
        Paint plain = new Paint();
        plain.setTextSize(first.textPaint.getTextSize());
        assertNotEquals(plain.measureText("iiii"), first.textPaint.measureText("iiii"), 0.5f); // the fonts' own widths
        assertNotEquals(plain.measureText("iiii"), second.textPaint.measureText("iiii"), 0.5f);
        assertNotEquals(first.textPaint.measureText("iiii"), second.textPaint.measureText("iiii"), 0.5f);

        view.mSave.performClick();
        Intent next = AiUser.started(activity, ResultActivity.class);
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(next.getParcelableExtra("uri")));
        // The view lefts and tops from the frame image up to `content` are summed into content
        // coordinates. For example, a frame at left 20 inside a parent at left 30 gives x = 50.
        // These match the saved bitmap only while it is `content` drawn at its own size.
        int x = 0, y = 0; // the frame's place in the composed picture
        for (View v = view.framePanel.photoFrameImage; v != view.content; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        // `getLeft` is relative to the picture's parent. The same inset is used on both axes, so
        // the picture is assumed to sit equally far in on the left and top.
        int margin = view.mIvSrc.getLeft(); // the picture sits inside the frame by this much
        assertEquals(Color.BLUE, saved.getPixel(x + margin + view.mIvSrc.getWidth() / 2, y + margin + view.mIvSrc.getHeight() * 3 / 4)); // the picture, below the texts
        // `x + margin / 2` lands halfway between the frame's outer edge and the picture, on the
        // frame's border.
        assertEquals(0xFFE5BB5B, saved.getPixel(x + margin / 2, y + view.mIvSrc.getHeight() / 2)); // the frame (ic_fillter_none) around it
        // Two pixels in from the bottom-left corner lies outside the frame, where only the
        // background shows.
        assertEquals(0xFF90CAF9, saved.getPixel(2, saved.getHeight() - 2)); // the first background
        // The red and blue are only looked for inside the first sticker's bounds. The second
        // sticker showing white and no red shows the style reached the first text only.
        assertTrue(holds(saved, first, 0xFFE53935) && holds(saved, first, 0xFF1E88E5)); // red text, blue outline
        assertTrue(holds(saved, second, Color.WHITE) && !holds(saved, second, 0xFFE53935));
    }

    /** A server font whose download failed shows its download mark again, not the spinner it showed while loading. */
    @Test
    public void aFontWhoseDownloadFailedShowsItsDownloadMarkAgain() throws Exception {
        AppStart.consented(); // the server lists the font
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        row(activity.activityView.mBottomMenu, 5).itemView.performClick(); // text
        tap(activity, activity.findViewById(R.id.text_tab), 1); // its fonts
        TextFontFragmentView fonts = (TextFontFragmentView) ((BaseMvpFragment) activity.activityView.textPanel.tabs.get(1)).presenter;
        HomePages.until(() -> fonts.fontAdapter.items.size() == 4);
        RemoteFontTtfBean font = (RemoteFontTtfBean) fonts.fontAdapter.items.get(3);
        ContentServer.stop(); // the download finds no server
        // The finally block restarts the server and drops the cached client even if an assertion
        // fails, so later tests find a working server.
        try {
            row(fonts.mFontRecyclerView, 3).itemView.performClick();
            HomePages.until(() -> font.getDownLoadState() == 1);
            // The row is fetched again after the state change, so its binding shows the redrawn
            // mark and not a stale holder.
            ImageView mark = ((FontListAdapter.RemoteFontViewHolder) row(fonts.mFontRecyclerView, 3)).getBinding().downloadIcon;
            assertEquals(1, font.getDownLoadState());
            assertTrue(mark.getDrawable() instanceof VectorDrawable); // the download arrow (download_icon), not the loading ring
        } finally {
            ContentServer.start();
            ApiClientConfig.instance = null; // its client knew the old port
        }
    }

    /** On a 360x640 dp phone: the editor with the picture, its background panel opened from the menu. */
    private static FrameActivity backgroundPanel() throws Exception {
        AppStart.consented();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("path", EditBlurryJobTest.picture());
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().visible().get();
        // `settle` before the tap is needed because `findViewHolderForAdapterPosition` returns
        // null until the menu has laid out its rows.
        settle(activity);
        MainLoop.tap(activity.activityView.mBottomMenu.findViewHolderForAdapterPosition(0).itemView); // background
        settle(activity);
        return activity;
    }

    /** The Mine tab's tile at position, the tab tapped first. */
    private static BackgroundAdapter.BackgroundViewHolder mineTile(FrameActivity activity, int position) {
        // The tap selects tab 1, and `categories.get(1)` must match that tab. `settle` lays out
        // the newly shown page so its list has holders.
        MainLoop.tap(activity.activityView.backgroundPanel.tabLayout.getTabAt(1).view);
        settle(activity);
        RecyclerView tiles = activity.activityView.backgroundPanel.categories.get(1).fragmentView.mBgList;
        return (BackgroundAdapter.BackgroundViewHolder) tiles.findViewHolderForAdapterPosition(position);
    }

    /** What the view draws, as the screen shows it. */
    private static Bitmap drawn(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out. A zero
        // width or height would make `createBitmap` throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** On a phone an open panel's bar shows its cancel and apply (they were blank). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void openPanelBarShowsCancelAndApply() throws Exception {
        FrameActivityView view = backgroundPanel().activityView;
        assertNotNull(view.mBottomView.leftIcon.getDrawable());
        assertNotNull(view.mBottomView.centerIcon.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void noneAppliedThenAColourCancelledLeavesNoBackground() throws Exception {
        FrameActivity activity = backgroundPanel();
        FrameActivityView view = activity.activityView;
        // None is applied, the panel is reopened, a colour is picked and then cancelled. Cancel
        // must return the preview to the applied None, so its centre pixel is 0, fully
        // transparent.
        MainLoop.tap(view.backgroundPanel.selectNoneView);
        MainLoop.tap(view.mBottomView.centerIcon); // apply
        settle(activity);
        MainLoop.tap(view.mBottomMenu.findViewHolderForAdapterPosition(0).itemView); // background again
        settle(activity);
        MainLoop.tap(mineTile(activity, 2).itemView); // a colour
        MainLoop.tap(view.mBottomView.leftIcon); // cancel
        Bitmap shown = drawn(view.backgroundPanel.bgPreview);
        assertEquals(0, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // no background, as None left it
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void colourTilesShowTheirColours() throws Exception {
        FrameActivity activity = backgroundPanel();
        BackgroundAdapter.BackgroundViewHolder tile = mineTile(activity, 2);
        Bitmap shown = drawn(tile.itemView); // the tile as its list draws it
        // The expected colour is read from the adapter's item 2, the same item the tile at
        // position 2 binds.
        int colour = ((style.StyleItem) activity.activityView.backgroundPanel.categories.get(1).fragmentView.adapter.items.get(2)).color;
        assertEquals(colour, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void colourWheelAnswersThePaletteColour() throws Exception {
        FrameActivity activity = backgroundPanel();
        FrameActivityView view = activity.activityView;
        MainLoop.tap(mineTile(activity, 0).itemView); // the colour wheel's tile
        // Advances the main looper 300 ms so posts the tile tap delayed can run before the wheel
        // is located.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        settle(activity);
        // The touch goes through the activity's own hit-testing, so it only reaches the wheel if
        // nothing covers it at that spot on screen.
        int[] at = new int[2]; // a finger on the wheel, where the screen shows it
        view.mColorPick.getLocationInWindow(at);
        float x = at[0] + view.mColorPick.getWidth() / 2f, y = at[1] + view.mColorPick.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Bitmap shown = drawn(view.backgroundPanel.bgPreview);
        assertEquals(0xFFFF5722, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)); // the palette's colour (frame_color_palette)
    }

    /** The add button puts a new text on the layer; typed into the keyboard bar, done puts the typing on it. */
    private static TextSticker addText(FrameActivity activity, TextPanel text, String typed) {
        // `settle` before the click lays out the text tab so the add button exists. The sticker
        // returned is the layer's current one, which the done tap is expected to leave as the text
        // just added.
        settle(activity);
        activity.findViewById(R.id.addText).performClick();
        settle(activity);
        text.controller.editText.setText(typed);
        activity.findViewById(R.id.text_input_done).performClick();
        settle(activity);
        return (TextSticker) text.textLayer.currentSticker;
    }

    /** The style tab's page of category id: its list of choices. */
    private static RecyclerView stylePage(TextStyleFragmentView style, long id) {
        // Searches only fragments held directly by the activity's fragment manager, matching the
        // page's category id. The AssertionError names the missing id instead of failing later on
        // a null list.
        settle(style.requireActivity());
        for (Fragment f : style.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof StyleChildFragment && ((StyleChildFragment) f).presenter.getSelectedCategory().getId() == id) {
                return ((StyleChildFragmentView) ((BaseMvpFragment) f).presenter).mColorList;
            }
        }
        throw new AssertionError("no style page " + id);
    }

    /** A finger moves the sticker by dy on its layer. */
    private static void drag(View layer, TextSticker sticker, float dy) {
        // One gesture with a shared down time: down at the sticker's centre, a move by `dy`, and
        // up at the new spot. A negative `dy` moves it up.
        RectF at = sticker.getMappedBounds();
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() + dy, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at.centerX(), at.centerY() + dy, 0));
    }

    /** Whether the saved picture shows colour inside the sticker's place. */
    private static boolean holds(Bitmap saved, TextSticker sticker, int colour) {
        // Every pixel in the bounds is scanned, with left and top truncated. For example, bounds
        // 10.6 to 13.2 test x = 10, 11, 12 and 13. The bounds are taken in the layer's coordinates
        // and used directly on the saved bitmap, and `getPixel` throws for any spot outside it.
        RectF at = sticker.getMappedBounds();
        for (int x = (int) at.left; x < at.right; x++) {
            for (int y = (int) at.top; y < at.bottom; y++) {
                if (saved.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap on the tab's title. */
    private static void tap(android.app.Activity activity, TabLayout tabs, int index) {
        // Clicking the tab's own view selects it like a finger would. `settle` then lays out the
        // page it shows.
        tabs.getTabAt(index).view.performClick();
        settle(activity);
    }

    /** Lets the screen lay out what a tap showed (pages of a pager are made at layout). */
    private static void settle(android.app.Activity activity) {
        // Two rounds of idle, measure and layout at the screen's current size. The second round
        // lays out pages and rows that the first round's layout only created.
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        }
    }

    /** The list's row at position, the list laid out as the bottom sheet shows it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Idles first so adapter changes posted to the main looper are applied. The list is then
        // measured at most 1080x400 px, so only rows that fit get holders, and a position beyond
        // them returns null.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }
}
