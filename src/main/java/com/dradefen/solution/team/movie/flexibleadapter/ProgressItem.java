/*
 * Footer item that shows either a spinner or a text message at the end of a list loaded in pages.
 * The state field picks which one bindViewHolder shows. The adapter's endless-scroll flag or a
 * NO_MORE_LOAD payload can override the state while binding. One-off states are reset to
 * MORE_TO_LOAD after being shown, so the next bind shows the spinner again.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.longtd.movie.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ProgressItem extends AbstractFlexibleItem<ProgressItem.ProgressViewHolder>
{
  /**
   * Starts as MORE_TO_LOAD, which shows the spinner.
   */
  private ProgressState state = ProgressState.MORE_TO_LOAD;

  public ProgressItem()
  {
  }

  public enum ProgressState
  {
    MORE_TO_LOAD, DISABLE_ENDLESS, NO_MORE_LOAD, ON_CANCEL, ON_ERROR
  }

  public void setState(ProgressState state)
  {
    this.state = state;
  }

  @Override
  public boolean equals(Object o)
  {
    // Equality is by identity only, so two separate progress items are never equal.
    return this == o;
  }

  @Override
  public ProgressViewHolder createViewHolder(View view, FlexibleAdapter adapter)
  {
    return new ProgressViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, ProgressViewHolder holder, int position, List payloads)
  {
    Context context = holder.itemView.getContext();
    // Starts from the message-only look; the default branch below swaps to the spinner.
    holder.progressBar.setVisibility(View.GONE);
    holder.progressMessage.setVisibility(View.VISIBLE);

    // Endless scroll being off takes priority over any payload and over the stored state.
    if (!adapter.isEndlessScrollEnabled())
    {
      setState(ProgressState.DISABLE_ENDLESS);
    }
    else if (payloads.contains(Payload.NO_MORE_LOAD))
    {
      setState(ProgressState.NO_MORE_LOAD);
    }

    switch (state)
    {
      // Once the text is shown, the state is reset, so a later bind without the payload shows the
      // spinner. Of the message states, only DISABLE_ENDLESS is kept.
      case NO_MORE_LOAD:
        holder.progressMessage.setText(context.getString(R.string.no_more_load_entry));
        setState(ProgressState.MORE_TO_LOAD);
        break;
      case DISABLE_ENDLESS:
        holder.progressMessage.setText(context.getString(R.string.no_more_load_entry));
        break;
      case ON_CANCEL:
        holder.progressMessage.setText(context.getString(R.string.no_more_load_entry));
        setState(ProgressState.MORE_TO_LOAD);
        break;
      case ON_ERROR:
        holder.progressMessage.setText(context.getString(R.string.no_more_load_entry));
        setState(ProgressState.MORE_TO_LOAD);
        break;
      // MORE_TO_LOAD lands here, with the spinner visible and the message hidden.
      default:
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressMessage.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public int getLayoutRes()
  {
    return R.layout.item_progress;
  }

  static class ProgressViewHolder extends FlexibleViewHolder
  {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.progress_message)
    TextView progressMessage;

    ProgressViewHolder(View view, FlexibleAdapter adapter)
    {
      super(view, adapter);
      ButterKnife.bind(this, view);
    }

    @SuppressWarnings("all")
    @Override
    public void scrollAnimators(List<Animator> animators, int position, boolean isSelected)
    {
      // The footer scales up from zero size when it scrolls into view.
      AnimatorHelper.scaleAnimator(animators, itemView, 0f);
    }
  }
}
