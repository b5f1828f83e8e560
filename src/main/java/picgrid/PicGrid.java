package picgrid;

/** The callbacks of the upload picture grid (UploadPicRecyclerView.setData): its add cell and a picture's remove. */
public final class PicGrid {
    private PicGrid() {
    }

    public interface Callback {
        void onAddClicked();
    }

    public interface RemoveListener {
        void onRemove(String data);
    }
}
