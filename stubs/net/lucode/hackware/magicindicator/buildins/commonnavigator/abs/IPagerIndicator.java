// Stand-in for the MagicIndicator library: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The indicator under the title row; position is a (possibly fractional) title index. */
public interface IPagerIndicator {
    void onPositionChanged(float position, int count);
}
