/*
 * Lets a subclass screen pick images or videos with Matisse or the camera, optionally crop the
 * first pick with UCrop, then compress and upload the picked files one at a time. onActivityResult
 * puts the chosen paths into pathList and totalCount, then hands the new selection to the abstract
 * onFilesReady. The subclass starts the chain with compressAndUpload for a path. Images are
 * compressed with Luban and videos are only size-checked, and each file then goes to uploadFile.
 * Its success or error callback advances the shared currentIndex and starts the next file until
 * totalCount is reached, then onUploadFinished receives the matching local and remote lists.
 */
package com.brivolix.baselibary.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.yalantis.ucrop.UCrop;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.interfaces.PermissionResult;
import com.brivolix.baselibary.ui.matisseResult.ConfirmmediaActivity;
import com.brivolix.baselibary.utils.AlbumUtils;
import com.brivolix.baselibary.utils.FileUtils;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.MediaSizeFilter;
import com.brivolix.baselibary.utils.QiniuUploader;
import com.brivolix.baselibary.utils.UriPathUtils;

import app.constants.AppConstants;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.engine.impl.GlideEngine;

/**
 * 用于压缩上传图片，上传资源获取文件存储路径及图片访问URL
 */
public abstract class UploadPicActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    /**
     * totalCount is the number of entries in pathList to upload and currentIndex is the position
     * of the file now being uploaded. selectMode becomes Matisse's maxSelectable, and only when it
     * is 1 does startPick take cropEnabled from its argument. maxCount is only stored and passed
     * back to the callbacks.
     */
    public int totalCount = 1, currentIndex = 0, selectMode = 1, maxCount;
    public boolean showCamera = true;
    /**
     * openGallery maps 0 to the image MIME set and 1 to the video set; compressAndUpload treats 1
     * as video and skips compression.
     */
    public int mediaType = 0; // 0 图片, 1 视频
    /**
     * When true and mediaType is 0, openGallery opens the camera through AlbumUtils instead of the
     * Matisse grid.
     */
    public boolean directCamera = false;
    public boolean countable = false; // 是否显示序号
    public ArrayList<Uri> uriList = new ArrayList<>();
    /**
     * New selections are inserted at the front, so index 0 is always the newest selection's first
     * file, which is the slot a crop result overwrites.
     */
    public ArrayList<String> pathList = new ArrayList<>();
    /**
     * Holds only the latest selection and is what onFilesReady receives, while pathList may also
     * keep earlier paths.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> successPaths = new ArrayList<>();
    // 上传成功的远程图片链接
    public ArrayList<String> remoteUrls = new ArrayList<>();

    /**
     * Last upload credential passed in; the chain passes its own token argument from file to file
     * rather than reading this field.
     */
    public String token = "";

    public boolean cropEnabled = false;  // 是否裁剪
    public boolean previewEnabled = true; // 是否预览

    public ProgressDialog progressDialog;
    /**
     * Message 0 carries a path in obj and a "token" string in its data bundle and calls
     * compressAndUpload; the activity is held only weakly.
     */
    public UploadHandler handler = new UploadHandler(this);
    /**
     * Compared against a video's size in whole megabytes in compressAndUpload.
     */
    public static int maxUploadSizeMb = 200;
    public static final String[] permissions2 = AppConstants.PERMISSIONS;

    @Override
    public void initView() {
        initProgressDialog();
    }

    /**
     * 触发图片选择或拍照
     */
    public void startPick(int selectMode, int maxCount, boolean cropEnabled, boolean previewEnabled) {
        // Clears the previous results and index before opening the picker, but pathList is left as
        // it is, so earlier paths stay behind the new ones. cropEnabled keeps its previous value
        // unless single-select mode is requested.
        this.maxCount = maxCount;
        this.selectMode = selectMode;
        this.previewEnabled = previewEnabled;
        // 重置状态
        currentIndex = 0;
        successPaths.clear();
        remoteUrls.clear();
        if (selectMode == 1) {
            this.cropEnabled = cropEnabled;
        }

        openGallery();
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMediaType(int type) {
        this.mediaType = type;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    /**
     * 图片选择完成后的回调，可在此启动压缩和上传
     *
     * @param selectedPaths 选择图片的本地路径
     * @param maxCount      最大选择图片数
     */
    public abstract void onFilesReady(ArrayList<String> selectedPaths, int maxCount);

    /**
     * 图片上传完成后的回调
     *
     * @param successPaths 成功上传图片的本地路径
     * @param remoteUrls    成功上传的图片存储空间的地址
     * @param maxCount      最大上传图片数
     */
    // Screens that upload by themselves leave it as it is
    public void onUploadFinished(ArrayList<String> successPaths, ArrayList<String> remoteUrls, int maxCount) {
    }

    /**
     * 获取压缩文件保存路径
     *
     * @return 压缩文件保存目录
     */
    public final String getCompressDir() {
        // mkdirs creates any missing folders and does nothing if the folder exists; the returned
        // path ends with a slash and is used as Luban's target directory.
        String compressDir = FileUtils.getExternalFilesRoot() + "/Luban/image/";
        File file = new File(compressDir);
        file.mkdirs();
        return compressDir;
    }

    /***
     * 上传七牛图片
     * @param file  图片
     * @param token 上传凭证
     */
    public void uploadFile(File file, String token) {
        this.token = token;
        Map<String, String> map = new LinkedHashMap<>();
        List<File> files = new ArrayList<>();
        files.add(file);
        // 启动上传
        if (currentIndex == 0 && progressDialog != null) {
            // The dialog is shown and reset only for the first file, where currentIndex is 0;
            // later files in the chain reuse the dialog that is already open.
            progressDialog.setMessage("上传");
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        String path = file.getAbsolutePath();
        // The last dot-separated piece of the whole path becomes the extension, for example
        // /x/y/photo.jpg gives ".jpg".
        String[] pathSplit = path.split("\\.");
        // 后缀
        String ext = "." + pathSplit[pathSplit.length - 1];
        // 添加随机数
        double rd = Math.random();
        // randomString(6) returns 36 characters. The remote name is millis + those 36 characters +
        // millis again + extension, which keeps names distinct between uploads.
        String rds = randomString(6) + System.currentTimeMillis();
        String fileName = System.currentTimeMillis() + rds + ext;
        // Tells the media scanner about the local file before it is sent.
        UriPathUtils.notifyMediaScan(context, file);
        // For images only, the following lines print the file's metadata to standard output.
        boolean isPic = ImageUtils.isImage(file.getPath());
        if (isPic) {
            System.out.println("文件名称：" + file.getName());
            System.out.println("文件是否存在：" + file.exists());
            System.out.println("文件的相对路径：" + file.getPath());
            System.out.println("文件的绝对路径：" + file.getAbsolutePath());
            System.out.println("文件可以读取：" + file.canRead());
            System.out.println("文件可以写入：" + file.canWrite());
            System.out.println("文件上级路径：" + file.getParent());
            System.out.println("文件大小：" + file.length() + "B");
            System.out.println("文件最后修改时间：" + new Date(file.lastModified()));
            System.out.println("是否是文件类型：" + file.isFile());
            System.out.println("是否是文件夹类型：" + file.isDirectory());
        }
        // Arguments are the local path, the remote name, the token, a result listener and a
        // progress callback; the stored URL is AppConstants.FILE_DOMAIN followed by the value
        // onSuccess returns.
        QiniuUploader.upload(file.getPath(), fileName, token, new QiniuUploader.UploadListener() {
            @Override
            public void onSuccess(String url) {
                // pathList is set to null in onDestroy, so a result arriving after the screen is
                // gone returns without touching the cleared state.
                if (pathList == null) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.setMessage("第" + (currentIndex + 1) + "张上传成功");
                }
                // Records the path from pathList at the current index, not the compressed file's
                // path, so successPaths lines up with what the user picked.
                successPaths.add(pathList.get(currentIndex));
                remoteUrls.add(AppConstants.FILE_DOMAIN + url);
                // With totalCount 3, the first success makes currentIndex 1, which is below 3, so
                // the next file starts. The third makes it 3, which equals totalCount, so the
                // chain ends.
                currentIndex = ++currentIndex;
                LogUtils.i("共" + totalCount + "张，第" + currentIndex + "张上传成功");
                if (currentIndex < totalCount) {
                    compressAndUpload(pathList.get(currentIndex), token);
                }
                if (currentIndex == totalCount) {
                    // The finish callback and dismiss are posted to the UI thread, so they run
                    // there whatever thread delivered the upload result.
                    runOnUiThread(() -> {
                        onUploadFinished(successPaths, remoteUrls, maxCount);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (pathList == null) {
                    return;
                }
                // The failed file is not added to successPaths or remoteUrls; skipCurrentFile
                // moves on to the next one or ends the chain.
                ToastUtils.showShort("第" + (currentIndex + 1) + "张上传失败");
                // 该张上传失败,继续上传下一张
                skipCurrentFile(token);
            }
        }, progress -> {
            // The progress value is cast to int and set directly against the dialog maximum of
            // 100.
            if (progressDialog != null) {
                progressDialog.setProgress((int) progress);
            }
        });
    }

    public void initProgressDialog() {
        // The dialog cannot be dismissed by the back key or an outside touch, so it stays until
        // the upload chain or onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100); // 设置最大进度为100
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    /**
     * 生成随机字符串（字母和数字）
     *
     * @param length 外层和内层循环的次数
     * @return 随机字符串
     */
    public static String randomString(int length) {
        // The inner loop builds length characters on each outer pass, so the result has length ×
        // length characters: 6 gives 36 and 0 gives an empty string. Each character is a letter or
        // a digit by coin flip, and letters start at 65 ('A') or 97 ('a') plus 0 to 25.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            Random rand = new Random();
            String randChar = "";
            for (int j = 0; j < length; j++) {
                String charOrNum = rand.nextInt(2) % 2 == 0 ? "char" : "num";
                if ("char".equalsIgnoreCase(charOrNum)) { //生成字母
                    int temp = rand.nextInt(2) % 2 == 0 ? 65 : 97;  //取得大写字母还是小写字母
                    randChar = randChar + (char) (temp + rand.nextInt(26));
                } else if ("num".equalsIgnoreCase(charOrNum)) { //生成数字
                    randChar = randChar + String.valueOf(rand.nextInt(10));
                }
            }
            sb.append(randChar);
        }
        return sb.toString();
    }

    /**
     * 创建图片文件名
     *
     * @param fileName 文件名称
     * @param filePath 原始文件路径
     * @return 文件名称
     */
    public static String fixedName(String fileName, String filePath) {
        // Ignores filePath and returns the given name, so Luban writes the compressed output under
        // the name compressAndUpload chose.
        return fileName;
    }

    /**
     * 裁剪图片
     *
     * @param uri 图片地址
     */
    public final void cropImage(Uri uri) {
        // The output name comes from the current time. If the output file cannot be obtained, the
        // method returns without cropping, so onFilesReady is not called for that selection.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long times = System.currentTimeMillis();
        String time = format.format(new Date(times));
        String fileName = time + ".jepg";
        File file = null;
        try {
            // 文件保存位置
            file = FileUtils.getExternalChildFile(AppConstants.IMAGE_DIR, fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        final Uri outputUri = Uri.fromFile(file);
        String path = UriPathUtils.uriToPath(context, uri);
        // The callback's fileName parameter hides the local one and is used as the crop source,
        // while outputUri still points at the file from getExternalChildFile.
        ImageSaver.getInstance().downloadImageWithPermission(path, AppConstants.IMAGE_DIR, fileName, new ImageSaver.SaveCallback() {

            @Override
            public void success(boolean isGranted, String fileName) {
                UCrop.Options options = new UCrop.Options();
                //允许的手势
                options.setAllowedGestures(1, 2, 3);
                int ucropColor = R.color.colorPrimary;
                options.setToolbarColor(ContextCompat.getColor(context, ucropColor));
                options.setStatusBarColor(ContextCompat.getColor(context, ucropColor));
                //最大缩放
                options.setMaxScaleMultiplier(5);
                //图片回弹动画时长
                options.setImageToCropBoundsAnimDuration(666);
                //压缩格式
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                // The crop is square and capped at 400×400 PNG; its result returns to
                // onActivityResult with UCrop.REQUEST_CROP.
                UCrop.of(Uri.fromFile(new File(fileName)), outputUri)
                        .withAspectRatio(1, 1)  //裁剪长宽比
                        .withMaxResultSize(400, 400)
                        .withOptions(options)
                        .start(activity);
            }
        });
    }

    public void openGallery() {
        // The picker opens only if the permissions in permissions2 are granted; on denial nothing
        // happens.
        requestPermission(null, new PermissionResult() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // Starts with the image set, so any mediaType other than 0 or 1 also picks
                    // images.
                    Set mediaTypes = com.zhihu.matisse.MimeType.ofImage();
                    switch (mediaType) {
                        case 0:
                            mediaTypes = com.zhihu.matisse.MimeType.ofImage();
                            break;
                        case 1:
                            mediaTypes = com.zhihu.matisse.MimeType.ofVideo();
                            break;
                    }
                    if (mediaType == 0 && directCamera) {
                        AlbumUtils.openCamera(activity, false);
                    } else {
                        // Results return to onActivityResult with request code 0. Captures go
                        // through the app's FileProvider authority, and selectMode caps the number
                        // of items that can be picked.
                        com.zhihu.matisse.Matisse.from(UploadPicActivity.this)
                                .choose(mediaTypes)
                                .showSingleMediaType(true)
                                .countable(countable)
                                .addFilter(new MediaSizeFilter(320, 320, 5242880))
                                .originalEnable(true)
                                .capture(showCamera)
                                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, AppConstants.APPLICATION_ID + ".FileProvider"))
                                .maxSelectable(selectMode)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1).thumbnailScale(0.7f)
                                .imageEngine(new GlideEngine())
                                .theme(R.style.zhihu_theme)
                                .forResult(0);
                    }
                }
            }
        }, permissions2);
    }


    /**
     * 压缩上传图片
     *
     * @param path  图片路径
     * @param token 上传凭证
     */
    public void compressAndUpload(String path, String token) {
        this.token = token;
        // pathList is null after onDestroy, so a chain still running stops here instead of
        // failing.
        if (pathList == null) {
            return;
        }
        File file = new File(path);
        // 选择视频
        if (mediaType == 1) {
            // Integer division truncates, so 210,000,000 bytes becomes 200 and is allowed, while
            // 201 MB or more is skipped and the chain moves on.
            long fileSize = FileUtils.getFileSize(path) / 1024 / 1024;
            if (fileSize > maxUploadSizeMb) {
                ToastUtils.showShort("上传文件最大不能超过200MB");
                skipCurrentFile(token);
                return;
            }
            uploadFile(file, token);
            return;
        }
        // Every compressed image is named juju_<millis>.png through fixedName.
        String filename = "juju_" + System.currentTimeMillis() + ".png";
        // Luban leaves files under 100 KB uncompressed; either way onSuccess supplies the file to
        // upload.
        top.zibin.luban.Luban.with(context)
                .load(file)
                .ignoreBy(100)
                // 设置压缩后的文件路径
                .setTargetDir(getCompressDir())
                // 设置压缩后的文件名
                .setRenameListener(filePath -> fixedName(filename, filePath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // A compression failure is handled like an upload failure, but no toast is
                        // shown.
                        skipCurrentFile(token);
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        uploadFile(compressFile, token);
                    }
                })
                .launch();
    }

    /**
     * Moves past the current file. If files remain, it starts the next one; otherwise, on the UI
     * thread, it calls onUploadFinished only when at least one upload succeeded. If every file
     * failed, only the dialog is dismissed.
     */
    private void skipCurrentFile(String token) {
        if (pathList == null) {
            return;
        }
        currentIndex++;
        if (currentIndex < totalCount) {
            compressAndUpload(pathList.get(currentIndex), token);
            return;
        }
        runOnUiThread(() -> {
            if (remoteUrls != null && remoteUrls.size() > 0) {
                onUploadFinished(successPaths, remoteUrls, maxCount);
                currentIndex = 0;
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 重设上传状态
     */
    public void resetUploadState() {
        // Empties every list; onDestroy calls it before setting them to null.
        currentIndex = 0;
        pathList.clear();
        uriList.clear();
        selectedPaths.clear();
        successPaths.clear();
        remoteUrls.clear();
        if (progressDialog != null) {
            progressDialog.setProgress(0);
        }
    }

    /**
     * 重置计数器
     */
    public void resetCounters() {
        // Recomputes totalCount from the paths already in pathList and keeps them, so the same
        // files can be uploaded again from index 0.
        currentIndex = 0;
        totalCount = pathList.size();
        remoteUrls.clear();
        successPaths.clear();
    }

    public void handleIntentResult(Intent data) {
        // The new paths are prepended. With a previous pathList of [a] and a pick of [b, c], the
        // list becomes [b, c, a] and totalCount becomes 3.
        uriList = (ArrayList<Uri>) com.zhihu.matisse.Matisse.obtainResult(data);
        selectedPaths = (ArrayList<String>) com.zhihu.matisse.Matisse.obtainPathResult(data);
        pathList.addAll(0, selectedPaths);
        totalCount = pathList.size();
        // Only the first selected item is cropped; the cropped path later replaces index 0 in the
        // REQUEST_CROP branch.
        if (cropEnabled) {
            // 裁剪
            cropImage(uriList.get(0));
        } else {
            onFilesReady(selectedPaths, maxCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A captured camera file is checked before any request code, and it becomes a one-item
        // selection placed at the front of pathList.
        File file = AlbumUtils.getCapturedFile(this, requestCode, resultCode, data);
        if (file != null) {
            Uri uri = AlbumUtils.getFileUri(context, file);
            uriList.clear();
            selectedPaths.clear();
            uriList.add(uri);
            selectedPaths.add(file.getAbsolutePath());
            pathList.addAll(0, selectedPaths);
            totalCount = pathList.size();
            if (cropEnabled) {
                // 裁剪
                cropImage(uriList.get(0));
            } else {
                onFilesReady(selectedPaths, maxCount);
            }
            return;
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // When Matisse returns "showEdit" as true, the picks go through ConfirmmediaActivity
            // under request 1110, whose result comes back to handleIntentResult.
            boolean preview = data != null && data.getBooleanExtra("showEdit", false);
            if (preview) {
                Intent intent = new Intent(activity, ConfirmmediaActivity.class);
                // 先设置uri
                intent.putParcelableArrayListExtra("extra_result_selection", (ArrayList<Uri>) com.zhihu.matisse.Matisse.obtainResult(data));
                intent.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) com.zhihu.matisse.Matisse.obtainPathResult(data));
                startActivityForResult(intent, 1110);//选择图片，进行预览
            } else {
                handleIntentResult(data);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped file replaces index 0 in both lists, which is where the camera branch or
            // handleIntentResult put the source image.
            Uri resultUri = UCrop.getOutput(data);
            String newPath = AlbumUtils.getRealPath(getBaseContext(), resultUri);
            // 将裁剪后的图片路径设置进去
            selectedPaths.set(0, newPath);
            pathList.set(0, newPath);
            onFilesReady(selectedPaths, maxCount);
        } else if (requestCode == 1110 && resultCode == RESULT_OK) {
            handleIntentResult(data);
        }

    }

    /**
     * Handler类
     */
    public static class UploadHandler extends Handler {

        /**
         * A weak reference, so pending messages do not keep the activity alive.
         */
        public final WeakReference<Activity> activityRef;

        public UploadHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UploadPicActivity mainActivity = (UploadPicActivity) activityRef.get();
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    String token = bundle.getString("token", "");
                    mainActivity.compressAndUpload((String) msg.obj, token);
                    break;
                case 1:
                    ((Integer) msg.obj).intValue();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After clearing, the lists are set to null, which the upload and compression callbacks
        // check so they stop once the screen is destroyed.
        resetUploadState();
        successPaths = null;
        remoteUrls = null;
        selectedPaths = null;
        pathList = null;
        uriList = null;
        if (progressDialog != null) {
            progressDialog.setProgress(0);
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Drops any messages still queued for the handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new dialog is built on onStart unless one is showing, replacing the one created in initView.
        if (progressDialog == null || !progressDialog.isShowing()) {
            // uploadFile shows the dialog only for the first file, so a dialog that is already
            // showing must be kept for the rest of the chain.
            initProgressDialog();
        }
    }
}
