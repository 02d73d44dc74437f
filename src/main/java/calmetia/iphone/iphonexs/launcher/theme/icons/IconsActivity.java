/*
 * Shows the icon browser as six action-bar tabs, each holding in its tag a fragment created once
 * in onCreate. Adding the first tab makes the action bar select it, so its fragment fills the
 * content view at start; each later selection swaps in the tab's own fragment through the support
 * fragment manager, not the passed-in transaction.
 */
package calmetia.iphone.iphonexs.launcher.theme.icons;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import calmetia.theme.Iphone.iPhonex.iphonexsmax.iphone8plus.iphone7plus.vivo.vivov11.launcher.theme.R;

/**
 * Launcher activity: the six icon categories as action-bar tabs, the first shown on start.
 */
public class IconsActivity extends FragmentActivity implements ActionBar.TabListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // The order of these calls sets each tab's index, from 0 for all icons to 5 for system
        // icons.
        addTab(bar, R.string.tab_all, new AllIconsFragment());
        addTab(bar, R.string.tab_games, new GamesIconsFragment());
        addTab(bar, R.string.tab_latest, new LatestIconsFragment());
        addTab(bar, R.string.tab_misc, new MiscIconsFragment());
        addTab(bar, R.string.tab_play, new PlayIconsFragment());
        addTab(bar, R.string.tab_system, new SystemIconsFragment());
    }

    private void addTab(ActionBar bar, int title, Fragment fragment) {
        bar.addTab(bar.newTab().setText(title).setTag(fragment).setTabListener(this));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, (Fragment) tab.getTag()).commit();
    }

    /**
     * Nothing to undo here: the next selection's replace removes this tab's fragment.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
