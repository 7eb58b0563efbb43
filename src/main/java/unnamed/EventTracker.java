package unnamed;

import com.tools.base.utils.StatTracker;

/** Another name of {@link StatTracker}. */
public class EventTracker extends StatTracker {
}
