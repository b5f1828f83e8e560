/*
 * Value holder that pairs a user's face (id, md5, local url and detail) with a template face
 * (image url, face id and detail). Its equality, hash and text are all built from these seven
 * fields.
 */
package app.facedialog;

import kotlin.jvm.internal.Intrinsics;

import com.base.telrevo.bean.LotTransformFaceBean;

public final class LotFaceBean {
    public LotTransformFaceBean localFaceDetail;
    /**
     * userFaceId, md5, templateImageUrl and templateFaceId start empty and must stay non-null,
     * because hashCode calls their hashCode directly. localUrl and localFaceDetail may be null.
     */
    public String userFaceId = "";
    public String md5 = "";
    public String localUrl = null;
    public String templateImageUrl = "";
    public String templateFaceId = "";
    /**
     * Each bean gets its own detail object, so two new beans are equal only if
     * LotTransformFaceBean's equals says these objects match.
     */
    public LotTransformFaceBean templateDetail = new LotTransformFaceBean();

    public LotFaceBean(int flags) {
    }

    public LotFaceBean() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LotFaceBean)) {
            return false;
        }
        LotFaceBean lotFaceBean = (LotFaceBean) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null localUrl or localFaceDetail on
        // both sides still matches.
        if (!Intrinsics.areEqual(this.userFaceId, lotFaceBean.userFaceId) || !Intrinsics.areEqual(this.md5, lotFaceBean.md5) || !Intrinsics.areEqual(this.localUrl, lotFaceBean.localUrl) || !Intrinsics.areEqual(this.templateImageUrl, lotFaceBean.templateImageUrl) || !Intrinsics.areEqual(this.templateFaceId, lotFaceBean.templateFaceId) || !Intrinsics.areEqual(this.templateDetail, lotFaceBean.templateDetail) || !Intrinsics.areEqual(this.localFaceDetail, lotFaceBean.localFaceDetail)) {
            return false;
        }
        return true;
    }

    /**
     * A null localUrl or localFaceDetail each adds 0. The fields are public and mutable, so
     * changing one after the bean is stored in a hash set or used as a map key leaves it in the
     * wrong bucket.
     */
    public final int hashCode() {
        int b10 = (this.userFaceId.hashCode() * 31 + this.md5.hashCode()) * 31;
        String str = this.localUrl;
        int hashCode = (this.templateDetail.hashCode() + ((((b10 + (str == null ? 0 : str.hashCode())) * 31 + this.templateImageUrl.hashCode()) * 31 + this.templateFaceId.hashCode()) * 31)) * 31;
        LotTransformFaceBean lotTransformFaceBean = this.localFaceDetail;
        return hashCode + (lotTransformFaceBean != null ? lotTransformFaceBean.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LotFaceBean(userFaceId=");
        builder.append(this.userFaceId);
        builder.append(", md5=");
        builder.append(this.md5);
        builder.append(", localUrl=");
        builder.append(this.localUrl);
        builder.append(", templateImageUrl=");
        builder.append(this.templateImageUrl);
        builder.append(", templateFaceId=");
        builder.append(this.templateFaceId);
        builder.append(", templateDetail=");
        builder.append(this.templateDetail);
        builder.append(", localFaceDetail=");
        builder.append(this.localFaceDetail);
        builder.append(')');
        return builder.toString();
    }
}
