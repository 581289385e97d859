/* Stand-in for MZBanner's MZHolderCreator (not served here in a form that loads): makes a holder per banner page. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
