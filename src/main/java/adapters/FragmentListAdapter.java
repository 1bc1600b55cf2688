/*
 * Gives a pager a list of fragments, with optional titles, and can swap the whole list at runtime
 * through updateFragments.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        new ArrayList<>();
        this.fragments = fragmentList;
    }

    /**
     * Removes each current fragment from the manager and runs the transaction at once with
     * executePendingTransactions, so the old instances are gone before notifyDataSetChanged makes
     * the pager ask for its pages again.
     */
    public void updateFragments(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> titleList) {
        this.titles = titleList;
        if (this.fragments != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            List<Fragment> fragments = this.fragments;
            if (fragments != null) {
                Iterator<Fragment> it = fragments.iterator();
                while (it.hasNext()) {
                    fragmentTransaction.remove(it.next());
                }
            }
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        List<Fragment> mList = this.fragments;
        // Fragments are handed out by index, so a position past the end of the list throws.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        List<Fragment> mList = this.fragments;
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every page title is empty; a title list shorter than the fragment list
        // throws for the positions it lacks.
        if (this.titles != null) {
            List<String> list = this.titles;
            return list.get(position);
        }
        return "";
    }

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        // Starting from an empty list means updateFragments commits a transaction that removes
        // nothing and then takes on fragmentList.
        this.fragments = new ArrayList();
        this.titles = mTitles;
        updateFragments(fm, fragmentList, mTitles);
    }
}
