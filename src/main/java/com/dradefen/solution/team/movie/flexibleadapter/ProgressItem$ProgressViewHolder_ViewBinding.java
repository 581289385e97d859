/*
 * Fills the progress bar and message fields of a ProgressItem.ProgressViewHolder from its layout,
 * and unbind later sets both back to null.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class ProgressItem$ProgressViewHolder_ViewBinding implements Unbinder {
  private ProgressItem.ProgressViewHolder target;

  public ProgressItem$ProgressViewHolder_ViewBinding(ProgressItem.ProgressViewHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type makes the lookup throw.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressMessage = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressItem.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the check above and throws.
    this.target = null;

    target.progressBar = null;
    target.progressMessage = null;
  }
}
