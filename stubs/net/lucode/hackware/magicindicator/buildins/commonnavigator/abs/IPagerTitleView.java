// Stand-in for the MagicIndicator library: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view in the navigator's row. */
public interface IPagerTitleView {
    void onSelectionChanged(boolean selected);
}
