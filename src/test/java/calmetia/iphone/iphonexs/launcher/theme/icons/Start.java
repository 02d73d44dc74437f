package calmetia.iphone.iphonexs.launcher.theme.icons;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calmetia.theme.Iphone.iPhonex.iphonexsmax.iphone8plus.iphone7plus.vivo.vivov11.launcher.theme.R;

/**
 * Starts the app in Robolectric, its host here: the launcher activity that the manifest names,
 * launched as Android launches it. Selects each tab in turn and prints its title and the names
 * of the drawables that its grid shows. Given -Dtab=<title> -Dtap=<position>, it then taps that
 * cell and prints what the caller gets back, as a launcher that started it for a result would.
 * Asserts nothing; run it with mvn -B -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Selects a tab as a user would and returns the grid that it shows. */
    static GridView select(FragmentActivity activity, int tab) {
        ActionBar bar = activity.getActionBar();
        bar.selectTab(bar.getTabAt(tab));
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.icon_grid);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
                .getClassName()).asSubclass(FragmentActivity.class), launch).setup().get();
        ActionBar bar = activity.getActionBar();
        for (int tab = 0; tab < bar.getTabCount(); tab++) {
            GridView grid = select(activity, tab);
            StringBuilder line = new StringBuilder(bar.getTabAt(tab).getText() + ":");
            for (int i = 0; i < grid.getCount(); i++) {
                line.append(' ').append(activity.getResources().getResourceEntryName(
                        (Integer) grid.getItemAtPosition(i)));
            }
            System.out.println(line);
        }
        String title = System.getProperty("tab");
        if (title == null) {
            return;
        }
        int tab = 0;
        while (!bar.getTabAt(tab).getText().toString().equals(title)) {
            tab++;
        }
        GridView grid = select(activity, tab);
        int position = Integer.getInteger("tap", 0);
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        Intent result = shadowOf(activity).getResultIntent();
        System.out.println("tapped " + title + " " + position + ": result code "
                + shadowOf(activity).getResultCode() + ", data " + result.getData()
                + ", finishing " + activity.isFinishing());
        try (InputStream in = app.getContentResolver().openInputStream(result.getData())) {
            Bitmap icon = BitmapFactory.decodeStream(in);
            System.out.println("image read back: " + icon.getWidth() + " x " + icon.getHeight());
        }
    }
}
