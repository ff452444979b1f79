package unnamed;

import android.content.Context;

/**
 * A manager that the application creates once, by its class, and initialises with its context.
 */
public interface Nameable {
    String getName();

    /**
     * Called with the application's context once the instance has been created.
     */
    void init(Context context);
}
