package folderdetail;

/** A favourite folder's presenter as its page calls it. */
public interface CollectFolderDetailPresenter {
    void loadFolderDetail();

    void reload();

    void loadMore();

    void onResume();

    /** The folder's edit icon: its form, filled with the folder's texts. */
    void onEditClick();

    void onItemClick(int position);

    void release();
}
