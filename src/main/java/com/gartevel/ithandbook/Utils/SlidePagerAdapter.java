package com.gartevel.ithandbook.Utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in list order; each tab is titled with its page number.
 */
public class SlidePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> slides;

    public SlidePagerAdapter(FragmentManager fm, List<Fragment> slides) {
        super(fm);
        this.slides = slides;
    }

    @Override
    public Fragment getItem(int position) {
        return slides.get(position);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }
}
