/*
 * Declares serialization, sizing and builder access for config messages.
 */
package ads;

import java.io.IOException;

public interface ConfigOrBuilder extends MessageInfoOwner {

  int getSerializedSize();

  void writeTo(MessageOutput output) throws IOException;

  MessageBase.BaseBuilder newBuilderForType();

  MessageBase.BaseBuilder toBuilder();

  ByteArrayString toByteString();
}
