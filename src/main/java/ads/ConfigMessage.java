/*
 * Defines a message type with an optional int field, tracked by a presence bit, and a repeated
 * list of long values. dynamicMethod serves as the hook through which the runtime gets new
 * instances, builders, schema info, the shared default instance and a parser. A static block
 * registers the default instance when the class loads.
 */
package ads;

import java.util.List;

public final class ConfigMessage extends MessageBase<ConfigMessage, ConfigMessage.Builder> implements MessageInfoOwner {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so that the double-checked lock
     * publishes a fully built parser.
     */
    private static volatile MessageParser<ConfigMessage> PARSER;
    private int bitField0;
    private int fieldValue;
    private LongValueList values = LongArrayStore.EMPTY;

    public static final class Builder extends MessageBase.BaseBuilder<ConfigMessage, Builder> implements MessageInfoOwner {
        public Builder() {
            super(ConfigMessage.defaultInstance());
        }
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        MessageBase.registerDefault(ConfigMessage.class, configMessage);
    }

    public static void setFieldValue(ConfigMessage configMessage, int i) {
        // Bit 1 of bitField0 records that the field was set, even when the value stored is 0.
        configMessage.bitField0 |= 1;
        configMessage.fieldValue = i;
    }

    public static void addValues(ConfigMessage configMessage, List list) {
        LongValueList current = configMessage.values;
        // Copy-on-write: a list that is still the immutable shared empty store, or is otherwise
        // frozen, is replaced with a mutable copy before anything is added.
        if (!((AbstractValueList) current).mutable) {
            configMessage.values = MessageBase.mutableCopy(current);
        }
        ListUtil.addAllTo(list, configMessage.values);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is first mapped through the ordinal table, so request i reads entry i
        // - 1.
        switch (MethodIndex.ORDINAL_MAP[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessage.Builder();
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(configMessage, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        // The second check inside the lock stops two threads from each creating
                        // and publishing their own parser.
                        if (parser == null) {
                            parser = new MessageBase.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the byte 1 for this request.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int size() {
        // The count comes from the backing store, which can be smaller than its array.
        return ((LongArrayStore) this.values).count;
    }

    public final long valueAt(int i) {
        LongArrayStore store = (LongArrayStore) this.values;
        // Checks the index against the count before the array read, because the array can hold
        // unused slots past the count.
        store.ensureIndex(i);
        return store.array[i];
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<Long> getValues() {
        return this.values;
    }

    public final boolean hasField() {
        // True only after setFieldValue has run, whatever value it stored.
        return (this.bitField0 & 1) != 0;
    }

    public final int getFieldValue() {
        return this.fieldValue;
    }
}
