/*
 * Shows the drawables listed in the playicons string array as a grid of square previews, and a tap
 * returns one as the activity's result. onCreateView builds the inner adapter, which resolves the
 * names to resource ids once, and sets contentUri. onItemClick then appends the tapped item to
 * that URI, and sendAction stores it with setResult before dismiss calls finish.
 */
package calmetia.iphone.iphonexs.launcher.theme.icons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import calmetia.iphone.iphonexs.launcher.theme.util.IconContentProvider;
import calmetia.theme.Iphone.iPhonex.iphonexsmax.iphone8plus.iphone7plus.vivo.vivov11.launcher.theme.R;

public class PlayIconsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Null, so neither the Intent constructor nor sendAction gives the result an action.
     */
    private static final String ACTION = null;
    /**
     * Base of every returned URI, whose authority is IconContentProvider's canonical name; it
     * stays null until onCreateView has run.
     */
    public Uri contentUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.all_icons_main, container, false);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview);
        GridView allIcons = (GridView) v.findViewById(R.id.icon_grid);
        allIcons.setAdapter(new PlayIconsAdapter(getActivity(), iconSize));
        allIcons.setOnItemClickListener(this);
        this.contentUri = Uri.parse("content://" + IconContentProvider.class.getCanonicalName());
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's Integer resource id, so the segment is its
        // decimal text: id 0x7f080012 becomes "2131230738".
        String drawableName = parent.getItemAtPosition(position).toString();
        Intent shortcut = new Intent(null, Uri.withAppendedPath(contentUri, drawableName));
        sendAction(ACTION, shortcut);
        dismiss();
    }

    private void dismiss() {
        getActivity().finish();
    }

    /**
     * Called before dismiss, because a result set after finish is not delivered to the caller.
     */
    private void sendAction(String action, Intent shortcut) {
        shortcut.setAction(action);
        getActivity().setResult(Activity.RESULT_OK, shortcut);
    }

    /**
     * Inner rather than static so that loadIcons can call the enclosing fragment's getResources()
     * and getActivity().
     */
    private class PlayIconsAdapter extends BaseAdapter {

        private Context c;
        /**
         * Resolved drawable ids in array order; grid positions index this list, not the string
         * array.
         */
        private ArrayList<Integer> iconIds;
        private int iconSize;

        /**
         * Loads the ids at once, so getActivity() must be non-null, as it is when built from
         * onCreateView.
         */
        public PlayIconsAdapter(Context c, int iconSize) {
            this.c = c;
            this.iconSize = iconSize;
            loadIcons();
        }

        private void loadIcons() {
            iconIds = new ArrayList<Integer>();
            addIcons(getResources(), getActivity().getApplication().getPackageName(), R.array.playicons);
        }

        /**
         * getIdentifier returns 0 for a name with no drawable in the app's package, and such names
         * are skipped: five names with one missing give a count of four, while repeated names are
         * added twice.
         */
        private void addIcons(Resources res, String packageName, int arrayId) {
            for (String drawableName : res.getStringArray(arrayId)) {
                if (res.getIdentifier(drawableName, "drawable", packageName) == 0) {
                } else {
                    int id = res.getIdentifier(drawableName, "drawable", packageName);
                    if (id != 0) {
                        iconIds.add(id);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return iconIds.size();
        }

        @Override
        public Object getItem(int position) {
            return iconIds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView icon;
            if (convertView == null) {
                icon = new ImageView(c);
                // Only new views get these params: iconSize square, from allapps_icon_preview.
                icon.setLayoutParams(new GridView.LayoutParams(iconSize, iconSize));
            }else {
                // The grid only hands back views this method made, so the cast holds and the size
                // is already set.
                icon = (ImageView) convertView;
            }
            icon.setImageResource(iconIds.get(position));
            return icon;
        }
    }
}
