package template;

/* Stand-in for PermissionX's headless request fragment that the merged dispatchers' library cases name (its result launchers post the next step); nothing in the app creates it. */
public class TemplatePageChangeListener {
    public static final int REQUEST_CODE = 1;

    public void afterResult(Runnable action) {
        action.run();
    }

    public void runPendingAction(Runnable action) {
        action.run();
    }
}
