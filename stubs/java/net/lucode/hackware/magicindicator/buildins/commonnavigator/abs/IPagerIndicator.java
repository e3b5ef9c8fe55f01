package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Part of the MagicIndicator stand-in (the library is not served): the mark under the selected
 * tab, told which of how many tabs is selected.
 */
public interface IPagerIndicator {

    /**
     * The library's takes only the position and learns tab bounds separately.
     */
    void onPageSelected(int position, int totalCount);
}
