package app.utils;

import app.concurrent.DispatcherFactory;
import app.internal.ExecutorHandle;

public final class DispatcherHolder {

    /**
     * Created once when this class initializes and shared by every reader.
     */
    public static final ExecutorHandle ioDispatcher = DispatcherFactory.create();
}
