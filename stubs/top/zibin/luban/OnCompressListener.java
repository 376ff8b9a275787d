// Stands in for Luban's OnCompressListener (top.zibin.luban, not served). source is the path of the
// picture that was given.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
