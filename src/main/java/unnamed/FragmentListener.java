package unnamed;

/**
 * Implemented by the activity that hosts the fragments; each fragment reports by its name.
 */
public interface FragmentListener {
    /**
     * Called by a fragment with its own name, so the host can tell senders apart.
     */
    void onFragmentInteraction(String name);
}
