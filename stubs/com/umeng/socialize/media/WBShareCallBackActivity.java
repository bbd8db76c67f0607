// Stand-in for the Umeng social SDK's media.WBShareCallBackActivity, where Weibo returns after a share:
// nothing is shared here, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Umeng's passes Weibo's share result on.
        finish();
    }
}
