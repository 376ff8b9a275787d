/*
 * Activity that takes WeChat callbacks through the Umeng social superclass, which does the
 * handling; each entry point here only reads the command type extra (0 if absent) from its intent
 * and writes it to the error log.
 */
package landanix.juju.com.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("_wxapi_command_type", 0);
        Log.e("Jdoe", "type:" + type);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the intent passed in, not getIntent(), which still returns the earlier intent
        // unless it is replaced.
        int type = intent.getIntExtra("_wxapi_command_type", 0);
        Log.e("Jdoe", "type:" + type);
    }
}
