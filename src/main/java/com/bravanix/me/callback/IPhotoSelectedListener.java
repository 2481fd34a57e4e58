/*
 * Callbacks for adding or deleting a photo, each identified by an int position.
 */
package com.bravanix.me.callback;

/**
 * 添加照片
 */
public interface IPhotoSelectedListener {
    void addPhoto(int position);

    void deletePhoto(int position);
}
