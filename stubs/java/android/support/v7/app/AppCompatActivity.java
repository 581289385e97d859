/* Stand-in for appcompat-v7's AppCompatActivity (not served by any registry here): the app only extends it. */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
