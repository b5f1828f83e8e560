package com.belbera.customizechanger.bean;

import java.util.List;

/**
 * Request body that deletes records by their ids.
 */
public class DeleteMyFaceRequestBody {
    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
