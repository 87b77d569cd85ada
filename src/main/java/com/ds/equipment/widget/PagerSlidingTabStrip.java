/*
 * A row of tabs over a ViewPager that scrolls sideways when the tabs do not fit: one tab per page,
 * a tap on a tab shows its page, the selected tab is coloured and underlined, and the underline
 * follows the pager while it scrolls. An adapter that is an ICustomViewProvider supplies each
 * tab's view and restyles it on selection; for any other adapter a tab is a TextView with the
 * page title.
 */
package com.ds.equipment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ds.equipment.R;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Implemented by a pager adapter that makes its own tab views.
     */
    public interface ICustomViewProvider {
        /**
         * The strip detaches a returned view from any current parent before it adds the view to
         * its row.
         */
        View getView(int position);

        /**
         * Called for each tab whenever the selection changes, with the two colours the strip uses
         * for text.
         */
        void updateView(int position, boolean isSelect, int unSelectColor, int selectColor);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener pageListener = new PageListener();
    private final int unSelectColor;
    private final int selectColor;
    private final int indicatorHeight;
    private final int tabPadding;

    /**
     * Set by setViewPager; buildTabs, updateTabStyles and the page listener all read it, so
     * setViewPager has to come first.
     */
    private ViewPager pager;
    private int currentPosition;
    /**
     * Fraction of the way from currentPosition to the next page while the pager scrolls; together
     * with currentPosition it places the underline.
     */
    private float currentPositionOffset;
    /**
     * Page chosen by the pager; only this one decides the tab colours.
     */
    private int selectedPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Every tab goes into this one horizontal row, the scroll view's single child.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        unSelectColor = ContextCompat.getColor(context, R.color.cms_menu_text_normal);
        selectColor = ContextCompat.getColor(context, R.color.cms_menu_text_selected);
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(selectColor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing before adding keeps a single listener when the same pager is set again.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            if (adapter instanceof ICustomViewProvider) {
                tab = ((ICustomViewProvider) adapter).getView(i);
                if (tab.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tab.getParent()).removeView(tab);
                }
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                text.setGravity(Gravity.CENTER);
                text.setSingleLine();
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tab = text;
            }
            final int position = i;
            tab.setFocusable(true);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // Weight 1 shares any spare row width equally when the tabs are narrower than the
            // strip; tabs wider than the strip make it scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Underline and colours start at the pager's current page with no scroll offset.
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == selectedPosition;
            if (adapter instanceof ICustomViewProvider) {
                ((ICustomViewProvider) adapter).updateView(i, selected, unSelectColor, selectColor);
            } else if (tabsContainer.getChildAt(i) instanceof TextView) {
                ((TextView) tabsContainer.getChildAt(i)).setTextColor(selected ? selectColor : unSelectColor);
            }
        }
    }

    /**
     * Scrolls so that the tab, moved by offset pixels, is centred. For example, tab left 400, tab
     * width 100, strip width 300 and offset 0 give scrollTo(300); HorizontalScrollView clamps
     * values beyond its range.
     */
    private void scrollToChild(int position, int offset) {
        View child = tabsContainer.getChildAt(position);
        if (child != null) {
            scrollTo(child.getLeft() + offset - (getWidth() - child.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The underline is drawn after the children, so it lies on top of them.
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        // The underline spans the tab without its side padding.
        float left = tab.getLeft() + tabPadding;
        float right = tab.getRight() - tabPadding;
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // While the pager scrolls, each edge moves in a straight line toward the next tab's edge.
        // A left edge of 12 and a next left edge of 212 at offset 0.5 give 112.
        if (currentPositionOffset > 0f && next != null) {
            left += (next.getLeft() + tabPadding - left) * currentPositionOffset;
            right += (next.getRight() - tabPadding - right) * currentPositionOffset;
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Offset times tab width keeps the strip scrolling in step with the pager.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops, the strip centres the current page's tab again with no offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }
    }
}
