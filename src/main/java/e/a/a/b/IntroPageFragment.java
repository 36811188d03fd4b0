package e.a.a.b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IntroPageFragment extends Fragment {
    private static final String[] TITLES = {"NF21", "Film Terbaru", "Streaming & Download", "Akun Premium"};

    public IntroPageFragment() {
    }

    public IntroPageFragment(int position, Boolean introEnabled) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(TITLES[getArguments().getInt("position")]);
        return title;
    }
}
