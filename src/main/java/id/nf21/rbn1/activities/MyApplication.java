package id.nf21.rbn1.activities;

import android.app.Application;

public class MyApplication extends Application {
    public static int loadMore = 10;
}
