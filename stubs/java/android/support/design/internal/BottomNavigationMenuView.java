/* Stand-in for the design library's BottomNavigationMenuView (not served by any registry here): only what this app calls. */
package android.support.design.internal;

import android.content.Context;
import android.view.Menu;
import android.widget.LinearLayout;

/**
 * A row of one BottomNavigationItemView per menu item, sharing the width equally. Shifting mode
 * (on for more than three items) is read by BottomNavHelper's reflection under this field name.
 */
public class BottomNavigationMenuView extends LinearLayout {
    private boolean mShiftingMode = true;
    private Menu mMenu;

    public BottomNavigationMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void initialize(Menu menu) {
        mMenu = menu;
    }

    public void buildMenuView() {
        mShiftingMode = mMenu.size() > 3;
        for (int i = 0; i < mMenu.size(); i++) {
            BottomNavigationItemView child = new BottomNavigationItemView(getContext());
            child.setShiftingMode(mShiftingMode);
            child.initialize(mMenu.getItem(i));
            addView(child, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
