package com.belbera.customizechanger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

/** The main looper run as a phone runs it: until background work has posted its result back, or after a tap. */
public final class MainLoop {

    /** Runs the main looper until DONE holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps VIEW and lets the main looper run, so the next tap gets through (ButterKnife debounces clicks). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps VIEW as a user can: it shows, at least 24 dp each way, on the screen (not cut off by what holds it). */
    public static void tap(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        int min = (int) (24 * view.getResources().getDisplayMetrics().density);
        assertTrue("a user cannot tap " + view, view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() >= min && seen.height() >= min);
        click(view);
    }

    /** Taps the view of ID under ROOT that is on the screen (a pager holds its other pages' views beside it). */
    public static void tap(View root, int id) {
        java.util.ArrayDeque<View> walk = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!walk.isEmpty()) {
            View v = walk.pop();
            if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                tap(v);
                return;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) walk.push(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no view on the screen has id " + id);
    }

    /** Whether the row through VIEW's middle, in its window as drawn, holds more than one colour (white on white holds one). */
    public static boolean showsOnItsBackground(View view) {
        View window = view.getRootView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        android.graphics.Rect row = new android.graphics.Rect();
        view.getGlobalVisibleRect(row);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = row.left; x < row.right; x++) colours.add(screen.getPixel(x, row.centerY()));
        return colours.size() > 1;
    }

    private MainLoop() {}
}
