package word;

import android.graphics.Bitmap;
import android.view.View;

import app.imageload.ImageLoader;

import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;

import presenters.WordPresenter;

/** The word wallpaper view's callbacks: kind 0 hears a text being edited (the edit panel shows), kind 1 gets the background picture. */
public final class WordViewCallbacks implements WordPresenter.Listener, ImageLoader.BitmapCallback {
    public final WordActivityView view;
    public final int kind;

    public WordViewCallbacks(WordActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onTextEditing() {
        view.bottomSet.setVisibility(View.GONE);
        view.colorEd.setVisibility(View.GONE);
        view.bottomEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            view.blurryBg.setImageBitmap(bitmap);
        }
    }
}
