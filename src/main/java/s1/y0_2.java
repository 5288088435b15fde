package s1;

/**
 * The layout position a bring-into-view request is made from (AddOnHistoryTask label 2 hands it on).
 */
public interface y0_2 {
}
