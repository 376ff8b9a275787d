/*
 * Uploads a file through the Qiniu UploadManager kept in BaseApplication and forwards the result
 * and the progress to optional listeners. The caller supplies the upload token; success passes on
 * the key the SDK reports and failure passes on the error text.
 */
package com.brivolix.baselibary.utils;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.brivolix.baselibary.base.BaseApplication;

import org.json.JSONObject;

public class QiniuUploader {

    public static void upload(String path,  String filePath, String token, final UploadListener uploadListener, final ProgressListener progressListener) {
        String suffix = "";


        String key = "";

        String[] strArray = path.split("\\.");
        suffix = ".".concat(strArray[strArray.length - 1]);

        key = String.valueOf(System.currentTimeMillis()).concat(suffix);


        // In the Qiniu SDK's put, the first argument is the file to upload and the second is the
        // key to store it under, so path is uploaded under filePath.
        BaseApplication.uploadManager.put(path, filePath, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // With no upload listener the result is only logged, and with none at all
                        // it is dropped.
                        if(uploadListener != null) {
                            if (info.isOK()) {
                                uploadListener.onSuccess(key);
                                Log.i("qiniu", "Upload Success");
                            } else {
                                Log.i("qiniu", "Upload Fail");
                                // The served Qiniu 7.x ResponseInfo has no message, only the error.
                                uploadListener.onError(info.error);
                            }
                        }
                    }
                },
                new UploadOptions(null, null, false,
                        new UpProgressHandler(){
                            // percent arrives as a fraction from 0 to 1 and is scaled to 0 to 100;
                            // for example 0.42 is passed on as 42.0.
                            public void progress(String key, double percent){
                                if(progressListener != null) {
                                    progressListener.onProgress(percent * 100);
                                }
                            }
                        }, null));
    }

    public interface ProgressListener {
        void onProgress(double progressInt);
    }

    public interface UploadListener {
        void onSuccess(String response);

        void onError(String error);
    }

}
