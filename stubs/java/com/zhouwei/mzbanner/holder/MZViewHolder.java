/* Stand-in for MZBanner's MZViewHolder (not served here in a form that loads): makes and binds one banner page. */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
