/*
 * Mutable template record holding a name, a type, two image strings and a selection flag, each
 * with a getter and setter. Equality depends only on name and type, so the image strings and
 * selection state never affect it.
 */
package com.base.telrevo.bean;

import java.util.Objects;

/**
 * Ai漫画模板实体类
 */
public class AiCartoonTemplate {
    private String name;
    private String type;
    private String coverImage;
    private String thumbCoverImage;

    /**
     * Selection state, false by default; left out of equals but included in toString.
     */
    private boolean isSelected = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiCartoonTemplate template = (AiCartoonTemplate) o;
        // Objects.equals treats two null names, or two null types, as equal, so two templates
        // whose name and type are both null compare equal.
        return Objects.equals(getName(), template.getName())
                && Objects.equals(getType(), template.getType());
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getName() {
        return name;
    }

    public String getThumbCoverImage() {
        return thumbCoverImage;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbCoverImage(String thumbCoverImage) {
        this.thumbCoverImage = thumbCoverImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AiCartoonTemplate{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", thumbCoverImage='" + thumbCoverImage + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
