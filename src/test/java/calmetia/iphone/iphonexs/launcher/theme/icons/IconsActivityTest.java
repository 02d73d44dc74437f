/*
 * Drives the icon activity under Robolectric and checks what a user sees and gets back. Each test
 * switches tabs through Start.select, which runs pending fragment transactions and idles the main
 * looper before the grid is read. The tests check the tab titles and start state, that every tab's
 * grid shows its string array's drawables in order at the preview size, and that tapping a cell
 * returns RESULT_OK with a content URI whose bytes match the raw resource.
 */
package calmetia.iphone.iphonexs.launcher.theme.icons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calmetia.iphone.iphonexs.launcher.theme.util.IconContentProvider;
import calmetia.theme.Iphone.iPhonex.iphonexsmax.iphone8plus.iphone7plus.vivo.vivov11.launcher.theme.R;

@RunWith(RobolectricTestRunner.class)
public class IconsActivityTest {

    /**
     * TITLES and ARRAYS run in parallel by tab index: entry i is tab i's title and the array
     * naming the drawables its grid must show.
     */
    private static final String[] TITLES = {"All", "Games", "Latest", "Misc", "Play", "System"};
    private static final int[] ARRAYS = {R.array.icon_pack, R.array.gamesicons, R.array.latesticons,
            R.array.miscicons, R.array.playicons, R.array.systemicons};

    /**
     * JUnit makes a new instance per test method, so every test starts from a freshly set-up
     * activity with tab 0 selected.
     */
    private final IconsActivity activity = Robolectric.buildActivity(IconsActivity.class).setup().get();

    @Test
    public void startsWithSixTabsAndTheFirstGridShowing() {
        ActionBar bar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
        assertEquals(TITLES.length, bar.getTabCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], bar.getTabAt(i).getText().toString());
        }
        assertEquals(0, bar.getSelectedNavigationIndex());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof AllIconsFragment);
        // The adapter count must equal the array length, so the first grid lists all of icon_pack.
        assertEquals(activity.getResources().getStringArray(R.array.icon_pack).length,
                ((GridView) activity.findViewById(R.id.icon_grid)).getCount());
    }

    @Test
    public void eachTabShowsItsArraysDrawablesInOrderAtPreviewSize() {
        Resources res = activity.getResources();
        int size = res.getDimensionPixelSize(R.dimen.allapps_icon_preview);
        // Going from the last tab down ends on tab 0 again, so the first fragment is also checked
        // after being replaced and shown again.
        for (int tab = TITLES.length - 1; tab >= 0; tab--) {
            GridView grid = Start.select(activity, tab);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView cell = (ImageView) grid.getChildAt(i);
                assertEquals(size, cell.getLayoutParams().width);
                assertEquals(size, cell.getHeight());
                int id = shadowOf(cell.getDrawable()).getCreatedFromResId();
                // assertEquals boxes id, so it passes only if the adapter's items are Integer
                // resource ids.
                assertEquals(id, grid.getItemAtPosition(i));
                shown.add(res.getResourceEntryName(id));
            }
            // Since shown holds only laid-out children, this equality also requires every item to
            // have a child view.
            assertEquals(TITLES[tab], Arrays.asList(res.getStringArray(ARRAYS[tab])), shown);
        }
    }

    @Test
    public void tapHandsTheIconsContentUriToTheCallerAndCloses() throws Exception {
        for (int tab = 0; tab < TITLES.length; tab++) {
            // A new activity per tab, since each tap finishes the activity it lands on.
            IconsActivity picker = Robolectric.buildActivity(IconsActivity.class).setup().get();
            GridView grid = Start.select(picker, tab);
            int last = grid.getChildCount() - 1;
            grid.performItemClick(grid.getChildAt(last), last, grid.getItemIdAtPosition(last));

            Resources res = picker.getResources();
            int id = res.getIdentifier(res.getStringArray(ARRAYS[tab])[last], "drawable",
                    picker.getPackageName());
            assertEquals(TITLES[tab], Activity.RESULT_OK, shadowOf(picker).getResultCode());
            Uri uri = shadowOf(picker).getResultIntent().getData();
            // The authority is the provider's canonical class name and the path is the decimal
            // drawable id.
            assertEquals(TITLES[tab], "content://" + IconContentProvider.class.getCanonicalName()
                    + "/" + id, uri.toString());
            assertTrue(picker.isFinishing());
            try (InputStream served = picker.getContentResolver().openInputStream(uri);
                    InputStream raw = res.openRawResource(id)) {
                assertArrayEquals(raw.readAllBytes(), served.readAllBytes());
            }
        }
    }
}
