/* Stand-in for FlexibleAdapter 5.1's IFilterable (its AAR needs the unserved support RecyclerView): only what this app calls. */
package eu.davidea.flexibleadapter.items;

import java.io.Serializable;

/**
 * An item that can be kept or dropped by the adapter's filter.
 */
public interface IFilterable<F extends Serializable> {

    /** True when the item matches the filter and stays in the list. */
    boolean filter(F constraint);
}
