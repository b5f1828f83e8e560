/*
 * Protocol-buffer-style message holding an enabled flag, a numeric kind, a name, a list of strings
 * and a bit field of presence bits. dynamicMethod maps its argument through an ordinal table to
 * one of seven actions: make a new instance, make a Builder, build schema info, return the default
 * instance or return a lazily created shared parser. One default instance is created and
 * registered in the static block, and every Builder starts from it.
 */
package ads;

import java.util.List;

public final class AppInfo extends GeneratedMessage<AppInfo, AppInfo.Builder> implements MessageInfoOwner {
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    private static volatile Parser<AppInfo> PARSER;
    private int bitField;
    private boolean enabled;
    private int kind;
    private String name = "";
    /**
     * Starts as the shared empty list, so a fresh message reports an item count of 0.
     */
    private MutableRandomList<String> items = (MutableRandomList<String>) (MutableRandomList) ProtoLists.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based and is shifted to index the ordinals table; any mapped value
        // outside 1 to 7 reaches the default branch and throws UnsupportedOperationException.
        switch (AppInfoMethodMap.ordinals[i - 1]) {
            case 1:
                return new AppInfo();
            case 2:
                return new Builder();
            case 3:
                Object[] objArr = {"", "", SupportedChecker.checker, "", "", ""};
                AppInfo appInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(appInfo, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, the unlocked read sees a
                // fully built parser, and the second read inside the lock stops two threads from
                // each installing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo.class) {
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

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getStatusCode() {
        int statusCode = StatusCodes.forNumber(this.kind);
        // A mapped value of 0 is reported as 1, so this never returns 0; e.g. if forNumber(kind)
        // gives 0 the result is 1, while 3 passes through as 3.
        return statusCode == 0 ? 1 : statusCode;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getItemsList() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Each hasBit method tests a single presence bit of bitField, here the value 4; hasBit2 and
     * hasBit1 test 2 and 1.
     */
    public final boolean hasBit4() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasBit2() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasBit1() {
        return (this.bitField & 1) != 0;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }

public static final class Builder extends GeneratedMessage.Builder<AppInfo, AppInfo.Builder> implements MessageInfoOwner {
    public Builder() {
        super(AppInfo.getDefaultInstance());
    }
}
}
