package model;

/* Stand-in for the Facebook SDK's on-device ML manager: only the task record its callers read. */
public final class ModelManager {
    private ModelManager() {
    }

    public static final class ModelTask {
        public String name;
        public int versionId;
        public String ruleUri;
    }
}
