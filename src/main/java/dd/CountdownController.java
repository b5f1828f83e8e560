package dd;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The offer window's countdown: the running timer and what each tick (milliseconds left) and the end call. */
public final class CountdownController {
    public CountDownTimer timer;
    public Function1<Long, Unit> onTick;
    public Function0<Unit> onFinish;
}
