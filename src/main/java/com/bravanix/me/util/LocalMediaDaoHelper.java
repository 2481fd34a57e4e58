package com.bravanix.me.util;

import cn.com.jalvimex.biz.core.media.LocalMediaQuery;
import cn.com.jalvimex.biz.core.media.MediaEntity;

import com.bravanix.me.bean.MediaAlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地相册查询: groups the device's images into albums by the folder that holds them
 */
public class LocalMediaDaoHelper {

    /**
     * Albums in the order of their newest image. Each album is named after its folder (so the
     * camera's own folder is "Camera") and its cover is its newest image.
     */
    public List<MediaAlbumBean> queryImageMedia() {
        Map<String, MediaAlbumBean> albums = new LinkedHashMap<>();
        for (MediaEntity entity : new LocalMediaQuery().getImages()) {
            if (entity.getPath() == null) {
                continue;
            }
            File folder = new File(entity.getPath()).getParentFile();
            String id = folder == null ? "" : folder.getAbsolutePath();
            MediaAlbumBean album = albums.get(id);
            if (album == null) {
                album = new MediaAlbumBean();
                album.setId(id);
                album.setName(folder == null ? "" : folder.getName());
                album.setCoverPath(entity.getPath());
                album.setMediaEntityList(new ArrayList<MediaEntity>());
                albums.put(id, album);
            }
            album.getMediaEntityList().add(entity);
        }
        return new ArrayList<>(albums.values());
    }
}
