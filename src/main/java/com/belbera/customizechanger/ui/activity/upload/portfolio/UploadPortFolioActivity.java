/*
 * Shows a screen whose only content is an upload picture list view, fills that view with
 * placeholder strings and hands them over with a listener whose onFinish does nothing.
 */
package com.belbera.customizechanger.ui.activity.upload.portfolio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.belbera.customizechanger.upload.portfolio.UploadPicAdapter;
import com.belbera.customizechanger.upload.portfolio.UploadPicRecyclerView;

import java.util.ArrayList;

public final class UploadPortFolioActivity extends Activity {
    public UploadPicRecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558478);
        View view = this.findViewById(2131363141);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.upload_portfolio_recyclerview)");
        recyclerView = (UploadPicRecyclerView) view;
        ArrayList<String> items = new ArrayList<>();
        int i = 0;
        // With count at 21 the loop adds the strings "0" through "20", so the list holds 21
        // entries.
        for (int count = 21; i < count; i++) {
            items.add(i + "");
        }
        UploadPicRecyclerView recyclerView = this.recyclerView;
        // Guards the field read: the helper throws when the field is still null, and throw null
        // just marks the branch as ending there.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setDatas(items, new UploadPicAdapter.Listener() {
            @Override
            public final void onFinish() {
            }
        });
    }
}
