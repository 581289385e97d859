/* Stand-in for the design library's BottomNavigationItemView (not served by any registry here): only what this app calls. */
package android.support.design.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One bottom bar entry: the menu item's icon over its title. In shifting mode only the checked
 * entry shows its title. Checked adds state_checked to the drawable state of icon and title.
 */
public class BottomNavigationItemView extends FrameLayout {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private final ImageView mIcon;
    private final TextView mLabel;
    private MenuItem mItemData;
    private boolean mShiftingMode;
    private boolean mChecked;

    public BottomNavigationItemView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setDuplicateParentStateEnabled(true);
        mIcon = new ImageView(context);
        mIcon.setDuplicateParentStateEnabled(true);
        mLabel = new TextView(context);
        mLabel.setDuplicateParentStateEnabled(true);
        box.addView(mIcon);
        box.addView(mLabel);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(MenuItem itemData) {
        mItemData = itemData;
        mIcon.setImageDrawable(itemData.getIcon());
        mLabel.setText(itemData.getTitle());
        setId(itemData.getItemId());
        setChecked(itemData.isChecked());
    }

    public MenuItem getItemData() {
        return mItemData;
    }

    public void setShiftingMode(boolean enabled) {
        mShiftingMode = enabled;
        setChecked(mChecked);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        mLabel.setVisibility(!mShiftingMode || checked ? View.VISIBLE : View.INVISIBLE);
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
