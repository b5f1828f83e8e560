package template;

/* Stand-in for the PermissionX step that a returned settings result runs; it does nothing here. */
public final class ResultAction implements Runnable {
    public final TemplatePageChangeListener listener;

    public ResultAction(TemplatePageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
