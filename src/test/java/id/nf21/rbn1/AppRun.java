package id.nf21.rbn1;

import id.nf21.rbn1.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would (README): the server stand-in, then the launcher Splash, printing each screen it reaches.
 * A user's taps come from -Dsteps, separated by ';': tap ID | type ID TEXT | text LABEL | item LIST POS | end LIST | pull ID | pick FILE (the picker the app started answers with the file) | back | wait MS | show.
 * Not part of `mvn test` (its name is no test's); run with `mvn test -Dtest=AppRun -Dsteps="..."`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        Host.startServer();
        Host host = new Host();
        host.print = true;
        host.start(Splash.class, null);
        host.settle(2000);
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] w = step.trim().split(" ", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "tap": host.tap(w[1]); break;
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "text": host.tapText(step.trim().substring(5)); break;
                case "item": host.item(w[1], Integer.parseInt(w[2])); break;
                case "end": host.scrollToEnd(w[1]); break;
                case "pull": host.pull(w[1]); break;
                case "pick": host.answer(new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(w[1])))); break;
                case "back": host.back(); break;
                case "wait": host.settle(Long.parseLong(w[1])); break;
                default: host.show();
            }
        }
        host.show();
        Host.server.stop();
    }
}
