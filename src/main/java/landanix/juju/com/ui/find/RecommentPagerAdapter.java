/*
 * Supplies one recommendation page per entry in titles, each built by position through
 * RecommentFragmentList. The titles list must be assigned before the pager asks for the count.
 */
package landanix.juju.com.ui.find;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class RecommentPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<String> titles;

    @Override
    public Fragment getItem(int position) {
        return RecommentFragmentList.Companion.create(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing list gives no title instead of failing.
        if (titles == null) {
            return null;
        }
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every current page as removed, so the
        // pages are rebuilt after titles change.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive; nothing is destroyed here.
    }

    protected RecommentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
