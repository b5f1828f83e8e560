/*
 * Models one page of folders read from JSON: the page number, page size, total count and the
 * folders on this page. Each folder nests its own list of WallpaperBean items alongside a title,
 * description, id and image count. Gson maps each field by the name in its SerializedName
 * annotation, and here every annotation repeats the field name, so renaming a field keeps its JSON
 * key.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CollectFolderBean {

    /**
     * None of the three numbers is compared with the size of data; callers that page must do that
     * themselves.
     */
    @SerializedName("curPage")
    private int curPage;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("totalSize")
    private int totalSize;
    @SerializedName("data")
    private List<FolderBean> data;

    public int getCurPage() {
        return curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public List<FolderBean> getData() {
        return data;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setData(List<FolderBean> data) {
        this.data = data;
    }

    /**
     * One folder; imageCount is read as its own field and is not derived from the length of
     * imageApiVos.
     */
    public static class FolderBean {

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("folderId")
        private long folderId;
        @SerializedName("imageCount")
        private int imageCount;
        @SerializedName("imageApiVos")
        private List<WallpaperBean> imageApiVos;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<WallpaperBean> getImageApiVos() {
            return imageApiVos;
        }

        public long getFolderId() {
            return folderId;
        }

        public int getImageCount() {
            return imageCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFolderId(long folderId) {
            this.folderId = folderId;
        }

        public void setImageCount(int imageCount) {
            this.imageCount = imageCount;
        }

        public void setImageApiVos(List<WallpaperBean> imageApiVos) {
            this.imageApiVos = imageApiVos;
        }

        /**
         * Includes imageApiVos, so the output grows with each nested WallpaperBean's own toString.
         */
        @Override
        public String toString() {
            return "FolderBean{" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", imageApiVos=" + imageApiVos +
                    ", folderId=" + folderId +
                    ", imageCount=" + imageCount +
                    '}';
        }
    }

    /**
     * Nests each FolderBean's toString through data, so a full page prints every folder and its
     * images.
     */
    @Override
    public String toString() {
        return "CollectFolderBean{" +
                "curPage=" + curPage +
                ", pageSize=" + pageSize +
                ", totalSize=" + totalSize +
                ", data=" + data +
                '}';
    }
}
