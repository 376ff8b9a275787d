/*
 * An IllegalStateException subtype whose only constructor takes a message string.
 */
package errors;

public final class InvalidStateException extends IllegalStateException {

	private static final long serialVersionUID = 1644750035281290266L;

	public InvalidStateException(String s) {
		super(s);
	}
}
