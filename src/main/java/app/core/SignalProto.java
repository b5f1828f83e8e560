/*
 * Protocol-buffer message with a status, an optional config and a byte payload; bit 1 of bitField0
 * records whether a config was set. dynamicMethod maps an operation id to an initialized marker,
 * message info, a fresh message, a builder or the shared default instance. Static setters let
 * package code change a message's fields directly.
 */
package app.core;

public final class SignalProto extends ProtoMessage implements ProtoMessageView {
    private int bitField0;
    private int status;
    private ProtoConfig config;
    private ProtoBytes payload;
    private static final SignalProto defaultInstance = new SignalProto();

    public SignalProto() {
        this.payload = ProtoBytes.EMPTY;
    }

    @Override
    public final Object dynamicMethod(ProtoMessage message, int methodId) {
        // Ids are shifted down by one. Id 1 gives the byte 1, and ids 3 to 6 give the message
        // info, a fresh message, a builder and the default instance; id 2 and any other id give
        // null.
        switch (methodId - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[]{"", "", "", ""};
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case 3 -> {
                return new SignalProto();
            }
            case 4 -> {
                return new SignalProtoBuilder(0);
            }
            case 5 -> {
                return defaultInstance;
            }
            default -> {
                return null;
            }
        }
    }

    static {
        // defaultInstance is declared above this block, so its initializer has already run and a
        // non-null instance is registered.
        ProtoMessage.registerDefaultInstance(SignalProto.class, defaultInstance);
    }

    public static void clearStatus(SignalProto sig) {
        sig.status = 0;
    }

    public static void setPayload(SignalProto sig, ArrayProtoBytes val) {
        sig.payload = val;
    }

    public static void setConfig(SignalProto sig, ProtoConfig val) {
        // getClass throws NullPointerException on a null config before any field changes.
        val.getClass();
        sig.config = val;
        sig.bitField0 |= 1;
    }

    public static SignalProtoBuilder newBuilder() {
        return (SignalProtoBuilder) defaultInstance.createBuilder();
    }

    public static SignalProto getDefaultInstance() {
        return defaultInstance;
    }

    public static SignalProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws ProtoParseException {
        return (SignalProto) ProtoMessage.parseMessage(defaultInstance, bytes, extensions);
    }

    public final ProtoConfig getConfig() {
        ProtoConfig val = this.config;
        // An unset config reads as the default config instead of null.
        return val == null ? ProtoConfig.getDefaultInstance() : val;
    }

    public final ProtoBytes getPayload() {
        return this.payload;
    }

    public final int getStatus() {
        return this.status;
    }

}
