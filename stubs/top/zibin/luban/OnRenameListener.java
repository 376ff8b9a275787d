// Stands in for Luban's OnRenameListener (top.zibin.luban, not served): names a compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    /** The file name (not a path) for the compressed copy of filePath. */
    String rename(String filePath);
}
