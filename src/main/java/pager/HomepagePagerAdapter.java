/*
 * Hands a FragmentPagerAdapter its pages and titles from two parallel lists, matched by position.
 */
package pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** The pages of a homepage's tabs, each with its title. */
public class HomepagePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public HomepagePagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        super(manager);
        // The lists are kept as given, not copied, so a caller changing them afterwards changes
        // what the pager reads.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone. titles must hold at least as many entries, or
        // getPageTitle throws for the later positions.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
