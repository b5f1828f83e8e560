/*
 * Carries a wallpaper category page with its sub-pages nested as the same type. Parcelling goes
 * field by field: writeToParcel and the Parcel constructor must list the fields in the same order.
 * children passes through the same CREATOR, so a whole category tree fits into an Intent or
 * Bundle.
 */
package com.belbera.customizechanger.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A wallpaper category or sub-category page. type says what the page lists (wallpapers, sets,
 * creators, stickers ...), category and code name it to the server and the cache, layout picks
 * the list style ("waterfall"), and children holds the second level.
 */
public class Category implements Parcelable {
    private long id;
    private String name;
    private String type;
    private String category;
    private String code;
    private String layout;
    private String preUrl;
    private boolean defaultPage;
    /**
     * Starts as an empty list. getChildren hands out this list itself, so adding to what it
     * returns changes the category.
     */
    private List<Category> children = new ArrayList<>();

    public Category() {
    }

    public Category(long id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go in at the same spot in
     * both, or every later field is read from the wrong bytes.
     */
    public Category(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readString();
        category = in.readString();
        code = in.readString();
        layout = in.readString();
        preUrl = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        defaultPage = in.readByte() != 0;
        // Recursive: each child is rebuilt through this same CREATOR, together with its own
        // children.
        children = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable needs this to read a Category back from a Parcel, including each element of
     * children.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public boolean isDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(boolean defaultPage) {
        this.defaultPage = defaultPage;
    }

    public List<Category> getChildren() {
        return children;
    }

    @Override
    public int describeContents() {
        // Zero, since none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(category);
        dest.writeString(code);
        dest.writeString(layout);
        dest.writeString(preUrl);
        dest.writeByte((byte) (defaultPage ? 1 : 0));
        dest.writeTypedList(children);
    }
}
