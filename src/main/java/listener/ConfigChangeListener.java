/*
 * Forwards every config change to the cover editor's presenter, whatever the key, so the editor
 * reloads its covers; a change that arrives while no presenter is set is dropped.
 */
package listener;

import com.belbera.customizechanger.ui.activity.cover.impl.CoverEditedActivityView;

import config.ConfigManager;

/** The covers picked changed: the cover editor shows them. */
public final class ConfigChangeListener implements ConfigManager.Listener {
    public final CoverEditedActivityView view;

    public ConfigChangeListener(CoverEditedActivityView view) {
        this.view = view;
    }

    @Override
    public void onConfigChanged(String key) {
        if (view.presenter != null) {
            view.presenter.onCoversChanged();
        }
    }
}
