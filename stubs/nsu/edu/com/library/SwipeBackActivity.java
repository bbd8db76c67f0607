// Stand-in for SwipeBackActivity (nsu.edu.com.library): the app's base activity class, an AppCompatActivity;
// no swipe-back member is called by the app.
package nsu.edu.com.library;

import android.support.v7.app.AppCompatActivity;

/**
 * Unlike the library, no edge swipe closes it.
 */
public class SwipeBackActivity extends AppCompatActivity {
}
