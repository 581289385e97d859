package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.server.MovieServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the host's part only. It starts the stand-in server, points the address
 * settings at it, launches the manifest's launcher activity under Robolectric, follows the started
 * screens until the main screen's home rows are filled, prints what the screen shows and writes
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port.
        MovieServer server = MovieServer.start(0);
        // The address settings must point here before the app starts, so its first requests reach
        // this server.
        server.pointSettingsHere();
        System.out.println("Stand-in server: " + server.url());

        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent, as a home screen would start it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        System.out.println("Started " + activity.getClass().getSimpleName());
        // Follows each screen the app opens (splash -> main) until none is started any more.
        for (int i = 0; i < 600; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
                System.out.println("Started " + activity.getClass().getSimpleName());
            } else if (!activity.isFinishing() && rowsShown(activity)) {
                break;
            }
            // Real time passes here so that work off the main thread can deliver its results.
            Thread.sleep(50);
        }
        // A moment more for the posters that are fetched off the main thread.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(25);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("The screen shows:");
        printTexts(root);
        writeScreenshot(root, new File("target/app-start.png"));
        server.stop();
    }

    /**
     * The intent must name a component; getComponent() returning null would throw.
     */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        // The main looper's clock moves on with the wall clock, so delayed posts come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** True once every home row holds its movies: each row's title is followed by movie titles. */
    private static boolean rowsShown(Activity activity) {
        // The id is looked up by name.
        int id = activity.getResources().getIdentifier("rcv_movie", "id", activity.getPackageName());
        View rows = activity.findViewById(id);
        // More than 50 non-empty texts. For example, five rows of one title and ten movie titles
        // each give 55.
        return rows != null && countTexts(rows) > 5 * 10;
    }

    private static int countTexts(View view) {
        // Counts hidden views too, unlike printTexts.
        int count = view instanceof TextView && ((TextView) view).getText().length() > 0 ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countTexts(group.getChildAt(i));
            }
        }
        return count;
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writeScreenshot(View root, File file) throws Exception {
        // A fixed 480×800 layout gives the picture a set size, whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
