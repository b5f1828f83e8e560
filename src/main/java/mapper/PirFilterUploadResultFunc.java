package mapper;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the ad config response: its payload (the list of ad units) is emitted as it is.
 */
public final class PirFilterUploadResultFunc implements Func1 {

    @Override
    public Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }
}
