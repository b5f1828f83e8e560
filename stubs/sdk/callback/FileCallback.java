package callback;

import java.io.File;

import download.DownloadTask;
import model.Model;
import model.ModelManager;

/* Stand-in for the Facebook SDK's model rule-file callback: a model with its rules is not put to use here. */
public final class FileCallback implements DownloadTask.Callback {
    public final ModelManager.ModelTask task;
    public final int kind;
    public final Model model;

    public FileCallback(ModelManager.ModelTask task, int kind, Model model) {
        this.task = task;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void onDownloaded(File file) {
    }
}
