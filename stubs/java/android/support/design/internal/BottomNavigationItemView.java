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
 * One bottom bar entry: the menu item's icon over its title, blue when checked and grey otherwise.
 * In shifting mode only the checked entry shows its title.
 */
public class BottomNavigationItemView extends FrameLayout {
    private final ImageView mIcon;
    private final TextView mLabel;
    private MenuItem mItemData;
    private boolean mShiftingMode;

    public BottomNavigationItemView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mLabel = new TextView(context);
        mLabel.setGravity(Gravity.CENTER_HORIZONTAL);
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
    }

    public void setChecked(boolean checked) {
        mLabel.setVisibility(!mShiftingMode || checked ? View.VISIBLE : View.INVISIBLE);
        int color = checked ? 0xFF1565C0 : 0xFF757575;
        mIcon.setColorFilter(color);
        mLabel.setTextColor(color);
    }
}
