package listener;

/**
 * A tag was tapped.
 */
public interface TagClickListener {

    void onClickTag(String title);
}
