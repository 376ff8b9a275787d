/*
 * Unchecked exception signalling a failure, created with or without a detail message.
 */
package errors;

public final class FailureException extends RuntimeException {

	private static final long serialVersionUID = 8517344746016032542L;

	public FailureException() {}
	
	public FailureException(String detailMessage) {
		super(detailMessage);
	}
}
