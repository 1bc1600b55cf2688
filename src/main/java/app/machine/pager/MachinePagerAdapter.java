/*
 * Shows one home machine page fragment for each tab type in a list it owns. replaceItems swaps the
 * whole list and refreshes the pager, and getCount and getItem read that same list.
 */
package app.machine.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrario.home.NewHomeMachinePageFragment;

import java.util.ArrayList;
import java.util.List;

import app.elvitix.TabEvviZaType;

public class MachinePagerAdapter extends FragmentPagerAdapter {

  public final List<TabEvviZaType> items;

  public MachinePagerAdapter(FragmentManager fragmentManager) {
    // Flag 1 is the androidx behavior that moves only the current page to the resumed state.
    super(fragmentManager, 1);
    items = new ArrayList<>();
  }

  /**
   * Returns the live list, so a caller that changes it directly must call notifyDataSetChanged
   * itself.
   */
  public List<TabEvviZaType> getItems() {
    return items;
  }

  public void replaceItems(List<TabEvviZaType> tabList) {
    items.clear();
    if (tabList != null) {
      items.addAll(tabList);
    }
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public Fragment getItem(int position) {
    final int size = items.size();
    // An index outside the list, such as 3 with two tabs, gives an empty Fragment instead of
    // throwing.
    return position >= 0 && position < size
      ? NewHomeMachinePageFragment.newInstance(items.get(position))
      : new Fragment();
  }
}
