package codec;

/**
 * Turns encoded text back into bytes.
 */
public interface Decoder {

    byte[] decode(String value) throws Exception;
}
