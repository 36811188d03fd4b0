// Stand-in for the Android support library's Fragment (support-v4, not served here): a piece of an activity with its own view and lifecycle callbacks.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    FragmentManager manager, children;
    Fragment parent;
    String tag;
    View view;
    private Bundle arguments;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Fragment getParentFragment() {
        return parent;
    }

    public final FragmentManager getChildFragmentManager() {
        if (children == null) {
            children = new FragmentManager(activity, this);
            children.state = manager == null ? FragmentManager.CREATED : manager.state;
        }
        return children;
    }

    public View getView() {
        return view;
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
