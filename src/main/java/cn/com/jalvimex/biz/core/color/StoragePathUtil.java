/*
 * Builds directory paths under external storage for images, avatars, downloads, media, user cards,
 * short videos and their music, and creates each directory when it is asked for. It also deletes
 * single files and strips query strings from image URLs.
 */
package cn.com.jalvimex.biz.core.color;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 创建app在sdcard上的存储路径的工具类
 */
@SuppressWarnings("all")
public class StoragePathUtil {

    /**
     * Every directory name nests under this root, so changing it moves every path the getters
     * return.
     */
    private static String rootDirName = "tianmu";
    private static String imagesDirName = rootDirName + "/images";
    private static String avatarDirName = rootDirName + "/images/avatar";
    private static String downloadDirName = rootDirName + "/download";
    private static String mediaDirName = rootDirName + "/media";
    private static String userCardDirName = rootDirName + "/user_card";

    // 短视频文件夹
    private static String shortVideoDirName = rootDirName + "/short_video";
    // 音乐文件夹
    private static String musicDirName = shortVideoDirName + "/music";

    /**
     * Returns true only when a non-empty path names an existing entry that is then deleted. A null
     * or empty path, or a missing file, gives false.
     */
    public static boolean deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Each getter works the same way: it joins the external storage root with the relative name,
     * calls mkdirs when the directory is missing, and returns the absolute path. The path comes
     * back whether or not mkdirs succeeded.
     */
    public static String getAvatarPath() {
        File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator
                + avatarDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    public static String getDownloadPath() {
        File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator
                + downloadDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    public static String getImagesPath() {
        File dirFile = new File(Environment.getExternalStorageDirectory() + File.separator
                + imagesDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    public static String getMediaPath() {
        File dirFile = new File(
                Environment.getExternalStorageDirectory() + File.separator + mediaDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * The music folder sits inside the short video folder, so this call also creates that parent.
     */
    public static String getMusicPath() {
        File dirFile = new File(
                Environment.getExternalStorageDirectory() + File.separator + musicDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * 获取短视频文件夹路径
     */
    public static String getShortVideoPath() {
        File dirFile = new File(
                Environment.getExternalStorageDirectory() + File.separator + shortVideoDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * 去除图片地址中的图片处理参数
     */
    public static String stripUrlQuery(String url) {
        // Checks the extensions in the order jpg, gif, png, jpeg, webp, tiff and acts only on the
        // first one found. It drops everything from the first ".ext?" on and puts the extension
        // back, so "a/b.png?x=1" gives "a/b.png".
        if (url.contains(".jpg?")) {
            String[] split = url.split(Pattern.quote(".jpg?"));
            // If the URL is only the marker, such as ".jpg?", split returns no parts and the URL
            // comes back unchanged.
            if (split != null && split.length > 0) {
                return split[0] + ".jpg";
            }
        } else if (url.contains(".gif?")) {
            String[] split = url.split(Pattern.quote(".gif?"));
            if (split != null && split.length > 0) {
                return split[0] + ".gif";
            }
        } else if (url.contains(".png?")) {
            String[] split = url.split(Pattern.quote(".png?"));
            if (split != null && split.length > 0) {
                return split[0] + ".png";
            }
        } else if (url.contains(".jpeg?")) {
            String[] split = url.split(Pattern.quote(".jpeg?"));
            if (split != null && split.length > 0) {
                return split[0] + ".jpeg";
            }
        } else if (url.contains(".webp?")) {
            String[] split = url.split(Pattern.quote(".webp?"));
            if (split != null && split.length > 0) {
                return split[0] + ".webp";
            }
        } else if (url.contains(".tiff?")) {
            String[] split = url.split(Pattern.quote(".tiff?"));
            if (split != null && split.length > 0) {
                return split[0] + ".tiff";
            }
        }
        // URLs with none of the markers are returned as given.
        return url;
    }

    public static String getUserCardPath() {
        File dirFile = new File(
                Environment.getExternalStorageDirectory() + File.separator + userCardDirName);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }
}
