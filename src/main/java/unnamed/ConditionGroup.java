package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition made of an ordered list of conditions.
 */
public class ConditionGroup extends ArrayList<Condition> implements Condition {
    public ConditionGroup(List<Condition> conditions) {
        // Copies the given list, so later changes to it do not change the group.
        super(conditions);
    }
}
