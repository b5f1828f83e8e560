package app.lifecycle;

import com.base.aicreater.reporter.exposure.pagestate.PageLifeCycleHolder;

/**
 * Implemented by pages that expose their PageLifeCycleHolder to callers.
 */
public interface PageLifeCycleOwner {

    /**
     * @return the associated {@link PageLifeCycleHolder}.
     */
    PageLifeCycleHolder getPageLifeCycleHolder();

}
