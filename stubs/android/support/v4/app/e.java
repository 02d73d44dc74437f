/*
 * Stand-in for the support library's Fragment under the short name that a code shrinker gave it
 * (no registry serves a class under that name). It hands on to the platform's own Fragment and
 * holds only what this app's fragments call.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class e extends Fragment {

    /** onCreateView under its shrunk name. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** getResources() under its shrunk name. */
    public final Resources h() {
        return getResources();
    }

    /** getActivity() under its shrunk name. */
    public final Activity g() {
        return getActivity();
    }
}
