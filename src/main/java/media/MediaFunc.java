package media;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps a response envelope into the wallpaper page it carries (no check of ret, like the other
 * result functions of the data layer).
 */
public final class MediaFunc implements Func1 {

    @Override
    public final Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }
}
