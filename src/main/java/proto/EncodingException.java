/*
 * Unchecked encoding failure, optionally carrying the ClassCastException that caused it.
 */
package proto;

public final class EncodingException extends RuntimeException {
	public EncodingException(String message) {
		super(message);
	}

	public EncodingException(String message, ClassCastException e) {
		super(message, e);
	}
}
