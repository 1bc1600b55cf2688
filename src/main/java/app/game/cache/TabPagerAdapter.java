/*
 * Feeds ViewPager2 from a list of ready-made fragments with a parallel list of titles. Item ids
 * are the identity hash codes of the fragment objects, and containsItem checks those ids against
 * the current list, so FragmentStateAdapter can tell which pages survive a replacement.
 * setFragmentsAndTitles swaps both lists and notifies. addFragment only appends, so it must run
 * before the adapter is attached, or be followed by a notify. The two lists line up by index only
 * through these methods.
 */
package app.game.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
   public final List<Fragment> fragments;
   public final List<String> titles;

   public TabPagerAdapter(Fragment fragment) {
      super(fragment);
      this.fragments = new ArrayList<>();
      this.titles = new ArrayList<>();
   }

   public TabPagerAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
      this.fragments = new ArrayList<>();
      this.titles = new ArrayList<>();
   }

   @NonNull
   public Fragment createFragment(int position) {
      // Returns the stored instance itself rather than building a new fragment for the position.
      return this.fragments.get(position);
   }

   public int getItemCount() {
      return this.fragments.size();
   }

   public long getItemId(int position) {
      // Ids follow fragment identity, not position, so reordering the same fragments keeps each
      // page's id.
      return System.identityHashCode(this.fragments.get(position));
   }

   public boolean containsItem(long itemId) {
      for (Fragment f : this.fragments) {
         if (System.identityHashCode(f) == itemId) {
            return true;
         }
      }
      return false;
   }

   public final void setFragments(@NonNull List<Fragment> newFragments) {
      setFragmentsAndTitlesWithDefaults(this, newFragments, null, 2, null);
   }

   /**
    * Bit 2 of defaultsMask replaces the titles with a new empty list; setFragments passes 2 with
    * null titles, so it leaves the adapter with fragments and no titles.
    */
   public static void setFragmentsAndTitlesWithDefaults(TabPagerAdapter adapter, List newFragments, List titles, int defaultsMask, Object ignored) {
      if ((defaultsMask & 2) != 0) {
         titles = new ArrayList<>();
      }

      adapter.setFragmentsAndTitles(newFragments, titles);
   }

   /**
    * Both lists are cleared before refilling, so old entries never mix with the new ones.
    */
   public final void setFragmentsAndTitles(@NonNull List<Fragment> newFragments, @NonNull List<String> titles) {
      this.fragments.clear();
      this.titles.clear();
      this.fragments.addAll(newFragments);
      this.titles.addAll(titles);
      this.notifyDataSetChanged();
   }

   public final void addFragment(@NonNull Fragment fragment, @NonNull String title) {
      this.fragments.add(fragment);
      this.titles.add(title);
   }

   @Nullable
   public final Fragment getFragment(int position) {
      // Unlike createFragment, an index out of range gives null instead of throwing.
      return position >= 0 && position < this.fragments.size() ? this.fragments.get(position) : null;
   }

   @NonNull
   public final List<String> getTitles() {
      // Returns the adapter's own list, not a copy, so changes to it change the adapter's titles.
      return this.titles;
   }
}
