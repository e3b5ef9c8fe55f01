package net.lucode.hackware.magicindicator.abs;

/**
 * Part of the MagicIndicator stand-in (the library is not served): what a MagicIndicator shows
 * and tells of the pager's page.
 */
public interface IPagerNavigator {

    /**
     * The library's navigator is also told of scrolls, detaching and data changes.
     */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
