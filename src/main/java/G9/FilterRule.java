package G9;

/** A rule a StoppableCallback is asked about; it has no members the app calls. */
public interface FilterRule {
}
