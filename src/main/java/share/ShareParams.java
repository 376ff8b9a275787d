package share;

/**
 * Extra parameters of one share; the share layout keeps the content itself.
 */
public class ShareParams {
}
