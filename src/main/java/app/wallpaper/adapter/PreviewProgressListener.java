/*
 * Bridges load progress to a preview holder: onProgress posts message 1 carrying the boxed value
 * and complete posts message 2, leaving all view work to the holder's Handler.
 */
package app.wallpaper.adapter;

public final class PreviewProgressListener implements app.imageload.ProgressListener {
    public final PreviewAdapter.PreviewViewHolder holder;

    public PreviewProgressListener(PreviewAdapter.PreviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(int progress) {
        holder.handler.sendMessage(holder.handler.obtainMessage(1, progress));
    }

    @Override
    public void complete() {
        holder.handler.sendEmptyMessage(2);
    }
}
