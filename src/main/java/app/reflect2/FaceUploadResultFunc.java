package app.reflect2;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the image upload response: its payload (the uploaded image's bean) is emitted as it is.
 */
public final class FaceUploadResultFunc implements Func1 {

    @Override
    public Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }
}
