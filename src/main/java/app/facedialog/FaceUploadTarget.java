/*
 * Turns each loaded face bitmap into a request body that carries the face's md5, its user face id
 * and a Base64 JPEG, then adds that body to the batch. A failed load removes its face from the
 * shared faces list. That lowers the count the other targets must reach, so the faces that loaded
 * can still complete the batch.
 */
package app.facedialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import analytics.EventTracker;
import kotlin.Lazy;
import com.bumptech.glide.request.target.CustomTarget;
import app.common.ToastUtil;
import com.bumptech.glide.request.transition.Transition;
import app.utils.LogUtil;
import app.utils.NetworkMonitor;

import com.base.aicreater.R;
import com.base.telrevo.bean.AddMyFaceRequestBody;
import com.base.telrevo.bean.LotTransformFaceBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Image target for one face in a batch. All targets share the bodies list, and only the callback
 * that completes the bodies list for faces starts the upload.
 */
public final class FaceUploadTarget extends CustomTarget<Bitmap> {

    /**
     * Position of this face in the batch; only the last position shows a failure toast.
     */
    public final int index;

    /**
     * Shared, mutable list of the batch's faces, from which failed loads remove their entry.
     */
    public final List<LotTransformFaceBean> faces;

    public final LotFaceChoiceDialog dialog;

    public final LotTransformFaceBean face;

    public final List<AddMyFaceRequestBody> bodies;

    public FaceUploadTarget(int position, ArrayList arrayList, LotFaceChoiceDialog lotFaceChoiceDialog, LotTransformFaceBean lotTransformFaceBean, ArrayList arrayList2) {
        super();
        this.index = position;
        this.faces = arrayList;
        this.dialog = lotFaceChoiceDialog;
        this.face = lotTransformFaceBean;
        this.bodies = arrayList2;
    }

    /**
     * Nothing is released here, because the bitmap is only compressed in onResourceReady and never
     * stored.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        boolean hasConnection;
        LogUtil.logInfo("LotFaceChoiceDialog", "Glide 加载图片失败");
        int position = this.index;
        LotFaceChoiceDialog lotFaceChoiceDialog = this.dialog;
        List<LotTransformFaceBean> list = this.faces;
        // Only the target at the last index shows a toast, chosen by connectivity. Earlier
        // failures show nothing but still dismiss loading and log the event.
        if (position == list.size() - 1) {
            Lazy<NetworkMonitor> lazyInit = NetworkMonitor.instance;
            hasConnection = NetworkMonitor.Companion.getInstance().hasConnection();
            if (hasConnection) {
                ToastUtil.show(R.string.string_upload_failed);
            } else {
                ToastUtil.show(R.string.string_network_error);
            }
        }
        int i3 = LotFaceChoiceDialog.NO_INDEX;
        lotFaceChoiceDialog.dismissLoading();
        EventTracker.logEvent("AIphoto_multiple", "network_error");
        // The failed face leaves the batch, so the faces that did load are still uploaded once the
        // rest have answered.
        list.remove(this.face);
        FragmentActivity activity = lotFaceChoiceDialog.activity;
        // Example: of three faces, faces 0 and 2 have loaded and face 1 fails. The faces list
        // drops to two, and bodies already holds two, so the upload starts here. If a failure
        // comes first, bodies is still smaller, and a later success triggers the upload instead.
        // An empty bodies list never uploads, so a batch in which every face fails sends nothing.
        if (!this.bodies.isEmpty() && this.bodies.size() == list.size() && activity != null) {
            UploadFaceProfilesContinuationKt.launchUploadFaceProfiles(lotFaceChoiceDialog, activity, this.bodies);
        }
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap it;
        it = (Bitmap) resource;
        int position = this.index;
        LotFaceChoiceDialog lotFaceChoiceDialog = this.dialog;
        AddMyFaceRequestBody addMyFaceRequestBody = new AddMyFaceRequestBody();
        LotTransformFaceBean lotTransformFaceBean = this.face;
        addMyFaceRequestBody.setMd5(lotTransformFaceBean.md5);
        addMyFaceRequestBody.setUserFaceId(lotTransformFaceBean.userFaceId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at full quality, and flag 0 is Base64.DEFAULT, which wraps
        // the encoded string into lines.
        it.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        addMyFaceRequestBody.setMiniFaceBase64(Base64.encodeToString(byteArray, 0));
        List<AddMyFaceRequestBody> list = this.bodies;
        list.add(addMyFaceRequestBody);
        Iterable iterable = list;
        HashSet hashSetOf = new HashSet();
        ArrayList destination = new ArrayList();
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            AddMyFaceRequestBody current = (AddMyFaceRequestBody) next;
            if (hashSetOf.add(addMyFaceRequestBody.getUserFaceId())) {
                destination.add(next);
            }
        }
        List<LotTransformFaceBean> choiceImageList = this.faces;
        // The upload is sent once every face in the batch has a body, and carries the whole
        // bodies list.
        if (list.size() == choiceImageList.size()) {
            FragmentActivity activity = lotFaceChoiceDialog.activity;
            if (activity != null) {
                UploadFaceProfilesContinuationKt.launchUploadFaceProfiles(lotFaceChoiceDialog, activity, this.bodies);
            }
        }
    }
}
