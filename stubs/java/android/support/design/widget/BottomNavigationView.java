/* Stand-in for the design library's BottomNavigationView (not served by any registry here): only what this app calls. */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

/**
 * Items come from the menu resource of the layout's app:menu attribute; child 0 is the menu view
 * with one item view per item. The first item starts checked. A click on an item asks the
 * listener, and checks the item unless the listener returns false.
 */
public class BottomNavigationView extends FrameLayout {
    private final Menu mMenu;
    private final BottomNavigationMenuView mMenuView;
    private OnNavigationItemSelectedListener mSelectedListener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // PopupMenu is only the public way to get a framework Menu to inflate into.
        mMenu = new PopupMenu(context, this).getMenu();
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{menuAttr});
        new MenuInflater(context).inflate(a.getResourceId(0, 0), mMenu);
        a.recycle();
        for (int i = 0; i < mMenu.size(); i++) {
            mMenu.getItem(i).setCheckable(true);
        }
        mMenu.getItem(0).setChecked(true);
        mMenuView = new BottomNavigationMenuView(context);
        mMenuView.initialize(mMenu);
        mMenuView.buildMenuView();
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                select((BottomNavigationItemView) v);
            }
        };
        for (int i = 0; i < mMenuView.getChildCount(); i++) {
            mMenuView.getChildAt(i).setOnClickListener(click);
        }
        addView(mMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    private void select(BottomNavigationItemView selected) {
        MenuItem item = selected.getItemData();
        if (!mSelectedListener.onNavigationItemSelected(item)) {
            return;
        }
        // Unchecking first and checking last leaves only this item checked, also for a group with
        // checkableBehavior "single", where setChecked(false) checks the item it is called on.
        for (int i = 0; i < mMenu.size(); i++) {
            if (mMenu.getItem(i) != item) {
                mMenu.getItem(i).setChecked(false);
            }
        }
        item.setChecked(true);
        for (int i = 0; i < mMenuView.getChildCount(); i++) {
            BottomNavigationItemView child = (BottomNavigationItemView) mMenuView.getChildAt(i);
            child.setChecked(child.getItemData().isChecked());
        }
    }
}
