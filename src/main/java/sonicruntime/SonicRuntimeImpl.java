package sonicruntime;

import android.app.Application;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app's side of the Sonic engine.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Application application) {
        super(application);
    }
}
