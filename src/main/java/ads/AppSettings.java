/*
 * Message holding a numeric kind that starts at 1 and a repeated list of SettingItem messages,
 * guarded by a bit field. dynamicMethod uses the SettingsKindMap ordinal table to choose between
 * creating an instance or Builder, building schema info, returning the default instance or
 * returning a shared parser. The default instance is registered in the static block and is the
 * starting point of every Builder.
 */
package ads;

public final class AppSettings extends GeneratedMessage<AppSettings, AppSettings.Builder> implements MessageInfoOwner {
    private static final AppSettings DEFAULT_INSTANCE = new AppSettings();
    private static volatile Parser<AppSettings> PARSER;
    private int bitField;
    /**
     * New instances start with kind 1 rather than the int default of 0.
     */
    private int kind = 1;
    private MutableRandomList<SettingItem> items = (MutableRandomList<SettingItem>) (MutableRandomList) ProtoLists.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (SettingsKindMap.ordinals[i - 1]) {
            case 1:
                return new AppSettings();
            case 2:
                return new Builder();
            case 3:
                // The schema data passes ItemVerifier.VERIFIER and SettingItem.class to
                // RawMessageInfo together with the default instance.
                Object[] objArr = {"", "", ItemVerifier.VERIFIER, "", SettingItem.class};
                AppSettings appSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(appSettings, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created once under the class lock; the volatile field plus the
                // re-read inside the lock keep all callers on the same parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }

public static final class Builder extends GeneratedMessage.Builder<AppSettings, AppSettings.Builder> implements MessageInfoOwner {
    public Builder() {
        super(AppSettings.getDefaultInstance());
    }
}
}
