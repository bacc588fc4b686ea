/*
 * Feeds the favourites ViewPager from two parallel lists. fragments sets the page count and tabs
 * supplies only the titles, so tabs needs at least as many entries as fragments, or getPageTitle
 * throws for the extra pages.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fd.voice.fragment.SaveFragment;

import bean.SaveTabBean;

import java.util.List;

/**
 * The favourites pager: page i is fragment i, titled with tab i's title.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<SaveFragment> fragments;
    private final List<SaveTabBean> tabs;

    public TabPagerAdapter(FragmentManager fm, List<SaveFragment> fragments, List<SaveTabBean> tabs) {
        // With this behaviour only the visible page reaches RESUMED, and the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
