package listener;

/**
 * Lets a fragment hand an action to its activity.
 */
public interface OnFragmentInteractionListener {

    void onAction();
}
