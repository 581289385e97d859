/*
 * Base for list items identified by a string id. equals and hashCode both use only itemId, so two
 * items with equal ids match even when their titles differ. Subclasses choose the view holder
 * type.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class IdentifiableItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    /**
     * Only subtitle gets an initial value, the empty string; itemId and title start as null.
     */
    protected String itemId, title, subtitle = "";

    public IdentifiableItem(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof IdentifiableItem) {
            IdentifiableItem inItem = (IdentifiableItem) o;
            return this.itemId.equals(inItem.itemId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "id=" + itemId + ", title=" + title;
    }
}
