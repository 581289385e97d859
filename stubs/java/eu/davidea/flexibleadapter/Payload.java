/* Stand-in for FlexibleAdapter 5's Payload (its AAR needs the unserved support RecyclerView): only what this app uses. */
package eu.davidea.flexibleadapter;

/**
 * Payloads the adapter passes to an item's bindViewHolder with a change notification.
 */
public enum Payload {
    /** Sent to the progress item when endless loading ends: no more pages will come. */
    NO_MORE_LOAD
}
