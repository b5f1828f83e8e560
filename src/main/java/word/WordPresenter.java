package word;

import com.belbera.customizechanger.ui.activity.customize.word.WordActivityView;

import presenter.Presenter;

/** The word wallpaper host's presenter: it hands the host to the view; the view's own presenters.WordPresenter edits the text. */
public final class WordPresenter extends Presenter<WordActivityView> {
}
