/*
 * A TabLayout whose tabs are text with a short indicator bar under the selected one. Colours, text
 * size, indicator size and mode come from the EnhanceTabLayout attributes. addTab adds a titled
 * tab; setupWithViewPager makes tab taps switch the pager's page (the caller keeps the tabs in step
 * with page swipes through TabLayoutOnPageChangeListener on getTabLayout()).
 */
package com.ds.core.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ds.core.R;
import com.google.android.material.tabs.TabLayout;

public class EnhanceTabLayout extends FrameLayout {

    private TabLayout mTabLayout;
    private int mSelectTextColor;
    private int mTextColor;
    private int mIndicatorColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private float mTextSize;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns the dp defaults into pixels: at density 3, the 2 dp height becomes 6 px
        // and the 20 dp width becomes 60 px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mIndicatorColor = a.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor, Color.parseColor("#1890FF"));
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, (int) (2 * density));
        mIndicatorWidth = a.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, (int) (20 * density));
        mSelectTextColor = a.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor, Color.parseColor("#1890FF"));
        mTextColor = a.getColor(R.styleable.EnhanceTabLayout_tabTextColor, Color.parseColor("#666666"));
        // getDimension returns pixels, and the 14 sp default is also converted with scaledDensity,
        // so the size follows the user's font scale. addTab then applies it as PX so it is not
        // scaled twice.
        mTextSize = a.getDimension(R.styleable.EnhanceTabLayout_tabTextSize, 14 * context.getResources().getDisplayMetrics().scaledDensity);
        // The attribute value is passed straight to setTabMode; without it the tabs are fixed.
        int mode = a.getInt(R.styleable.EnhanceTabLayout_tab_Mode, TabLayout.MODE_FIXED);
        a.recycle();

        // attachToRoot is true, so the layout becomes a child of this FrameLayout and the returned
        // view is this.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_enhance_tab, this, true);
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mode);
        // Keeps each custom tab view's text colour and indicator in step with the selection.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String title) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_enhance_tab, mTabLayout, false);
        TextView text = tabView.findViewById(R.id.tab_item_text);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        View indicator = tabView.findViewById(R.id.tab_item_indicator);
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.width = mIndicatorWidth;
        params.height = mIndicatorHeight;
        indicator.setLayoutParams(params);
        indicator.setBackgroundColor(mIndicatorColor);

        // The custom view is set before addTab, so when the first tab is selected on being added,
        // the listener can already restyle it.
        TabLayout.Tab tab = mTabLayout.newTab().setCustomView(tabView);
        mTabLayout.addTab(tab);
        // Gives a newly added tab its look for its current state; tabs after the first get the
        // unselected look without any selection event.
        showSelected(tab, tab.isSelected());
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Only taps drive the pager; page swipes do not move the tabs.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void showSelected(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // Tabs added directly through getTabLayout() have no custom view and are left unstyled.
        if (view == null) {
            return;
        }
        TextView text = view.findViewById(R.id.tab_item_text);
        text.setTextColor(selected ? mSelectTextColor : mTextColor);
        // INVISIBLE keeps the indicator's space, so the text does not shift when the selection
        // changes.
        view.findViewById(R.id.tab_item_indicator).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
