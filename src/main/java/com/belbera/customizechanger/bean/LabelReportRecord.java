/*
 * Remembers that a tag was reported for an image, with the time of the report. equals and hashCode
 * depend on the image id, and equals also on the tag, so these records can sit in hash sets or
 * maps to find reports already made; the timestamp is left out of both.
 */
package com.belbera.customizechanger.bean;

public class LabelReportRecord {
    private long     imageId        = -1;
    private TagBean  tagBean        = null;
    private long     reportTimeStamp = 0;

    /**
     * Equal only when image ids match and both tags are non-null and equal; the timestamp does not
     * count.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof LabelReportRecord) {
            LabelReportRecord other = (LabelReportRecord) obj;
            if (this.imageId == other.getImageId()) {
                // A record with a null tag equals no other record, only itself through the
                // identity check above.
                if (this.tagBean != null && other.getTagBean() != null) {
                    if (this.tagBean == other.tagBean || tagBean.equals(other.tagBean)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Folds the 64-bit id into 32 bits: imageId 5 gives 5, and the default -1 gives
     * 0xFFFFFFFF00000000, which casts to 0; equal records share an id, so the hash stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return (int) (imageId ^ (imageId >>> 32));
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public TagBean getTagBean() {
        return tagBean;
    }

    public void setTagBean(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    public long getReportTimeStamp() {
        return reportTimeStamp;
    }

    public void setReportTimeStamp(long reportTimeStamp) {
        this.reportTimeStamp = reportTimeStamp;
    }
}
