/*
 * Holds an image's file path in a public, mutable field set by the constructor.
 */
package com.bramerel.effect.collection.models;

public class ImageInfo {
    public String filePath;

    public ImageInfo(String filePath) {
        this.filePath = filePath;
    }
}
