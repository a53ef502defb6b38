package prinerel.sdk.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started after an AppLovin ad closes: it finishes at once, bringing the app's own screen back.
 */
public class PrineRelCloseOverviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
