package com.brivolix.baselibary.utils;

public class FileUtils {

    /**
     * Size of the file in whole MB; 0 when it does not exist.
     */
    public static long getFileSize(String filePath) {
        return FileUtils3.getFileSize(filePath) / (1024 * 1024);
    }
}
