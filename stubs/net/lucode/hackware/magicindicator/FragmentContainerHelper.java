// Stand-in for the MagicIndicator library: only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/** Marks the selected title at once and moves the indicator there with the given interpolator and duration. */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;
    private Interpolator interpolator;
    private int duration = 150;
    private int lastIndex;
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void handlePageSelected(int index) {
        if (index == lastIndex) {
            return;
        }
        magicIndicator.onPageSelected(index);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(lastIndex, index);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(duration);
        animator.addUpdateListener(a -> magicIndicator.onPageScrolled((float) a.getAnimatedValue()));
        animator.start();
        lastIndex = index;
    }
}
