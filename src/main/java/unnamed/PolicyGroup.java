package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A policy made of an ordered list of policies.
 */
public class PolicyGroup extends ArrayList<Policy> implements Policy {
    public PolicyGroup(List<Policy> policies) {
        // Copies the given list, so later changes to it are not seen here.
        super(policies);
    }
}
