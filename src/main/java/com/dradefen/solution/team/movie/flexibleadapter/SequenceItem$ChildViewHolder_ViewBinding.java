/*
 * Sets up the container, sequence label and border views of a SequenceItem.ChildViewHolder from
 * its layout, and clears them on unbind.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public final class SequenceItem$ChildViewHolder_ViewBinding implements Unbinder {
  private SequenceItem.ChildViewHolder target;

  public SequenceItem$ChildViewHolder_ViewBinding(SequenceItem.ChildViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.sequence = Utils.findRequiredViewAsType(source, R.id.sequence, "field 'sequence'", TextView.class);
    // border is fetched as a plain View, so unlike the two lookups above no type check is done.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
  }

  @Override
  public void unbind() {
    SequenceItem.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind reaches the check above and throws.
    this.target = null;

    target.container = null;
    target.sequence = null;
    target.border = null;
  }
}
