package unnamed;

/** A click on a list's item, by its position. */
public interface ItemClickListener {

    /**
     * Only the position is passed; the listener looks up the item itself.
     */
    void onItemClick(int position);
}
