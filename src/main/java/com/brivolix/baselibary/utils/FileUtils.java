package com.brivolix.baselibary.utils;

import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.brivolix.baselibary.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件帮助类
 */
public class FileUtils {


    /*
     * 获取指定文件的完整路径
     * */
    public static String getFilePath(File file) {
        return file.getAbsolutePath();
    }

    /*
     * 获取指定文件夹下面子文件的完整路径  parentDir 子文件所在的文件夹 filename 子文件夹名字
     * */
    public static String getChildPath(File parentDir, String filename) {
        File file = new File(parentDir, filename);
        return getFilePath(file);
    }

    /*
     * 获取指定文件夹下面子文件     parentDir 子文件所在的文件夹 filename 子文件夹名字
     * */
    public static File getChildFile(File parent, String filename)
            throws IOException {
        // Declares IOException, but nothing on this path throws it. Callers still have to catch
        // it.
        return new File(getChildPath(parent, filename));
    }

    /*
     * 获取指定文件的存储位置，如果不存在就创建
     * */
    public static File getOrCreateDir(String path) {

        File file = null;
        try {
            file = new File(path);
            if (!file.exists()) {
                // The mkdirs result is ignored, so the returned File may still not exist. null
                // comes back only when an exception is thrown.
                file.mkdirs();
            }
        } catch (Exception e) {
            Log.e("FileHelper", "FileHelper GetFile", e);
            return null;
        }
        return file;
    }

    /*
     * 获取指定文件夹下面子文件     dirname 文件夹名字 filename 子文件夹名字
     * */
    public static File getExternalChildFile(String dirname, String filename)
            throws IOException {
        return getChildFile(getExternalDir(dirname), filename);
    }

    /*
     * 获取根目录
     * */
    public static File getExternalFilesRoot() {
        // getExternalFilesDir can return null when external storage is unavailable. new File(null,
        // dirname) then resolves dirname as a relative path.
        return BaseApplication.getContext().getExternalFilesDir(null);
    }

    /*
     * 获取指定文件夹名字所在的真实路径，如果没有就创建（属于外部存储）
     * */
    public static File getExternalDir(String dirname) {
        File file = null;
        try {
            File sdcardDir = getExternalFilesRoot();
            file = new File(sdcardDir, dirname);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            Log.e("FileHelper", "FileHelper GetSdcardDir", e);
            return null;
        }
        return file;
    }

    /*
     * 删除指定文件夹/文件
     * */
    public static boolean deleteRecursively(File file) {
        try {
            if (file == null || !file.exists()) {
                return false;
            }
            if (file.isFile()) {
                return file.delete();
            }

            // listFiles returns null on an I/O error, which is treated the same as an empty
            // folder.
            File[] childs = file.listFiles();
            int size = childs == null ? 0 : childs.length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // Child results are ignored. A child that fails to delete leaves the folder
                    // non-empty, so the final delete returns false.
                    deleteRecursively(childs[i]);
                }
            }
            // Removes audio MediaStore rows whose DATA column equals this path, before the file
            // itself is deleted.
            BaseApplication.getContext().getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});

            return file.delete();
        } catch (Exception e) {
        }
        // Any exception, including from the MediaStore call, ends up here as false.
        return false;
    }

    /**
     * 返回文件大小
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        File file = new File(filePath);
        FileInputStream fis = null;
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A missing file reports size 0, the same as an empty file.
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获得文件的MIME类型
     *
     * @param file 文件
     * @return MIME类型
     */
    public static String getMimeTypeOfFile(File file) {
        String fileName = file.getName();
        // With no dot, lastIndexOf gives -1, so the whole name is used as the extension, e.g.
        // "README" becomes "readme". An unknown extension yields null.
        String prefix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        // Lowercased because MimeTypeMap looks extensions up in lowercase.
        prefix = prefix.toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(prefix);
    }

    public static String getMimeTypeOfPath(String path) {
        // Same extension rule as getMimeTypeOfFile, applied to the raw path string.
        String prefix = path.substring(path.lastIndexOf(".") + 1, path.length());
        prefix = prefix.toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(prefix);
    }

    /**
     * Size of the file in whole MB; 0 when it does not exist.
     */
    public static long getFileSizeInMb(String filePath) {
        return getFileSize(filePath) / (1024 * 1024);
    }

    /**
     * Copies a file; false when either path is missing or the copy fails.
     */
    public static boolean copyFile(String fromPath, String toPath) {
        if (fromPath == null || toPath == null || !new File(fromPath).exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
