package common.check;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments.
 */
public final class Preconditions {

	/**
	 * Ensures that an object reference passed as a parameter to the calling method is not null.
	 *
	 * @param reference an object reference
	 * @param message   the message of the exception thrown on null
	 * @return the non-null reference that was validated
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static <T> T checkNotNull(T reference, String message) {
		// Returning the reference lets callers validate and assign in one expression, for example
		// this.x = checkNotNull(x, "x").
		if (reference == null) {
			throw new NullPointerException(message);
		}
		return reference;
	}
}
