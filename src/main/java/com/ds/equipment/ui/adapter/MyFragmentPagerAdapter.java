/*
 * Supplies the fragments for a ViewPager and, through PagerSlidingTabStrip.ICustomViewProvider,
 * one plain single-line TextView per page as its tab. The constructor builds every tab view up
 * front from the titles and reads the selected and unselected colours and sizes from resources.
 * The tab strip then calls getView to place a tab and updateView to restyle it when the selection
 * changes. The page count always equals the fragment list size, and the tab list has the same
 * length.
 */
package com.ds.equipment.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ds.core.utils.DisplayUtil;
import com.ds.equipment.R;
import com.ds.equipment.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ICustomViewProvider {
    List<Fragment> fragments;
    List<TextView> textViews = new ArrayList<>();
    int location = -1;
    int textUnSelectColor;
    int textSelectColor;
    float textSelectSize;
    float textUnSelectSize;

    /**
     * tabs must hold at least as many titles as there are fragments, because title i is read for
     * fragment index i; extra titles are ignored.
     */
    public MyFragmentPagerAdapter(Context context, FragmentManager fm, List<String> tabs, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        textUnSelectColor = ContextCompat.getColor(context, R.color.cms_menu_text_normal);
        textSelectColor = ContextCompat.getColor(context, R.color.cms_menu_text_selected);

        // Both sizes are read as pixel dimensions and converted with DisplayUtil.px2dip before
        // they are stored.
        textSelectSize = DisplayUtil.px2dip(context, context.getResources().getDimension(R.dimen.zmsSelectedTabTextSize));
        textUnSelectSize = DisplayUtil.px2dip(context, context.getResources().getDimension(R.dimen.zmsTabTextSize));
        for (int i = 0; i < fragments.size(); i++) {
            TextView textView = createTextView(context);
            textView.setText(tabs.get(i));
            textViews.add(textView);
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    private TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        return textView;
    }


    @Override
    public View getView(int index) {
        return textViews.get(index);
    }

    @Override
    public void updateView(int index, boolean isSelect, int unSelectColor, int menuColor) {
        try {
            this.textUnSelectColor = unSelectColor;
            this.textSelectColor = menuColor;

            TextView textView = textViews.get(index);
            textView.setTextColor(isSelect ? textSelectColor : textUnSelectColor);
            textView.setTextSize(isSelect ? textSelectSize : textUnSelectSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
