// Stand-in for the MagicIndicator library: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Vertical layout: a row of title views (one per adapter item, equal widths) and the adapter's indicator
 * below it. The first title starts selected.
 */
public class CommonNavigator extends LinearLayout {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int count;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        if (indicator != null) {
            removeView((View) indicator);
            indicator = null;
        }
        count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (count > 0) {
            onPageSelected(0);
            onPageScrolled(0);
        }
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                ((IPagerTitleView) child).onSelectionChanged(i == position);
            }
        }
    }

    /**
     * Takes one fractional position, unlike the library's onPageScrolled(int position, float
     * positionOffset, int positionOffsetPixels), and passes it to the indicator unchanged, so 1.5
     * puts the line halfway between titles 1 and 2.
     */
    public void onPageScrolled(float position) {
        if (indicator != null) {
            indicator.onPositionChanged(position, count);
        }
    }
}
